/*
 * Shows a date picker dialog, preset to the date passed to newInstance, and reports the chosen
 * date to a target fragment. newInstance packs its inputs into the argument bundle. onCreate
 * copies them into fields and works out the lower bound in milliseconds. onCreateDialog then
 * inflates the picker, applies the optional bounds and wires the OK button to sendResult. The
 * fragment lifecycle runs onCreate before onCreateDialog, which the dialog relies on because it
 * reads the fields onCreate fills.
 */
package com.vallevex.multiflavortmpl.utils.fragment.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.utils.DateUtils;

import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerFragment extends DialogFragment {

    /**
     * Intent extra key under which sendResult stores the chosen Date, for the target fragment to
     * read in onActivityResult.
     */
    public static final String EXTRA_DATE = "com.vallevex.android.date";

    private static final String ARG_DATE = "date";
    private static final String ARG_MIN_DATE = "min.date";
    private static final String ARG_DISABLE_PAST = "disable.past";
    private static final String ARG_DISABLE_FUTURE = "disable.future";
    private DatePicker mDatePicker;
    private Date mDate, mMinDate;
    private boolean disablePast, disableFuture;
    /**
     * Lower bound used only when disablePast is set; onCreate fills it from mMinDate or, when that
     * is absent, from the current time.
     */
    private long minDateInMillis;

    /**
     * No ARG_MIN_DATE entry is written, so onCreate reads null for it and uses the current time as
     * the lower bound.
     */
    public static DatePickerFragment newInstance(Date date, boolean disablePast, boolean disableFuture) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        args.putBoolean(ARG_DISABLE_PAST, disablePast);
        args.putBoolean(ARG_DISABLE_FUTURE, disableFuture);

        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Add minimum date restriction to date picker fragment
     */
    public static DatePickerFragment newInstance(Date date, Date minDate, boolean disablePast, boolean disableFuture) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        args.putSerializable(ARG_MIN_DATE, minDate);
        args.putBoolean(ARG_DISABLE_PAST, disablePast);
        args.putBoolean(ARG_DISABLE_FUTURE, disableFuture);

        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was not built through newInstance; the fields
        // then keep their defaults, with both dates null and both flags false.
        if (getArguments() != null) {
            mDate = (Date) getArguments().getSerializable(ARG_DATE);
            mMinDate = (Date) getArguments().getSerializable(ARG_MIN_DATE);
            disablePast = getArguments().getBoolean(ARG_DISABLE_PAST);
            disableFuture = getArguments().getBoolean(ARG_DISABLE_FUTURE);
        }

        // Convert min date into millis
        if (mMinDate != null) {
            // Only the year, month and day of the minimum date are passed on, in day, month, year
            // order, to DateUtils.getTimeInMillis.
            int minDateYear = DateUtils.getYear(mMinDate);
            int minDateMonth = DateUtils.getMonth(mMinDate);
            int minDateMonthDay = DateUtils.getDay(mMinDate);

            minDateInMillis = DateUtils.getTimeInMillis(minDateMonthDay, minDateMonth, minDateYear);
        } else {
            // Computed in onCreate, so this fallback bound is fixed when the fragment is created,
            // not each time the dialog is built.
            minDateInMillis = System.currentTimeMillis() - 1000; // subtract 1 second
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // DatePicker.init counts months from 0, so the month from DateUtils.getMonth has to use
        // the same zero-based scale.
        int year = DateUtils.getYear(mDate);
        int month = DateUtils.getMonth(mDate);
        int day = DateUtils.getDay(mDate);

        // Inflated without a parent because setView on the builder attaches the view; the
        // null-root lint warning is suppressed for that reason.
        @SuppressLint("InflateParams")
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_date, null);

        mDatePicker = v.findViewById(R.id.dialog_date_picker);
        // No change listener is passed; the selection is read from the picker only when OK is
        // pressed.
        mDatePicker.init(year, month, day, null);

        if (disablePast) {
            // Days before minDateInMillis become unselectable only when disablePast is true.
            mDatePicker.setMinDate(minDateInMillis);
        }

        if (disableFuture) {
            // Max date
            long maxDateInMillis = System.currentTimeMillis() - 3600;
            // This upper bound is recomputed from the clock each time the dialog is created, as
            // the current time less 3600 milliseconds.
            mDatePicker.setMaxDate(maxDateInMillis);
        }

        // Only a positive button is set, so closing the dialog in any other way sends no result.
        return new MaterialAlertDialogBuilder(getActivity(),
                R.style.AppMaterialPickersDialogTheme)
                .setView(v)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> {
                            int year1 = mDatePicker.getYear();
                            int month1 = mDatePicker.getMonth();
                            int day1 = mDatePicker.getDayOfMonth();
                            // GregorianCalendar takes the same zero-based month that DatePicker
                            // returns; the Date is the start of the chosen day in the default time
                            // zone.
                            Date date = new GregorianCalendar(year1, month1, day1).getTime();

                            sendResult(Activity.RESULT_OK, date);
                        })
                .create();
    }

    /**
     * Returns without doing anything when no target fragment is set, and the chosen date is
     * dropped. Otherwise it calls the target's onActivityResult directly, passing the target
     * request code and an Intent that holds the date under EXTRA_DATE.
     */
    private void sendResult(int resultCode, Date date) {
        if (getTargetFragment() == null) {
            return;
        }

        Intent i = new Intent();
        i.putExtra(EXTRA_DATE, date);

        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, i);
    }
}
