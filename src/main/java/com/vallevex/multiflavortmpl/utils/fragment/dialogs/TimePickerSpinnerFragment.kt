/*
 * Shows a 24-hour time picker whose minute spinner steps by a set interval, and on OK returns the
 * chosen hour and minute to the target fragment. newInstance stores hour, minute and interval as
 * arguments, and onCreate reads them back. onCreateDialog then swaps the minute spinner's range
 * for one index per allowed minute before setting the start time. findMinute turns a minute into
 * an index, and getMinute turns the index back into a minute.
 */
package com.vallevex.multiflavortmpl.utils.fragment.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallevex.multiflavortmpl.R
import java.text.DecimalFormat

class TimePickerSpinnerFragment : DialogFragment() {

    private val mDecimalFormatter: DecimalFormat = DecimalFormat("00")
    private var mHour = 0
    private var mMinute = 0
    private var mInterval = 1
    private var mMinutePicker: NumberPicker? = null
    lateinit var displayedValues: Array<String>
    private lateinit var mPicker: TimePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mHour = it.getInt(ARG_HOUR)
            mMinute = it.getInt(ARG_MINUTE)
            mInterval = it.getInt(ARG_INTERVAL)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.time_picker_spinner_mode, null)
        mPicker = view.findViewById(R.id.timePicker_spinner)
        mPicker.setIs24HourView(true)
        // The spinner range has to be replaced first, so that the index assigned to minute below
        // falls in 0..count-1 and means a list entry rather than a raw minute.
        setMinutePicker()
        mPicker.hour = mHour
        mPicker.minute = findMinute(mMinute)

        return MaterialAlertDialogBuilder(requireContext())
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                sendResult(
                    Activity.RESULT_OK, mPicker.hour,
                    getMinute()
                )
            }.create()
    }

    private fun setMinutePicker() {
        // Labels are offset by mMinute % mInterval so the start minute always lands on the grid;
        // for example, interval 15 and minute 20 give count 4 and labels 05, 20, 35, 50.
        val count: Int = 60 / mInterval
        displayedValues = Array(count) { "" }
        for (i in displayedValues.indices)
            displayedValues[i] = mDecimalFormatter.format((i * mInterval) + (mMinute % mInterval))
        // The TimePicker's internal minute spinner is looked up by its system id
        val minutePicker = mPicker.findViewById<NumberPicker>(
            Resources.getSystem()
                .getIdentifier("minute", "id", "android")
        )
        // If the system minute spinner isn't found, the picker keeps its normal 0..59 range and
        // getMinute reads the minute from the picker directly.
        if (minutePicker != null) {
            mMinutePicker = minutePicker
            mMinutePicker!!.minValue = 0
            mMinutePicker!!.maxValue = count - 1
            mMinutePicker!!.displayedValues = displayedValues
        }
    }

    /**
     * Returns the label index, for example 1 for minute 20 with the labels above, or -1 if no
     * label matches.
     */
    private fun findMinute(minute: Int): Int {
        val text = mDecimalFormatter.format(minute)
        return displayedValues.indexOf(text)
    }

    private fun getMinute(): Int {
        return if (mMinutePicker != null) {
            // The spinner value is an index, so the minute is parsed from its label.
            displayedValues[mMinutePicker!!.value].toInt()
        } else {
            mPicker.currentMinute
        }
    }

    private fun sendResult(resultCode: Int, hour: Int, minutes: Int) {
        // Only the OK button calls this; with no target fragment, the result is dropped.
        targetFragment?.let {

            val data = Intent().apply {
                putExtra(EXTRA_HOUR, hour)
                putExtra(EXTRA_MINUTE, minutes)
            }
            it.onActivityResult(targetRequestCode, resultCode, data)
        }
    }

    companion object {
        private const val ARG_HOUR = "arg_hour"
        private const val ARG_MINUTE = "arg_minute"
        private const val ARG_INTERVAL = "arg_interval"
        const val EXTRA_HOUR = "extra_hour"
        const val EXTRA_MINUTE = "extra_minute"

        fun newInstance(hour: Int, minute: Int, interval: Int): TimePickerSpinnerFragment {
            return TimePickerSpinnerFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_HOUR, hour)
                    putInt(ARG_MINUTE, minute)
                    putInt(ARG_INTERVAL, interval)
                }
            }
        }
    }
}
