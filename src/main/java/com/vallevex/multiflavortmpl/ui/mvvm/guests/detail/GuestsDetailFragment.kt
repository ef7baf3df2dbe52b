/*
 * Shows one guest's details and lets the user resend the invitation or delete the guest. The guest
 * comes in as a Parcelable fragment argument, and its uuid is kept across recreation through saved
 * instance state. A view model scoped to the activity is assigned in getViewModel and must exist
 * before onActivityCreated and any click handler use it. onActivityCreated registers LiveData
 * observers for the community title, guest, resend, delete and cancel-visibility streams, then
 * starts the title and guest loads. A successful delete sets an OK activity result and finishes
 * the host activity.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentGuestDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.DateUtils
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter

class GuestsDetailFragment : BaseViewModelFragment<GuestsDetailViewModel>() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var networkErrorHandler: NetworkErrorHandler

    private lateinit var viewModel: GuestsDetailViewModel

    private lateinit var binding: FragmentGuestDetailBinding

    private var guest: Guest? = null
    private var guestUuid: String? = null

    override fun getViewModel(): GuestsDetailViewModel {
        // The provider is keyed on the hosting activity, so the same instance is shared with other
        // fragments of that activity and survives this fragment's recreation. It throws an Error
        // when the fragment is not attached.
        viewModel = ViewModelProvider(activity ?: throw Error("Invalid Activity"), viewModelFactory)[GuestsDetailViewModel::class.java]
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            guest = args.getParcelable(ARG_GUEST)
        }
        // Stays null when no guest argument was given.
        guestUuid = guest?.uuid
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuestDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // After recreation, the saved uuid replaces the one taken from the argument. If the key is
        // absent, it becomes null.
        savedInstanceState?.let {
            guestUuid = savedInstanceState.getString(KEY_GUEST_UUID)
        }

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and are not stacked when the view is rebuilt.
        viewModel.communityTitle().observe(viewLifecycleOwner) { title ->
            title?.let {
                observeCommunityTitle(title)
            }
        }
        viewModel.guest().observe(viewLifecycleOwner) { guestResource ->
            guestResource?.let {
                observeGuest(guestResource)
            }
        }
        viewModel.resendGuest().observe(viewLifecycleOwner) { resendGuestResource ->
            resendGuestResource?.let {
                observeResendInvitation(resendGuestResource)
            }
        }
        viewModel.guestDeleted().observe(viewLifecycleOwner) { guestDeletedResource ->
            guestDeletedResource?.let {
                observeGuestDeleted(guestDeletedResource)
            }
        }
        // Unlike the other streams, this one has no null check before use.
        viewModel.canCancelDayPass.observe(viewLifecycleOwner) { canBeCancelled ->
            setCancelBtnVisibility(canBeCancelled)
        }

        viewModel.getCommunityTitle()
        // Both the guest and the uuid are passed, so the view model gets the uuid even when the
        // guest is null after restoration.
        viewModel.getGuest(guest, guestUuid)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the uuid is saved, because the guest itself is read again from the arguments in
        // onCreate.
        outState.putString(KEY_GUEST_UUID, guestUuid)
    }

    private fun setUpListeners() {
        binding.resendIcon.setOnClickListener {
            viewModel.resendGuest(guest)
        }
        binding.removeGuest.setOnClickListener {
            showDialog()
        }
    }

    private fun observeCommunityTitle(communityTitle: String) {
        // For an ORDER guest with the title "Main", the text is the two-string format filled with
        // the day-pass label and "Main". A null or any other source type gives empty text.
        val text = when (guest?.sourceType) {
            Guest.SourceType.ORDER -> getString(R.string.tmpl_two_ss_strings, getString(R.string.tmpl_day_pass_in), communityTitle)
            Guest.SourceType.HOST -> getString(R.string.tmpl_two_ss_strings, getString(R.string.tmpl_guest_on), communityTitle)
            else -> ""
        }
        binding.community.text = text
    }

    private fun observeGuest(guestResource: Resource<Guest>) {
        when (guestResource.status) {
            // The data may be null, and updateUI then writes null values into the views.
            ResourceState.SUCCESS -> { updateUI(guestResource.data) }
            ResourceState.ERROR -> {
                networkErrorHandler.handleError(
                    guestResource.throwable, object {}.javaClass.enclosingMethod?.name
                )
            }
            else -> {/* no-op */}
        }
    }

    private fun observeResendInvitation(resendGuestResource: Resource<Unit>) {
        when (resendGuestResource.status) {
            ResourceState.SUCCESS -> {
                Toast.makeText(context, R.string.tmpl_guest_invitation_updated, Toast.LENGTH_LONG).show()
            }
            ResourceState.ERROR -> {
                networkErrorHandler.handleError(
                    resendGuestResource.throwable, object {}.javaClass.enclosingMethod?.name
                )
            }
            else -> {/* no-op */}
        }
    }

    private fun observeGuestDeleted(guestDeleted: Resource<Unit>) {
        when (guestDeleted.status) {
            // Only the delete flow toggles the progress bar. Loading states of the guest and
            // resend streams are ignored.
            ResourceState.LOADING -> { showLoading() }
            ResourceState.SUCCESS -> {
                // The result is set before finish so that the calling activity receives it.
                sendGuestDeleted()
                activity?.finish()
            }
            ResourceState.ERROR -> {
                hideLoading()
                networkErrorHandler.handleError(
                    guestDeleted.throwable, object {}.javaClass.enclosingMethod?.name
                )
            }
            else -> {/* no-op */}
        }
    }

    private fun updateUI(guest: Guest?) {
        binding.email.text = guest?.email
        binding.activatesDate.text = DateUtils.formatEpochMillis(
            guest?.activatesLong,
            DateTimeFormatter.ofPattern(DateUtils.MEDIUM_DATE_TIME_FORMAT)
        )
        binding.expiresDate.text = DateUtils.formatEpochMillis(
            guest?.expiresLong,
            DateTimeFormatter.ofPattern(DateUtils.MEDIUM_DATE_TIME_FORMAT)
        )
        // Every source type except ORDER, including a null guest, gets the guest-invite label.
        binding.removeGuest.text = if (guest?.sourceType == Guest.SourceType.ORDER) {
            getString(R.string.tmpl_delete_day_pass)
        } else {
            getString(R.string.tmpl_delete_guest_invite)
        }
    }

    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showDialog() {
        DeleteGuestDialogFragment.newInstance(guest).show(
            parentFragmentManager,
            DIALOG_DELETE_GUEST
        )
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun setCancelBtnVisibility(canBeCancelled: Boolean) {
        // GONE rather than INVISIBLE, so the button takes no layout space when hidden.
        binding.removeGuest.visibility = if (canBeCancelled) View.VISIBLE else View.GONE
    }

    private fun sendGuestDeleted() {
        val returnIntent = Intent()
        // The caller reads this boolean extra, which is always true here.
        returnIntent.putExtra("com.vallevex.ui.settings.guests.pager.toolbar.title.guest.refresh", true)
        activity?.setResult(Activity.RESULT_OK, returnIntent)
    }

    companion object {
        private const val KEY_GUEST_UUID = "key.guest.uuid"
        private const val ARG_GUEST = "com.vallevex.ui.settings.guests.detail.guest"
        private const val DIALOG_DELETE_GUEST = "DialogDeleteGuest"

        /**
         * A null guest is allowed. Both guest and guestUuid then stay null unless a uuid is
         * restored from saved state.
         */
        fun newInstance(
            guest: Guest?
        ) = GuestsDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_GUEST, guest)
            }
        }
    }
}
