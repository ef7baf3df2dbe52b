/*
 * Asks the user to confirm deleting one guest, wording the title and content by whether the guest
 * came from an order (day pass) or an invitation. newInstance stores the Guest as a parcelable
 * argument. onCreateDialog reads it back and builds the content view from a type-specific line and
 * the guest's email. The show listener sets the title, warning icon and danger-styled action.
 * Confirming passes the guest's uuid to the activity-scoped GuestsDetailViewModel and closes the
 * dialog.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.detail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelAppDialogFragment
import com.vallevex.multiflavortmpl.domain.entities.Guest
import javax.inject.Inject

class DeleteGuestDialogFragment: BaseViewModelAppDialogFragment<GuestsDetailViewModel>() {

    /**
     * Set only by getViewModel and read in the delete click, so getViewModel must have run before
     * the button is tapped.
     */
    private lateinit var viewModel: GuestsDetailViewModel

    private var guest: Guest? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Uses the activity as owner; when hosted by GuestsDetailActivity this is the same instance
     * that the activity's own getViewModel returns.
     */
    override fun getViewModel(): GuestsDetailViewModel {
        activity?.let {
            viewModel = ViewModelProvider(it, viewModelFactory)
                .get(GuestsDetailViewModel::class.java)
            return viewModel
        } ?: throw Error("Invalid Activity")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        arguments?.let {
            guest = it.getParcelable(ARG_GUEST)
        }

        // dismiss the dialog when no guest is given
        if (guest == null) {
            // dismiss() does not end this method: the content is still built below, with the
            // null-safe calls falling back to the invitation wording and an empty email.
            this.dismiss()
        }

        // prepare the dialog content view
        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_content_delete_guest, null)

        val contentTitleTextView = contentView.findViewById<TextView>(R.id.content_title)
        val contentEmailTextView = contentView.findViewById<TextView>(R.id.content_email)

        // guest type depends on the sourceType
        val guestType = when (guest?.sourceType) {
            Guest.SourceType.ORDER -> getString(R.string.tmpl_day_pass_for)
            else -> getString(R.string.tmpl_guest_invite)
        }
        // The delete sentence and the guest type are joined with one space and passed as the
        // single format argument of tmpl_string_with_colon.
        val contentTitleString = resources.getString(
            R.string.tmpl_string_with_colon,
            getString(R.string.tmpl_delete_guest_dialog_content) + " " + guestType
        )
        contentTitleTextView.text = contentTitleString

        contentEmailTextView.text = guest?.email ?: ""

        dialog.setOnShowListener {
            // prepare the dialog
            // title depends on the sourceType
            setTitle(when (guest?.sourceType) {
                Guest.SourceType.ORDER ->
                    getString(R.string.tmpl_delete_day_pass)
                else -> getString(R.string.tmpl_delete_guest_invite)
            })
            setIcon(ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_warning_48dp_black))
            this.addContent(contentView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ))
            this.setActionText(getString(R.string.tmpl_yes_delete))
            this.setActionTextAppearance(R.style.Paragraph_RedDark)
            this.setActionBackgroundResource(R.drawable.bg_dialog_action_layout_stark_danger)
            this.setActionBtnOnClickListener {
                // uuid is null when no guest was given and is passed on as is; the dialog closes
                // right after reporting.
                viewModel.setDialogOnDeleteBtnClick(guest?.uuid)
                dismiss()
            }
        }

        return dialog
    }

    companion object {

        private const val ARG_GUEST = "com.vallevex.ui.settings.guests.detail.dialog.guest"

        /**
         * Create a new instance
         *
         * @param   guest   the guest to be deleted
         * @return  an instance of the created dialog
         */
        fun newInstance(guest: Guest?): DeleteGuestDialogFragment {
            val fragment = DeleteGuestDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_GUEST, guest)
            fragment.arguments = args

            return fragment
        }
    }
}
