/*
 * Shows a list dialog whose rows are the names of the entries in selections; tapping a row runs
 * that entry's pressed method.
 */
package com.vallevex.multiflavortmpl.utils.fragment.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

class CustomSelectionsDialog : DialogFragment() {

    var selections: ArrayList<Selection>

    init {
        selections = ArrayList<Selection>()
        // Retaining the instance keeps the selections list across configuration changes, since the
        // list lives only in this field.
        retainInstance = true
    }

    open class Selection(val name: String) {
        open fun pressed() {
            Timber.d("No Pressed function has been overridden")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).apply {
            // Names are read once, in list order, so which maps back to the same entry; entries
            // added later don't appear in this dialog.
            val items = selections.map { it.name }.toTypedArray()
            setItems(items) { _, which ->
                selections[which].pressed()
            }
        }.create()
    }

    companion object {

        fun newInstance() = CustomSelectionsDialog()
    }
}
