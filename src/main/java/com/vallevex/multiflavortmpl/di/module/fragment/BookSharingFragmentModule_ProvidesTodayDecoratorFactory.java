/*
 * Produces a TodayIsSelectedDecorator for Dagger through the module's providesTodayDecorator, fed
 * with an Application and a CalendarDay. The two inputs are held as providers and resolved only
 * when get() is called. get() then routes the values through the static helper, which performs the
 * module call and the null check.
 */
package com.vallevex.multiflavortmpl.di.module.fragment;

import android.app.Application;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.TodayIsSelectedDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookSharingFragmentModule_ProvidesTodayDecoratorFactory implements Factory<TodayIsSelectedDecorator> {
  private final BookSharingFragmentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CalendarDay> calendarDayTodayProvider;

  public BookSharingFragmentModule_ProvidesTodayDecoratorFactory(
      BookSharingFragmentModule module, Provider<Application> applicationProvider,
      Provider<CalendarDay> calendarDayTodayProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.calendarDayTodayProvider = calendarDayTodayProvider;
  }

  @Override
  public TodayIsSelectedDecorator get() {
    // Resolves the Application provider before the CalendarDay provider on every call; the built
    // decorator is returned without being stored.
    return providesTodayDecorator(module, applicationProvider.get(), calendarDayTodayProvider.get());
  }

  /**
   * Construction through create does no work beyond keeping the references it is given.
   */
  public static BookSharingFragmentModule_ProvidesTodayDecoratorFactory create(
      BookSharingFragmentModule module, Provider<Application> applicationProvider,
      Provider<CalendarDay> calendarDayTodayProvider) {
    return new BookSharingFragmentModule_ProvidesTodayDecoratorFactory(module, applicationProvider, calendarDayTodayProvider);
  }

  public static TodayIsSelectedDecorator providesTodayDecorator(BookSharingFragmentModule instance,
      Application application, CalendarDay calendarDayToday) {
    // checkNotNullFromProvides rejects a null decorator from the module with NullPointerException
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesTodayDecorator(application, calendarDayToday));
  }
}
