/*
 * Shows and edits the signed-in user's professional profile (company, role, professional text,
 * competences, profile link and a sharing switch) through the activity-scoped MyProfileViewModel.
 * onCreateView inflates the layout and attaches listeners, and onActivityCreated subscribes to
 * three view-model streams: the loaded user fills the fields, the modified-user stream stores the
 * edit base, and the first lease overwrites the company field. Every text change or switch toggle
 * rebuilds a User from that base plus the current field text and sends it to updateProfile.
 * Nothing is sent until the modified-user stream has emitted, because building returns null
 * without a base.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile.competence

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ComponentInputFieldBinding
import com.vallevex.multiflavortmpl.databinding.FragmentMyCompetenceBinding
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.MyProfileViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.adapter.AdapterItem
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.view.component.InputTextField
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject
import timber.log.Timber

/**
 * Uses the activity's MyProfileViewModel both as the type parameter of its base class and through
 * activityViewModels, so the loaded user and edits are shared with the activity and any sibling
 * fragment.
 */
class CompetenceFragment : BaseViewModelSavedStateFragment<MyProfileViewModel>() {
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Assigned in onCreateView; the watchers and observers all read it, so they must only run
     * while the view exists.
     */
    private var binding by autoCleared<FragmentMyCompetenceBinding>()
    private val viewModel: MyProfileViewModel by activityViewModels()
    /**
     * Keeps a copy of the last loaded user; in this class it is only written, never read.
     */
    private var currentUser: User? = null
    /**
     * Base for every rebuilt User and replaced by each rebuild; while null, getUserFromInput
     * returns null and no update reaches the view model.
     */
    private var modifiedUser: User? = null

    /**
     * Enforced on the professional text through a LengthFilter and shown in its counter.
     */
    private var maxCountProfessionalInfo: Int = 500
    /**
     * Only displayed in the competences counter; nothing here stops more entries from being typed.
     */
    private var maxCountCompetences: Int = 10

    //region Callbacks
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyCompetenceBinding.inflate(inflater)

