/*
 * Shows a time picker dialog and reports the chosen time through an Android Handler. newInstance
 * keeps the handler on the instance and puts the start time in the arguments. onCreateDialog reads
 * those arguments, and onTimeSet packs the chosen hour and minute into a message that is delivered
 * on the handler's thread.
 */
package com.vallevex.multiflavortmpl.utils.fragment.dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment

/**
 * Time picker dialog that opens at the given hour and minute and sends the picked time to the
 * handler as a message whose data holds "hour" and "minute".
 */
class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    private var handler: Handler? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment has no arguments, as when it was created without newInstance.
        val args = requireArguments()
        return TimePickerDialog(
            requireContext(), this, args.getInt(ARG_HOUR), args.getInt(ARG_MINUTE),
            DateFormat.is24HourFormat(requireContext())
        )
    }

    override fun onTimeSet(view: android.widget.TimePicker?, hourOfDay: Int, minute: Int) {
        // With no handler set, the chosen time is dropped.
        val handler = handler ?: return
        // obtain takes a Message from the pool and sets handler as its target.
        val message = Message.obtain(handler)
        message.data = Bundle().apply {
            putInt(KEY_HOUR, hourOfDay)
            putInt(KEY_MINUTE, minute)
        }
        handler.sendMessage(message)
    }

    companion object {
        const val KEY_HOUR = "hour"
        const val KEY_MINUTE = "minute"
        private const val ARG_HOUR = "arg.hour"
        private const val ARG_MINUTE = "arg.minute"

        @JvmStatic
        fun newInstance(handler: Handler, hour: Int, minute: Int): TimePickerFragment =
            TimePickerFragment().apply {
                this.handler = handler
                arguments = Bundle().apply {
                    putInt(ARG_HOUR, hour)
                    putInt(ARG_MINUTE, minute)
                }
            }
    }
}
