/*
 * Supplies the calendar decorators for the book-sharing fragment. One provider builds today's
 * CalendarDay, and Dagger passes that value, along with the application context, into each of the
 * three decorator providers.
 */
package com.vallevex.multiflavortmpl.di.module.fragment

import android.app.Application

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.SelectedDateDecorator
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.TodayIsNotSelectedDecorator
import com.vallevex.multiflavortmpl.utils.view.calendardecorators.TodayIsSelectedDecorator

import dagger.Module
import dagger.Provides

@Module
class BookSharingFragmentModule {

    /**
     * This provider has no scope annotation, so Dagger calls it again for each injection that
     * needs a CalendarDay. Each decorator therefore gets the date as it was when that decorator
     * was created.
     */
    @Provides
    fun providesCalendarDayToday(): CalendarDay {
        return CalendarDay.today()
    }

    @Provides
    fun providesTodayDecoratorNotSelected(application: Application, calendarDayToday: CalendarDay): TodayIsNotSelectedDecorator {
        // The application context is passed in place of the fragment's context, so the decorator
        // is not tied to the fragment's lifecycle.
        return TodayIsNotSelectedDecorator(application.applicationContext, calendarDayToday)
    }

    @Provides
    fun providesTodayDecorator(application: Application, calendarDayToday: CalendarDay): TodayIsSelectedDecorator {
        return TodayIsSelectedDecorator(application.applicationContext, calendarDayToday)
    }

    @Provides
    fun providesSelectedDateDecorator(application: Application, calendarDayToday: CalendarDay): SelectedDateDecorator {
        return SelectedDateDecorator(application.applicationContext, calendarDayToday)
    }
}
