/*
 * Shows a user's profile in editable fields, lets the user change it, and lets them change their
 * password through a dialog. Data comes from the activity-scoped MyProfileViewModel: LiveData
 * observers fill the fields, share switches and leases list. Each keystroke or switch change
 * rebuilds a User from the fields through updateViewModelUserFromInput and sends it to the view
 * model. That rebuild starts from modifiedUser, so nothing is sent until the view model's
 * modifiedUser stream has emitted once. The back button is routed to the view model, which answers
 * through the missing-required-fields event before the screen actually closes.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ComponentInputFieldSwitchBinding
import com.vallevex.multiflavortmpl.databinding.FragmentMyProfileBinding
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.domain.interactor.validators.IsValidUserUseCase
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.adapter.AdapterItem
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.adapter.LeaseAdapter
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.addHelperText
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.EditTextWatcher
import com.vallevex.multiflavortmpl.utils.view.ToastUtils
import com.vallevex.multiflavortmpl.utils.view.component.ComponentInputFieldSwitch
import com.vallevex.multiflavortmpl.utils.view.component.InputTextField
import com.vallevex.multiflavortmpl.utils.view.itemdecorators.CustomDividerItemDecoration
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.TextViewUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * Needs its view model, NetworkErrorHandler and view binding ready before any observer callback
 * runs, because the callbacks write straight into binding.
 */
class MyProfileFragment : BaseViewModelSavedStateFragment<MyProfileViewModel>() {
    /**
     * Read from the fragment arguments in onCreate. When true, setUpUI hides the password field
     * and leaves the swish field's IME action at its default.
     */
    private var mIsUserInfoMissing: Boolean = false

    /**
     * Assigned in onCreateView before setUpAdapter and setUpUI run, because both read it.
     */
    private var binding by autoCleared<FragmentMyProfileBinding>()
    private var leaseAdapter: LeaseAdapter by autoCleared()
    private var currentUser: User? = null
    /**
     * Base for getUserFromInput, which copies every field that has no input view from it. While it
     * is null, edits are never sent to the view model.
     */
    private var modifiedUser: User? = null

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Scoped to the activity, so this fragment shares the instance with the activity and any
     * sibling fragment that asks for the same type.
     */
    private val viewModel: MyProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example when the fragment is not built through newInstance, the
        // flag stays false and the password field is shown.
        arguments?.let {
            mIsUserInfoMissing = it.getBoolean(ARG_IS_USER_INFO_MISSING)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = FragmentMyProfileBinding.inflate(inflater).apply {
        // Must come before setUpAdapter and setUpUI, which both go through binding.
        binding = this
        setHasOptionsMenu(true)
        setUpAdapter()
        // Can read mIsUserInfoMissing safely because onCreate has already run by the time
        // onCreateView is called.
        setUpUI()
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the view model for the activity's lifecycle events, not the fragment's, so it
        // follows the host activity.
        requireActivity().lifecycle.addObserver(viewModel)

        (requireActivity() as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedDispatcher)

        // The event carries a missing flag and a string resource. onMissingRequiredFields either
        // shows the message or lets the screen close.
        viewModel.getMissingRequiredFields().observe(viewLifecycleOwner, EventObserver {
            onMissingRequiredFields(it)
        })

        // A successful user load calls updateUI, whose setText calls fire the text watchers. Once
        // modifiedUser is set, that sends the loaded values back through updateProfile.
        viewModel.user().observe(viewLifecycleOwner) { observeUser(it) }
        viewModel.modifiedUser().observe(viewLifecycleOwner) { observeModifiedUser(it) }
        viewModel.userUpdate().observe(viewLifecycleOwner) { observeUserUpdate(it) }
        viewModel.leasesAdapterItems().observe(viewLifecycleOwner) { updateLeasesAdapter(it) }
        viewModel.shareEmail().observe(viewLifecycleOwner) { observeShareEmail(it) }
        viewModel.sharePhone().observe(viewLifecycleOwner) { observeSharePhone(it) }
        viewModel.shareProfile().observe(viewLifecycleOwner) { observeShareProfile(it) }
        viewModel.changePassword().observe(viewLifecycleOwner) { observeChangePassword(it) }
        viewModel.communityTitle().observe(viewLifecycleOwner) { observeCommunityTitle(it) }
        viewModel.validUser().observe(viewLifecycleOwner) { observeValidUser(it) }
        // A null hint id leaves the current hint untouched.
        viewModel.swishTextInputHint().observe(viewLifecycleOwner) { hintId ->
            hintId?.let { binding.swish.editText.hint = getString(hintId) }
        }
    }

    private fun setUpAdapter() {
        binding.leasesRecyclerView.apply {
            // The item click does nothing yet; the lambda body is empty.
            leaseAdapter = LeaseAdapter {
                // On click action
            }

            // The two dp values are converted to pixels for the current screen density before they
            // are handed to the divider.
            val divider = CustomDividerItemDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.list_item_divider_muted),
                    CommonUtils.getPixelsFromDp(this@MyProfileFragment.context, 72f),
                    CommonUtils.getPixelsFromDp(this@MyProfileFragment.context, 16f))
            setItemViewCacheSize(8)
            addItemDecoration(divider)
            adapter = leaseAdapter
        }

