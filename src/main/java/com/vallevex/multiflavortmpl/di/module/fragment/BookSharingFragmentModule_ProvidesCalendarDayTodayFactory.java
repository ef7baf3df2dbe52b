/*
 * Supplies a CalendarDay to Dagger by calling BookSharingFragmentModule.providesCalendarDayToday.
 * get() and the static helper follow the same path through the module.
 */
package com.vallevex.multiflavortmpl.di.module.fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookSharingFragmentModule_ProvidesCalendarDayTodayFactory implements Factory<CalendarDay> {
  private final BookSharingFragmentModule module;

  public BookSharingFragmentModule_ProvidesCalendarDayTodayFactory(
      BookSharingFragmentModule module) {
    this.module = module;
  }

  @Override
  public CalendarDay get() {
    // Nothing is cached here, so each get() asks the module again for its CalendarDay.
    return providesCalendarDayToday(module);
  }

  public static BookSharingFragmentModule_ProvidesCalendarDayTodayFactory create(
      BookSharingFragmentModule module) {
    return new BookSharingFragmentModule_ProvidesCalendarDayTodayFactory(module);
  }

  public static CalendarDay providesCalendarDayToday(BookSharingFragmentModule instance) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCalendarDayToday());
  }
}
