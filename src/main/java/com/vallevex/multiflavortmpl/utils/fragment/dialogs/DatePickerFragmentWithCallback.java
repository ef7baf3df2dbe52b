/*
 * Shows a date picker dialog and hands the chosen date to the host, which must implement
 * OnDialogCompleteListener. newInstance packs the preset date, a caller-chosen request code and
 * the past-date switch into the arguments. onAttach captures the host as the listener, and
 * onCreateDialog reads the arguments and builds the dialog. The OK button then passes the request
 * code and the date to the listener through sendResult, and the request code lets one host tell
 * several pickers apart.
 */
package com.vallevex.multiflavortmpl.utils.fragment.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

public class DatePickerFragmentWithCallback extends DialogFragment {
    private static final String ARG_DATE = "date";
    private static final String ARG_DISABLE_PAST = "disable.past";
    private static final String ARG_REQUEST_CODE = "requestcode";

    private DatePicker mDatePicker;
    /**
     * Set in onAttach; sendResult calls it without a null check, so the fragment must be attached
     * before OK can be pressed.
     */
    private OnDialogCompleteListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the interface fails at attach time with
        // ClassCastException, instead of later when OK is pressed.
        if (context instanceof OnDialogCompleteListener) {
            mListener = (OnDialogCompleteListener) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement onDialogComplete");
        }
    }

    /**
     * Carries back the request code given to newInstance, a result code and the chosen date.
     */
    public interface OnDialogCompleteListener {
        void onDialogComplete(int requestCode, int resultCode, Date date);
    }

    public static DatePickerFragmentWithCallback newInstance(Date date, int requestCode, boolean disablePast) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        args.putBoolean(ARG_DISABLE_PAST, disablePast);
        args.putInt(ARG_REQUEST_CODE, requestCode);

        DatePickerFragmentWithCallback fragment = new DatePickerFragmentWithCallback();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Arguments are read directly with no null check, so the fragment has to be created
        // through newInstance; nothing is kept in fields except the picker.
        Date date = (Date) getArguments().getSerializable(ARG_DATE);
        // Declared final so that the OK lambda can capture it.
        final int requestCode = getArguments().getInt(ARG_REQUEST_CODE);
        boolean disablePast = getArguments().getBoolean(ARG_DISABLE_PAST);

        int year = DateUtils.getYear(date);
        int month = DateUtils.getMonth(date);
        int day = DateUtils.getDay(date);

        @SuppressLint("InflateParams")
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_date, null);

        mDatePicker = v.findViewById(R.id.dialog_date_picker);
        mDatePicker.init(year, month, day, null);

        if (disablePast) {
            // Bound is the current time less one second, taken when the dialog is built; there is
            // no custom minimum date and no upper bound here.
            mDatePicker.setMinDate(System.currentTimeMillis() - 1000); // Min date is today
        }

        // Uses the default dialog theme and adds a title; only OK is set, so closing the dialog
        // any other way notifies no one.
        return new MaterialAlertDialogBuilder(getActivity())
                .setView(v)
                .setTitle(R.string.tmpl_select_date_colon)
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> {
                            int year1 = mDatePicker.getYear();
                            int month1 = mDatePicker.getMonth();
                            int day1 = mDatePicker.getDayOfMonth();
                            // Start of the chosen day in the default time zone, built from the
                            // picker's zero-based month.
                            Date date1 = new GregorianCalendar(year1, month1, day1).getTime();

                            sendResult(Activity.RESULT_OK, requestCode, date1);
                        })
                .create();
    }

    /**
     * RESULT_OK is the only result code the dialog ever passes here.
     */
    private void sendResult(int resultCode, int requestCode, Date date) {
        mListener.onDialogComplete(requestCode, resultCode, date);
    }
}
