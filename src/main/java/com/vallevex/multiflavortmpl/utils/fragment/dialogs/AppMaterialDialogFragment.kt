/*
 * Builds a Material dialog from one shared layout that has a title, an icon, a dismiss icon, a
 * slot for caller content and a single action area. onCreateDialog inflates the layout, keeps
 * references to its child views and wires the clicks. The open setters then change those views, so
 * subclasses must call them only after onCreateDialog has run, because the lateinit fields are
 * unset before that. By default, a tap on the action area notifies the target fragment through
 * Callbacks and then closes the dialog.
 */
package com.vallevex.multiflavortmpl.utils.fragment.dialogs

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallevex.multiflavortmpl.R

abstract class AppMaterialDialogFragment : DialogFragment() {

    private lateinit var actionLayout: FrameLayout
    private lateinit var actionTextView: TextView
    private lateinit var titleTextView: TextView
    private lateinit var dialogIcon: ImageView
    /**
     * This view is nullable, unlike the others, so addContent called before onCreateDialog
     * silently adds nothing.
     */
    private var customView: ViewGroup? = null
    private lateinit var dismissImageView: ImageView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(activity)
        val canvas = inflater.inflate(R.layout.dialog_app_generic, null)
        customView = canvas.findViewById(R.id.customView)
        dismissImageView = canvas.findViewById(R.id.dialog_dismiss_image)
        titleTextView = canvas.findViewById(R.id.dialog_title)
        actionLayout = canvas.findViewById(R.id.dialog_action_layout)
        dialogIcon = canvas.findViewById(R.id.dialog_icon)
        actionTextView = canvas.findViewById(R.id.dialog_button_text)

        dismissImageView.setOnClickListener {
            dismiss()
        }
        // The default action handler casts the target fragment to Callbacks, so any target set on
        // this dialog has to implement it; with no target, only dismiss runs.
        actionLayout.setOnClickListener {
            (targetFragment as Callbacks?)?.onDialogActionButtonClicked()
            dismiss()
        }

        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireContext(), R.style.AppMaterialDialogTheme)
            .setView(canvas)
        return builder.create()
    }

    open fun hideDismissButton() {
        dismissImageView.visibility = View.GONE
    }

    open fun setTitle(title: CharSequence) {
        titleTextView.text = title
    }

    open fun setIcon(icon: Drawable?) {
        dialogIcon.setImageDrawable(icon)
    }

    open fun addContent(view: View, params: FrameLayout.LayoutParams) {
        customView?.addView(view, params)
    }

    open fun setActionText(text: CharSequence) {
        actionTextView.text = text
    }

    open fun setActionTextAppearance(@StyleRes resId: Int) {
        actionTextView.setTextAppearance(resId)
    }

    open fun setActionBackgroundResource(@DrawableRes drawable: Int) {
       actionLayout.setBackgroundResource(drawable)
    }

    /**
     * This replaces the default handler, so the Callbacks notification and the automatic dismiss
     * no longer run unless the listener does them itself.
     */
    open fun setActionBtnOnClickListener(listener: () -> Unit) {
        actionLayout.setOnClickListener {
            listener()
        }
    }

    interface Callbacks {
        fun onDialogActionButtonClicked()
    }
}
