/*
 * Builds a SelectedDateDecorator for Dagger by passing the Application and a CalendarDay to the
 * module's providesSelectedDateDecorator. Both inputs come from providers held in fields. get()
 * resolves them at call time and forwards them to the static helper. Callers that already hold
 * both values can use that helper directly.
 */
package com.vallevex.multiflavortmpl.di.module.fragment;

import android.app.Application;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.SelectedDateDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookSharingFragmentModule_ProvidesSelectedDateDecoratorFactory implements Factory<SelectedDateDecorator> {
  private final BookSharingFragmentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CalendarDay> calendarDayTodayProvider;

  public BookSharingFragmentModule_ProvidesSelectedDateDecoratorFactory(
      BookSharingFragmentModule module, Provider<Application> applicationProvider,
      Provider<CalendarDay> calendarDayTodayProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.calendarDayTodayProvider = calendarDayTodayProvider;
  }

  @Override
  public SelectedDateDecorator get() {
    // Each call resolves both providers anew, Application first, then the CalendarDay, and keeps
    // no reference to the resulting decorator.
    return providesSelectedDateDecorator(module, applicationProvider.get(), calendarDayTodayProvider.get());
  }

  /**
   * create only stores the module and providers, so no dependency is resolved until get() runs.
   */
  public static BookSharingFragmentModule_ProvidesSelectedDateDecoratorFactory create(
      BookSharingFragmentModule module, Provider<Application> applicationProvider,
      Provider<CalendarDay> calendarDayTodayProvider) {
    return new BookSharingFragmentModule_ProvidesSelectedDateDecoratorFactory(module, applicationProvider, calendarDayTodayProvider);
  }

  public static SelectedDateDecorator providesSelectedDateDecorator(BookSharingFragmentModule instance,
      Application application, CalendarDay calendarDayToday) {
    // A null return from the module makes checkNotNullFromProvides throw NullPointerException, so
    // injected decorators are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSelectedDateDecorator(application, calendarDayToday));
  }
}