        // Paired with invalidateOptionsMenu in updateUI, which rebuilds the menu once user data
        // arrives.
        setHasOptionsMenu(true)
        setUpUI()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registers the view model as an observer of the activity's lifecycle, so it receives the
        // activity's events, not just this fragment's.
        requireActivity().lifecycle.addObserver(viewModel)
        // Observing with viewLifecycleOwner stops these callbacks when the view is destroyed, so
        // they never touch a cleared binding.
        viewModel.user().observe(viewLifecycleOwner) { observeUser(it) }
        viewModel.modifiedUser().observe(viewLifecycleOwner) { observeModifiedUser(it) }
        viewModel.leasesAdapterItems()
            .observe(viewLifecycleOwner) { observeLeases(it) }
    }
    //endregion

    //region Observers
    private fun observeUser(resource: Resource<User>) {
        when (resource.status) {
            ResourceState.LOADING -> showProgressBar()
            ResourceState.SUCCESS -> {
                Timber.i("observeUser called in competence fragment ")
                hideProgressBar()
                // A success with null data only hides the progress bar and leaves the fields
                // unchanged.
                resource.data?.let { updateUI(it) }
            }
            ResourceState.ERROR -> {
                hideProgressBar()
                // The anonymous object's enclosing method name identifies where the error came from
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {
            }
        }

    }

    private fun observeModifiedUser(modifiedUser: User) {
        this.modifiedUser = modifiedUser
    }

    private fun observeLeases(resource: Resource<List<AdapterItem>>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                // Only the first adapter item is checked; if its data is neither lease type, the
                // company text from the user stays.
                val lease = resource.data?.firstOrNull()?.data
                if (lease is MembershipLease) {
                    binding.company.editText.setText(lease.publicName)
                } else if (lease is PremiseLease) {
                    binding.company.editText.setText(lease.publicName)
                }
            }
            else -> {
            }
        }
    }
    //endregion

    //region Backend communication
    private fun updateUI(data: User) {
        // Because the watchers are already attached, each setText below also runs them, which
        // refreshes the counters and, once modifiedUser is set, sends a rebuilt User.
        currentUser = data.copy()
        binding.company.editText.setText(data.company)
        binding.companyRole.editText.setText(data.companyRole)
        binding.competenceProfessionalInfo.editText.setText(data.professionalInfo)
        // joinToString defaults to the ", " separator, matching the split in getUserFromInput; for
        // example ["Kotlin", "Design"] becomes "Kotlin, Design" and splits back into 2 entries.
        binding.competences.editText.setText(data.competences.joinToString())
        binding.linkedIn.editText.setText(data.linkedinProfilelink)
        binding.shareCompetenceSwitch.isChecked = data.shareProfessionalProfile
        // An empty field still counts as 1 here, because splitting "" returns one empty element.
        val count = binding.competences.editText.text.toString().split(", ").size
        binding.competences.description.text = getString(
            R.string.tmpl_competence_competences_count,
            count.toString(),
            maxCountCompetences.toString()
        )
        requireActivity().invalidateOptionsMenu()
    }

    private fun updateViewModelUserFromInput() {
        // Storing the rebuilt user makes it the base for the next keystroke, so edits accumulate
        // rather than restarting from the server copy.
        modifiedUser = getUserFromInput()
        modifiedUser?.let {
            viewModel.updateProfile(it)
        }
    }

    private fun getUserFromInput(): User? {
        if (modifiedUser == null) return null

        var competences = emptyList<String>()
        // An empty field gives an empty list; text is split only on the exact ", " sequence, so
        // "a,b" stays a single entry.
        if (binding.competences.editText.text != null && binding.competences.editText.text!!.isNotEmpty()) {
            competences = binding.competences.editText.text.toString().split(", ")
        }

        return modifiedUser?.let {
            // Identity, contact, sharing and permission fields are copied unchanged from the base,
            // and only the professional fields come from the inputs; a field added to User must be
            // listed here or it will not be carried over.
            User(
                uuid = it.uuid,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                language = it.language,
                phone = it.phone,
                phoneSwish = it.phoneSwish,
                profileImage = it.profileImage,
                profileBio = it.profileBio,
                shareEmail = it.shareEmail,
                sharePhone = it.sharePhone,
                shareProfile = it.shareProfile,
                timezone = it.timezone,
                isBoardMember = it.isBoardMember,
                permissions = it.permissions,
                agreements = it.agreements,
                roles = it.roles,
                competences = competences,
                shareProfessionalProfile = binding.shareCompetenceSwitch.isChecked,
                company = binding.company.editText.text.toString(),
                companyRole = binding.companyRole.editText.text.toString(),
                professionalInfo = binding.competenceProfessionalInfo.editText.text.toString(),
                linkedinProfilelink = binding.linkedIn.editText.text.toString()
            )
        }
    }
    //endregion

    //region UI utils
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {}
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        // Shared by the company, role and profile-link fields, which have no counter of their own.
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            updateViewModelUserFromInput()
        }
    }

    private val professionalDescriptionWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // The LengthFilter caps both typed and programmatically set text, so this count stays
            // at or below 500.
            val count = p0.toString().length
            binding.competenceProfessionalInfo.description.text = getString(
                R.string.tmpl_competence_professional_information_count,
                count.toString(),
                maxCountProfessionalInfo.toString()
            )
            updateViewModelUserFromInput()
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    private val competenceWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Counts the same way as updateUI, so "Kotlin, Design" shows 2.
            val count = p0.toString().split(", ").size
            binding.competences.description.text = getString(
                R.string.tmpl_competence_competences_count,
                count.toString(),
                maxCountCompetences.toString()
            )
            updateViewModelUserFromInput()
        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    private fun setUpUI() {
        // The company field is greyed and made unfocusable, so users cannot edit it directly; its
        // text comes from the user or lease data, and the text watcher still fires when that data
        // is set.
        setInputFieldDisabled(binding.company)
        InputTextField(binding.company, getString(R.string.tmpl_competence_company), null).bind()
        InputTextField(
            binding.companyRole,
            getString(R.string.tmpl_competence_company_role),
            null,
            getString(R.string.tmpl_competence_company_role_example)
        ).bind()
        InputTextField(
            binding.competenceProfessionalInfo,
            getString(R.string.tmpl_competence_professional_information),
            null,
            ""
        ).bind()
        InputTextField(
            binding.competences,
            getString(R.string.tmpl_competence_competences),
            null,
            ""
        ).bind()
        InputTextField(binding.linkedIn, getString(R.string.tmpl_competence_linked_in), null).bind()

        // Replaces any filters already on the field with the single length cap.
        binding.competenceProfessionalInfo.editText.filters =
            arrayOf(InputFilter.LengthFilter(maxCountProfessionalInfo))
        // Toggling the switch rebuilds the user just as text edits do, so the sharing flag is sent
        // together with the current field text.
        binding.shareCompetenceSwitch.setOnCheckedChangeListener { _, _ ->
            updateViewModelUserFromInput()
        }
        binding.competenceProfessionalInfo.editText.addTextChangedListener(
            professionalDescriptionWatcher
        )
        binding.competences.editText.addTextChangedListener(competenceWatcher)
        binding.company.editText.addTextChangedListener(textWatcher)
        binding.companyRole.editText.addTextChangedListener(textWatcher)
        binding.linkedIn.editText.addTextChangedListener(textWatcher)
    }

    private fun setInputFieldDisabled(inputComponent: ComponentInputFieldBinding) {
        // Without an attached context nothing is changed and the field stays editable.
        context?.let { context ->
            inputComponent.inputLayout.boxStrokeWidth = 0
            inputComponent.inputLayout.setBoxBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_100
                )
            )
            inputComponent.editText.isClickable = false
            inputComponent.editText.isFocusable = false
        }
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }
    //endregion

    companion object {
        /**
         * @return A new instance of CompetenceFragment.
         */
        fun newInstance(): CompetenceFragment {
            // Takes no arguments; all data comes from the shared view model.
            return CompetenceFragment()
        }
    }
}
