/*
 * Shows a confirmation dialog listing the email addresses that invitations were sent to, and
 * reports the user's acknowledgement to the activity-scoped AddGuestsViewModel. newInstance packs
 * the list into the arguments, and onCreateDialog reads it back and fills the content view. The
 * show listener then applies the title, check icon, content and success-styled action button. A
 * tap on the action sets the view model's dialog-action flag to true.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.add

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelAppDialogFragment
import javax.inject.Inject

class GuestsInvitationConfirmDialogFragment: BaseViewModelAppDialogFragment<AddGuestsViewModel>() {

    /**
     * Assigned only in getViewModel; the action click reads it, so getViewModel must have run
     * before the button is tapped or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AddGuestsViewModel

    /**
     * Stays null when the arguments carry no list; the text view is then given null text and shows
     * nothing.
     */
    private var emails: ArrayList<String>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The host activity is the owner, so each call returns the same AddGuestsViewModel instance
     * that other callers in that activity get with this factory; throws Error when the fragment is
     * not attached to an activity.
     */
    override fun getViewModel(): AddGuestsViewModel {
        activity?.let {
            viewModel = ViewModelProvider(it, viewModelFactory)
                .get(AddGuestsViewModel::class.java)
            return viewModel
        } ?: throw Error("Invalid Activity")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        arguments?.let {
            emails = it.getStringArrayList(ARG_EMAILS)
        }

        // prepare the dialog content view
        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_content_invitation_sent, null)

        val emailsTextView = contentView.findViewById<TextView>(R.id.content_emails)
        emailsTextView.text = emails?.joinToString(System.getProperty("line.separator").toString(), "", "")

        // The dialog setters run in this listener when the dialog is shown, after the content view
        // above has been inflated and filled.
        dialog.setOnShowListener {
            // prepare the dialog
            hideDismissButton()
            setTitle(getString(R.string.tmpl_guest_invitation_is_sent))
            setIcon(ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_check_48dp_black))
            this.addContent(contentView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ))
            this.setActionText(getString(R.string.tmpl_ok_thanks))
            this.setActionTextAppearance(R.style.Paragraph_Button_Text_Light_Stark_Success)
            this.setActionBackgroundResource(R.drawable.bg_dialog_action_layout_stark_success)
            // Only reports the click to the view model; unlike the delete dialog, this listener
            // does not dismiss the dialog itself.
            this.setActionBtnOnClickListener {
                viewModel.setDialogActionBtnClick(true)
            }
        }

        return dialog
    }

    companion object {

        private const val ARG_EMAILS = "com.vallevex.ui.mvvm.settings.guests.add.emails"

        /**
         * Create a new instance
         *
         * @param   emails  a list of the emails of sent invitation 
         * @return  an instance of the created dialog
         */
        fun newInstance(emails: ArrayList<String>?): GuestsInvitationConfirmDialogFragment {
            val fragment = GuestsInvitationConfirmDialogFragment()
            val args = Bundle()
            args.putStringArrayList(ARG_EMAILS, emails)
            fragment.arguments = args

            return fragment
        }
    }
}