        // Starts with an empty list, so nothing is shown until leasesAdapterItems emits.
        leaseAdapter.submitList(emptyList())
    }

    private fun setUpUI() {
        binding.apply {
            InputTextField(firstName, getString(R.string.tmpl_first_name), null).bind()
            InputTextField(lastName, getString(R.string.tmpl_last_name), null).bind()
            ComponentInputFieldSwitch(email, getString(R.string.tmpl_email), getString(R.string.tmpl_my_profile_shown_for_others)).bind()
            ComponentInputFieldSwitch(phoneNumber, getString(R.string.tmpl_phone_number), getString(R.string.tmpl_my_profile_shown_for_others)).bind()
            InputTextField(swish, getString(R.string.tmpl_swish_phone_number), getString(R.string.tmpl_my_profile_shown_for_others_if_filled_out)).bind()
            InputTextField(password, getString(R.string.tmpl_password), null).bind()

            // The email field gets an email input type but is then made read-only by
            // setInputFieldDisabled. Only its share switch stays interactive.
            email.editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            setInputFieldDisabled(email)

            phoneNumber.editText.inputType = InputType.TYPE_CLASS_PHONE
            // Toggling phone sharing changes the helper text and box stroke color and then pushes
            // the rebuilt user to the view model.
            phoneNumber.inputSwitch.setOnCheckedChangeListener { _, isChecked ->
                setInputFieldChecked(isChecked, phoneNumber)
            }
            phoneNumber.inputLayout.addHelperText(getString(R.string.tmpl_incl_country_code))

            swish.editText.inputType = InputType.TYPE_CLASS_PHONE
            swish.inputLayout.addHelperText(getString(R.string.tmpl_incl_country_code))

            password.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The password field behaves in one of two ways: hidden while required info is
            // missing, or a read-only field that opens the change-password dialog when tapped.
            if (mIsUserInfoMissing) {
                // Hide password field, while missing required values
                password.inputLayout.visibility = View.GONE
            } else {
                swish.editText.imeOptions = EditorInfo.IME_ACTION_DONE
                // setOnClickListener on the next lines makes the view clickable again. Taps still
                // reach openChangePassword, but the field never takes focus, so no keyboard opens
                // for it.
                password.editText.isClickable = false
                password.editText.isFocusable = false
                password.editText.setOnClickListener { openChangePassword() }
            }

            // The first name uses an EditTextWatcher that is given the loaded first name in
            // updateUI. The other three fields share one plain TextWatcher. All of them call
            // updateViewModelUserFromInput on every text change.
            firstName.editText.addTextChangedListener(firstNameTextWatcher)
            lastName.editText.addTextChangedListener(textWatcher)
            phoneNumber.editText.addTextChangedListener(textWatcher)
            swish.editText.addTextChangedListener(textWatcher)

            // Both switch listeners ignore the new value and rebuild the whole user from all
            // fields and switches.
            shareProfileSwitch.setOnCheckedChangeListener { _, _ -> updateViewModelUserFromInput() }
            email.inputSwitch.setOnCheckedChangeListener { _, _ -> updateViewModelUserFromInput() }
        }
    }

    /**
     * With isMissing true, the string resource is shown as a toast and the screen stays open. With
     * false, the back callback is disabled first. Otherwise activity.onBackPressed would be sent
     * straight back to handleOnBackPressed and into the view model again instead of leaving.
     */
    private fun onMissingRequiredFields(pair: Pair<Boolean, Int>) {
        val (isMissing, text) = pair
        if (isMissing) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        } else {
            backPressedDispatcher.isEnabled = false
            activity?.onBackPressed()
        }
    }

    /**
     * Does nothing, including the view model update, when the fragment has no context, for example
     * after detaching.
     */
    private fun setInputFieldChecked(active: Boolean, inputComponent: ComponentInputFieldSwitchBinding) {
        context?.let { ctx ->
            if (active) {
                inputComponent.extra.text = ctx.getText(R.string.tmpl_my_profile_shown_for_others)
                inputComponent.inputLayout.boxStrokeColor =  ContextCompat.getColor(ctx, R.color.green_solid)
            } else {
                inputComponent.extra.text = ctx.getText(R.string.tmpl_my_profile_hidden_for_others)
                inputComponent.inputLayout.boxStrokeColor =  ContextCompat.getColor(ctx, R.color.border_primary)
            }
            updateViewModelUserFromInput()
        }
    }

    /**
     * Removes the box stroke, grays the background and blocks clicks and focus, so the field is
     * display-only. Does nothing without a context.
     */
    private fun setInputFieldDisabled(inputComponent: ComponentInputFieldSwitchBinding) {
        context?.let { ctx ->
            inputComponent.inputLayout.setBoxStrokeWidth(0)
            inputComponent.inputLayout.setBoxBackgroundColor(ContextCompat.getColor(ctx, R.color.gray_100))
            inputComponent.editText.isClickable = false
            inputComponent.editText.isFocusable = false
        }
    }

    /**
     * A SUCCESS with null data only hides the progress bar and leaves the fields as they are.
     */
    private fun observeUser(user: Resource<User>) {
        when (user.status) {
            ResourceState.LOADING -> showProgressBar()
            ResourceState.SUCCESS -> {
                hideProgressBar()
                user.data?.let { updateUI(it) }
            }
            ResourceState.ERROR -> {
                hideProgressBar()
                // The anonymous object's enclosing method gives this method's name, here
                // "observeUser", to the error handler as context.
                networkErrorHandler.handleError(user.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {}
        }
    }

    /**
     * On success, the keyboard is hidden as well, so a saved edit closes the keyboard.
     */
    private fun observeUserUpdate(resource: Resource<Unit>) {
        when (resource.status) {
            ResourceState.LOADING -> showProgressBar()
            ResourceState.SUCCESS -> {
                hideProgressBar()
                CommonUtils.hideKeyboardFrom(context, view)
                Timber.i("User me has been updated.")
            }
            ResourceState.ERROR -> {
                hideProgressBar()
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {}
        }
    }

    /**
     * Every field error is cleared first, so fields that are now valid lose their error and an
     * empty list clears them all. Errors are then set in list order, so a later type on the same
     * layout overwrites an earlier one. For example, PHONE after PHONE_LENGTH leaves the
     * "required" text on the phone field.
     */
    private fun observeValidUser(inputTypes: List<IsValidUserUseCase.InputType>) {
        binding.apply {
            firstName.inputLayout.error = null
            lastName.inputLayout.error = null
            phoneNumber.inputLayout.error = null
            email.inputLayout.error = null
            phoneNumber.inputLayout.error = null
            swish.inputLayout.error = null

            //TODO Is this required when the same input type is not required all the time? (Ex: phone length format)
            for (type in inputTypes) {
                when (type) {
                    IsValidUserUseCase.InputType.FIRST_NAME -> {
                        firstName.inputLayout.error = context?.getString(R.string.tmpl_error_field_required)
                    }

                    IsValidUserUseCase.InputType.LAST_NAME -> {
                        lastName.inputLayout.error = context?.getString(R.string.tmpl_error_field_required)
                    }

                    IsValidUserUseCase.InputType.PHONE_LENGTH -> {
                        // Hands the phone layout, the context and the two bounds to verifyPhone
                        // instead of setting the error text here.
                        com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyPhone(phoneNumber.inputLayout, context,
                                8,
                                12)
                    }

                    IsValidUserUseCase.InputType.EMAIL -> {
                        email.inputLayout.error = context?.getString(R.string.tmpl_error_field_required)
                    }

                    IsValidUserUseCase.InputType.PHONE -> {
                        phoneNumber.inputLayout.error = context?.getString(R.string.tmpl_error_field_required)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * LOADING shows a "saving" toast along with the progress bar. SUCCESS only hides the bar, with
     * no message.
     */
    private fun observeChangePassword(resource: Resource<Boolean>) {
        when (resource.status) {
            ResourceState.LOADING -> {
                ToastUtils.showSafeToastOnFragment(activity, this, R.string.tmpl_saving, Toast.LENGTH_SHORT)
                showProgressBar()
            }
            ResourceState.SUCCESS -> {
                hideProgressBar()
            }
            ResourceState.ERROR -> {
                hideProgressBar()
                networkErrorHandler.handleError(resource.throwable, object {}.javaClass.enclosingMethod?.name)
            }
            else -> {}
        }
    }

    private fun updateUI(user: User) {
        // Keeps a copy of the loaded user, separate from the instance that was passed in.
        currentUser = user.copy()
        binding.apply {
            firstName.editText.setText(user.firstName)
            lastName.editText.setText(user.lastName)
            email.editText.setText(user.email)
            phoneNumber.editText.setText(user.phone)
            swish.editText.setText(user.phoneSwish)
            // Gives the first-name watcher the loaded value after the text has been set.
            firstNameTextWatcher.setOriginalValue(user.firstName)
        }
        // Rebuilds the activity's options menu now that a user is loaded.
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * The leases views are only made visible on SUCCESS. ERROR keeps the current list, and EMPTY
     * clears the list without hiding the title or subtitle.
     */
    private fun updateLeasesAdapter(output: Resource<out List<AdapterItem>>) {
        when (output.status) {
            ResourceState.LOADING -> showLeasesProgressBar()
            ResourceState.SUCCESS -> {
                hideLeasesProgressBar()
                binding.apply {
                    leasesRecyclerView.visibility = View.VISIBLE
                    leasesTitle.visibility = View.VISIBLE
                    leasesSubTitle.visibility = View.VISIBLE
                }
                // Submits a copy of the data as a mutable list. Null data gives a null submission.
                leaseAdapter.submitList(output.data?.toMutableList())
            }
            ResourceState.ERROR -> {
                hideLeasesProgressBar()
            }
            ResourceState.EMPTY -> {
                hideLeasesProgressBar()
                leaseAdapter.submitList(emptyList())
            }
            else -> {}
        }
    }

    private fun observeModifiedUser(user: User) {
        modifiedUser = user
    }

    /**
     * Setting isChecked fires the switch listener only when the value actually changes. A change
     * then rebuilds and sends the user, and for the phone switch it also restyles the field.
     */
    private fun observeShareEmail(shared: Boolean) {
        binding.email.inputSwitch.isChecked = shared
    }

    private fun observeSharePhone(shared: Boolean) {
        binding.phoneNumber.inputSwitch.isChecked = shared
    }

    private fun observeShareProfile(shared: Boolean) {
        binding.shareProfileSwitch.isChecked = shared
    }

    /**
     * The title is put into a string resource and the result is parsed as HTML before it is shown.
     */
    private fun observeCommunityTitle(title: String) {
        binding.leasesSubTitle.text = CommonUtils.fromHtml(requireContext()
                .getString(R.string.tmpl_my_profile_leases_sub_title, title))
    }

    /**
     * Both watchers are property initializers, so they already exist when setUpUI attaches them
     * during onCreateView.
     */
    private val firstNameTextWatcher: EditTextWatcher = object : EditTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateViewModelUserFromInput()
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            updateViewModelUserFromInput()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * Returns null while modifiedUser is null. Otherwise the text fields and the three switches
     * come from the views and every other field is copied from modifiedUser. The arguments are
     * positional, so their order must match the User constructor.
     */
    private fun getUserFromInput(): User? {
        return modifiedUser?.let {
            User(
                    it.uuid,
                    TextViewUtils.getStringFromTextView(binding.firstName.editText),
                    TextViewUtils.getStringFromTextView(binding.lastName.editText),
                    TextViewUtils.getStringFromTextView(binding.email.editText),
                    it.language,
                    TextViewUtils.getStringFromTextView(binding.phoneNumber.editText),
                    TextViewUtils.getStringFromTextView(binding.swish.editText),
                    it.profileImage,
                    it.profileBio,
                    binding.email.inputSwitch.isChecked,
                    binding.phoneNumber.inputSwitch.isChecked,
                    binding.shareProfileSwitch.isChecked,
                    it.timezone,
                    it.isBoardMember,
                    it.permissions,
                    it.agreements,
                    it.roles,
                    it.competences,
                    it.shareProfessionalProfile,
                    it.company,
                    it.companyRole,
                    it.professionalInfo,
                    it.linkedinProfilelink
            )
        }
    }

    private fun openChangePassword() {
        if (activity != null) {
            // Both buttons get empty listeners here so that they exist. Their real handlers are
            // set in the show listener.
            val builder = MaterialAlertDialogBuilder(requireActivity()).apply {
                val view = LayoutInflater.from(this@MyProfileFragment.context).inflate(R.layout.dialog_change_password, null)

                setView(view)
                        .setPositiveButton(R.string.tmpl_change_password) { _, _ -> /* No action needed */ }
                        .setNegativeButton(R.string.tmpl_cancel) { _, _ -> /* No action needed */ }
            }
            val dialog = builder.create()
            dialog.apply {
                // getButton only returns the buttons once the dialog is shown. Setting listeners
                // on the button views replaces the dialog's auto-dismiss, so an invalid form keeps
                // the dialog open.
                setOnShowListener { dia ->
                    val alertDialog = dia as AlertDialog
                    val buttonPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    val buttonNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

                    val editTextCurrentPassword = alertDialog.findViewById<TextInputEditText>(R.id.change_password_current)
                    val editTextNewPassword = alertDialog.findViewById<TextInputEditText>(R.id.change_password_new)

                    val layoutCurrentPassword = alertDialog.findViewById<TextInputLayout>(R.id.change_password_current_layout)
                    val layoutNewPassword = alertDialog.findViewById<TextInputLayout>(R.id.change_password_new_layout)
                    val layoutNewPasswordRepeat = alertDialog.findViewById<TextInputLayout>(R.id.change_password_new_repeat_layout)

                    // The typeface is applied only when the fragment still has a context and all
                    // three layouts were found.
                    this@MyProfileFragment.context?.let {
                        if (layoutCurrentPassword != null && layoutNewPassword != null && layoutNewPasswordRepeat != null) {
                            com.vallevex.multiflavortmpl.utils.common.CommonUtils.applyAssetsTypeface(it, layoutCurrentPassword)
                            com.vallevex.multiflavortmpl.utils.common.CommonUtils.applyAssetsTypeface(it, layoutNewPassword)
                            com.vallevex.multiflavortmpl.utils.common.CommonUtils.applyAssetsTypeface(it, layoutNewPasswordRepeat)
                        }
                    }

                    // Moves focus to the current-password field and opens the keyboard for it.
                    editTextCurrentPassword?.let { fieldToFocus ->
                        com.vallevex.multiflavortmpl.utils.common.CommonUtils.forceShowKeyboard(this@MyProfileFragment.context, fieldToFocus)
                    }

                    buttonPositive.setOnClickListener {
                        // Only when all checks pass are both passwords read and sent. The result
                        // then arrives through observeChangePassword.
                        if (verifyPasswordFields(layoutCurrentPassword!!, layoutNewPassword!!, layoutNewPasswordRepeat!!)) {
                            val currentPassword = TextViewUtils.getStringFromTextView(editTextCurrentPassword)
                            val newPassword = TextViewUtils.getStringFromTextView(editTextNewPassword)

                            viewModel.changePassword(currentPassword, newPassword)

                            // Closes the dialog right after the request is sent, before the result
                            // arrives.
                            dismiss()
                        }
                    }

                    buttonNegative.setOnClickListener {
                        dismiss()
                    }
                }
                // Asks the window to show the soft keyboard as the dialog opens.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                // Toggles the soft keyboard state when the dialog closes, whether through a button
                // or another dismissal.
                setOnDismissListener {
                    val inputManager = this@MyProfileFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                }
                show()
            }
        }
    }

    /**
     * The checks are not short-circuited, so every empty field can show its own error at once. For
     * example, with the current password empty and the two new ones different, the result is false
     * after the third check and the repeat comparison never runs.
     */
    private fun verifyPasswordFields(currentPassword: TextInputLayout, newPassword: TextInputLayout, newPassword2: TextInputLayout): Boolean {
        var verifyPassword = true
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(newPassword2, context)) {
            verifyPassword = false
        }
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(newPassword, context)) {
            verifyPassword = false
        }
        if (!com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyEditText(currentPassword, context)) {
            verifyPassword = false
        }
        // The repeat check only runs once all fields are filled in
        if (verifyPassword && !com.vallevex.multiflavortmpl.utils.common.CommonUtils.verifyRepeatPassword(newPassword, newPassword2, context)) {
            verifyPassword = false
        }

        return verifyPassword
    }

    /**
     * Keeps modifiedUser in step with the fields so the next rebuild starts from the latest
     * values. Sends nothing when it is null.
     */
    private fun updateViewModelUserFromInput() {
        modifiedUser = getUserFromInput()
        modifiedUser?.let { viewModel.updateProfile(it) }
    }

    /**
     * Enabled from the start, so every back press goes to the view model first. Only
     * onMissingRequiredFields disables it. It is registered with viewLifecycleOwner, so it is
     * removed when the view is destroyed.
     */
    private val backPressedDispatcher = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private fun onBackPressed() {
        viewModel.androidBackPressed()
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLeasesProgressBar() {
        binding.leasesProgressBar.visibility = View.GONE
    }

    private fun showLeasesProgressBar() {
        binding.leasesProgressBar.visibility = View.VISIBLE
    }

    companion object {
        private const val ARG_IS_USER_INFO_MISSING = "com.vallevex.ui.settings.profile.my.is.user.info.missing"

        /**
         * The flag is stored in the arguments bundle and read back in onCreate, so it survives the
         * fragment being recreated.
         */
        fun newInstance(isUserInfoMissing: Boolean) = MyProfileFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_USER_INFO_MISSING, isUserInfoMissing)
            }
        }
    }
}
