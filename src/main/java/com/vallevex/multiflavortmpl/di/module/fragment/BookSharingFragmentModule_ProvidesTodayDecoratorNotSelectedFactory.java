/*
 * Creates a TodayIsNotSelectedDecorator for Dagger by handing an Application and a CalendarDay to
 * the module's providesTodayDecoratorNotSelected. The factory keeps the module and two providers.
 * It resolves the providers only inside get(), then passes the values to the static helper. Code
 * holding the values already can call that helper directly.
 */
package com.vallevex.multiflavortmpl.di.module.fragment;

import android.app.Application;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.TodayIsNotSelectedDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookSharingFragmentModule_ProvidesTodayDecoratorNotSelectedFactory implements Factory<TodayIsNotSelectedDecorator> {
  private final BookSharingFragmentModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<CalendarDay> calendarDayTodayProvider;

  public BookSharingFragmentModule_ProvidesTodayDecoratorNotSelectedFactory(
      BookSharingFragmentModule module, Provider<Application> applicationProvider,
      Provider<CalendarDay> calendarDayTodayProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.calendarDayTodayProvider = calendarDayTodayProvider;
  }

  @Override
  public TodayIsNotSelectedDecorator get() {
    // Both providers are queried on each call, in parameter order, so a fresh decorator is
    // requested from the module every time.
    return providesTodayDecoratorNotSelected(module, applicationProvider.get(), calendarDayTodayProvider.get());
  }

  /**
   * The static create path stores references only; nothing is looked up or built until get() is
   * called.
   */
  public static BookSharingFragmentModule_ProvidesTodayDecoratorNotSelectedFactory create(
      BookSharingFragmentModule module, Provider<Application> applicationProvider,
      Provider<CalendarDay> calendarDayTodayProvider) {
    return new BookSharingFragmentModule_ProvidesTodayDecoratorNotSelectedFactory(module, applicationProvider, calendarDayTodayProvider);
  }

  public static TodayIsNotSelectedDecorator providesTodayDecoratorNotSelected(
      BookSharingFragmentModule instance, Application application, CalendarDay calendarDayToday) {
    // A null from the module is not returned; checkNotNullFromProvides throws NullPointerException
    // instead.
    return Preconditions.checkNotNullFromProvides(instance.providesTodayDecoratorNotSelected(application, calendarDayToday));
  }
}
