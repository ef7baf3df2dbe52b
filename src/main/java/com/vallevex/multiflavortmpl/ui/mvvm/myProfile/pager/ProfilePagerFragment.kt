/*
 * Screen for editing the signed-in user's profile picture and saving profile changes, driven by a
 * MyProfileViewModel shared with the host activity. The view model pushes the loaded user, which
 * is kept as a baseline copy, and an edited user, which is kept as modifiedUser. hasProfileChanged
 * compares the two field by field, and that result decides whether the save action appears in the
 * options menu. Each invalidateOptionsMenu call rebuilds the menu and runs that comparison again.
 * A save event from the view model leads to saveProfile, which patches the profile and attaches an
 * image file only when the chosen picture differs from the stored one. Picking a picture goes
 * through the crop contract, and its result is passed back to the view model together with the
 * usable window size.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager

import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.options
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.databinding.FragmentProfilePagerBinding
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.MyProfileViewModel
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.multiflavortmpl.utils.view.ToastUtils
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.customviews.RoundImageView
import com.vallevex.tmplcommons.library.models.Issue
import com.vallevex.tmplcommons.library.utils.CommonUtils
import java.io.File
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

/**
 * Profile screens - fragment for Profile Info Edit View Pager.
 */
class ProfilePagerFragment : BaseViewModelSavedStateFragment<MyProfileViewModel>() {


    /**
     * The factory takes no arguments; the fragment gets all of its data from the activity-scoped
     * view model.
     */
    companion object {

        fun newInstance(): ProfilePagerFragment {
            return ProfilePagerFragment()
        }
    }

    /** The input data */
    private var currentUser: User? = null
    /**
     * Holds the edited user pushed by the view model. hasProfileChanged and saveProfile replace it
     * with getUserFromInput, so after those calls its profileImage mirrors mImagePath.
     */
    private var modifiedUser: User? = null
    private var binding: FragmentProfilePagerBinding by autoCleared()

    /**
     * The view model is scoped to the host activity, so any fragment of that activity asking for
     * this type gets the same instance and the same LiveData.
     */
    private val viewModel: MyProfileViewModel by activityViewModels()

    /**
     * Holds the path of the picture currently chosen. deleteImage sets it to null, and
     * getUserFromInput substitutes an empty string for null.
     */
    private var mImagePath: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePagerBinding.inflate(inflater)
        // Without this, onCreateOptionsMenu would never run and the save action could not appear.
        setHasOptionsMenu(true)

        setUpListeners()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is registered as an observer of the activity lifecycle, not the
        // fragment's, so it receives the activity's lifecycle events.
        requireActivity().lifecycle.addObserver(viewModel)
        viewModel.getErrorImage().observe(viewLifecycleOwner, EventObserver { res ->
            showError(res)
        })
        // Only SUCCESS results of the loaded user set the baseline used by every change check.
        viewModel.user().observe(viewLifecycleOwner, { observeUser(it) })
        viewModel.modifiedUser().observe(viewLifecycleOwner, { observeModifiedUser(it) })
        viewModel.userUpdate().observe(viewLifecycleOwner, { observeUserUpdate(it) })
        viewModel.profilePicture().observe(viewLifecycleOwner, { observeProfilePicture(it) })
        viewModel.useProfilePictureInitials().observe(viewLifecycleOwner, { observeUseProfilePictureInitials(it) })
        // Any emission triggers a save and the emitted value is ignored. The menu button only
        // calls saveButtonPressed, so the actual save runs through this observer.
        viewModel.saveProfile().observe(viewLifecycleOwner, { saveProfile() })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflateOptionsMenu(menu, inflater)
    }

    private fun inflateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.menu_profile_save, menu)
        val item = menu.findItem(R.id.save_item)
        // The menu is rebuilt on every invalidateOptionsMenu, so visibility is recomputed from
        // hasProfileChanged, which also overwrites modifiedUser as a side effect.
        item.isVisible = hasProfileChanged()
        // The save_item menu entry must have an action view containing save_button, or the !!
        // throws.
        item.actionView!!.findViewById<MaterialButtonLightStark>(R.id.save_button).setStatusStyle(Issue.Status.DONE)
        item.actionView!!.findViewById<MaterialButtonLightStark>(R.id.save_button).setOnClickListener {
            viewModel.saveButtonPressed()
        }
    }

    private fun setUpListeners() {
        binding.removeImage.setOnClickListener { deleteImage() }
        binding.changeImage.setOnClickListener { openImageSelection() }
    }


    /**
     * Fetch the updated user from the view model.
     */
    private fun observeUser(resource: Resource<User>) {
        // Loading and error states are ignored, so the previous baseline stays in place until a
        // new success arrives.
        when (resource.status) {
            ResourceState.SUCCESS -> {
                resource.data?.let {
                    updateUI(it)
                }
            }
            else -> {}
        }
    }

    private fun observeModifiedUser(user: User) {
        modifiedUser = user
        // Rebuilds the menu so the save button reflects the new edits.
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Hide keyboard when the user is updated.
     */
    private fun observeUserUpdate(resource: Resource<Unit?>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                CommonUtils.hideKeyboardFrom(context, view)
                Timber.i("User me has been updated.")
            }
            else -> {}
        }
    }

    /**
     * Keeps a copy of the fetched user as the current one.
     *
     * @param user the fetched user
     */
    private fun updateUI(user: User) {
        // The copy becomes the baseline that hasProfileChanged compares against. The menu is
        // refreshed because that baseline changed.
        currentUser = user.copy()
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Shows either the user's initials or the profile picture.
     */

    private fun observeUseProfilePictureInitials(showingInitials: Boolean) {
        // In initials mode the picture is made INVISIBLE rather than GONE, so it keeps its space
        // in the layout. Its drawable is also cleared.
        if (showingInitials) {
            binding.removeImage.visibility = View.GONE
            binding.profilePicture.visibility = View.INVISIBLE
            binding.initials.visibility = View.VISIBLE
            binding.profilePicture.setImageDrawable(null)
            // A RoundImageView is built only to compute the color and initials from currentUser
            // and is never added to the layout. userColor must be non-null here.
            val view = RoundImageView(requireContext())
            view.setUser(currentUser)
            binding.initials.setBackgroundColor(view.userColor!!)
            binding.initials.text = view.initials
        } else {
            binding.removeImage.visibility = View.VISIBLE
            binding.profilePicture.visibility = View.VISIBLE
            binding.initials.visibility = View.INVISIBLE
        }
    }

    /**
     * Loads the profile picture, or hides it when there is none.
     */
    private fun observeProfilePicture(imagePath: String) {
        // An empty path hides the picture but leaves mImagePath and the remove button as they
        // were.
        if (imagePath.isNotEmpty()) {
            mImagePath = imagePath
            binding.removeImage.visibility = View.VISIBLE
            // Glide loads only while a context is attached; the path is recorded either way.
            context?.let {
                GlideApp.with(it)
                    .load(imagePath)
                    .apply(RequestOptions().centerInside())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.profilePicture)
            }
        } else {
            binding.profilePicture.visibility = View.INVISIBLE
        }
        // The image path takes part in the change check, so the menu is refreshed.
        requireActivity().invalidateOptionsMenu()
    }

    private fun openImageSelection() {
        if (context != null) {
            startPickImage()
        }
    }

    private fun startPickImage() {
        // The crop screen is launched with default options; its result arrives in cropImage.
        cropImage.launch(
            options {}
        )
    }

    /**
     * After the path is cleared, inputFromUser pushes a user whose profileImage is empty, so the
     * save button appears if the stored user had a picture.
     */
    fun deleteImage() {
        mImagePath = null
        viewModel.removeProfilePicture()
        inputFromUser()
    }

    /**
     * Saves the profile, asking for confirmation first
     * when the Swish number is being removed.
     */
    private fun saveProfile() {
        // For example, if the stored profileImage is "a.jpg" and mImagePath is "a.jpg", no file is
        // sent. If mImagePath is a new crop path, that file is attached. After deleteImage the
        // path is null, so no file is sent, but the empty profileImage still goes in the patch.
        if (hasProfileChanged()) {
            modifiedUser = getUserFromInput()
            ToastUtils.showSafeToastOnFragment(
                activity,
                this,
                R.string.tmpl_saving,
                Toast.LENGTH_SHORT
            )

            var profileImageFile: File? = null
            if (StringUtils.isNotBlank(mImagePath)) {
                if (!StringUtils.equals(mImagePath, currentUser?.profileImage)) {
                    profileImageFile = File(mImagePath!!)
                }
            }

            // The confirmation is shown only when phoneSwish goes from non-blank to blank. The
            // patch is sent only on confirm, while cancel sends nothing. With no attached
            // activity, nothing is sent at all.
            if (StringUtils.isNotBlank(currentUser?.phoneSwish) && StringUtils.isBlank(modifiedUser?.phoneSwish)) {
                if (activity != null) {
                    val builder = MaterialAlertDialogBuilder(requireActivity())
                    builder.setTitle(resources.getString(R.string.tmpl_sure_remove_swish_title))
                        .setMessage(resources.getString(R.string.tmpl_sure_remove_swish_text))
                        .setPositiveButton(resources.getString(R.string.tmpl_confirm)) { dialogInterface, _ ->
                            viewModel.patchProfile(
                                modifiedUser,
                                profileImageFile
                            )
                            // The dialog is dismissed only while the activity is still alive.
                            if (!requireActivity().isDestroyed) {
                                dialogInterface.dismiss()
                            }
                        }
                        .setNegativeButton(resources.getString(R.string.tmpl_cancel)) { dialogInterface, _ ->
                            dialogInterface.cancel()
                        }
                    builder.show()
                }
            } else {
                viewModel.patchProfile(modifiedUser, profileImageFile)
            }
        } else {
            // With no changes, the only effect of saving is closing the keyboard.
            CommonUtils.hideKeyboardFrom(context, view)
        }
    }

    /**
     * Populates the view model's fields with the values provided from input views.
     */
    private fun inputFromUser() {
        // The view model receives the edits first, then the menu is rebuilt so the save button
        // matches them.
        updateViewModelUserFromInput()
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Sends the input form information to the view model.
     */
    private fun updateViewModelUserFromInput() {
        if (hasProfileChanged()) {
            // hasProfileChanged has just rebuilt modifiedUser with the current image path, so this
            // pushes the up-to-date edits.
            modifiedUser?.let { viewModel.updateProfile(it) }
        }
    }

    /**
     * Check if the user has made modifications to the user information
     * since it was first loaded.
     */
    private fun hasProfileChanged(): Boolean {
        // Calling this also overwrites modifiedUser. It returns false until both users are known,
        // and it stops at the first differing field.
        modifiedUser = getUserFromInput()

        if (modifiedUser == null || currentUser == null) {
            return false
        }

        if (!StringUtils.equals(currentUser?.firstName, modifiedUser?.firstName)) {
            return true
        }

        if (!StringUtils.equals(currentUser?.lastName, modifiedUser?.lastName)) {
            return true
        }

        if (!StringUtils.equals(currentUser?.phone, modifiedUser?.phone)) {
            return true
        }

        if (!StringUtils.equals(currentUser?.phoneSwish, modifiedUser?.phoneSwish)) {
            return true
        }


        if (currentUser?.shareEmail != modifiedUser?.shareEmail) {
            return true
        }

        if (currentUser?.sharePhone != modifiedUser?.sharePhone) {
            return true
        }

        if (currentUser?.shareProfile != modifiedUser?.shareProfile) {
            return true
        }

        if (currentUser?.shareProfessionalProfile != modifiedUser?.shareProfessionalProfile) {
            return true
        }

        // Competences are compared as joined text, so order matters: A, B against B, A counts as a
        // change. A null list joins to null and equals only another null list.
        val s = currentUser?.competences?.joinToString()
        val m = modifiedUser?.competences?.joinToString()
        if (!StringUtils.equals(s, m)) {
            return true
        }

        if (!StringUtils.equals(currentUser?.company, modifiedUser?.company)) {
            return true
        }

        if (!StringUtils.equals(currentUser?.companyRole, modifiedUser?.companyRole)) {
            return true
        }

        if (!StringUtils.equals(currentUser?.professionalInfo, modifiedUser?.professionalInfo)) {
            return true
        }

        if (!StringUtils.equals(currentUser?.linkedinProfilelink, modifiedUser?.linkedinProfilelink)) {
            return true
        }

        if (!StringUtils.equals(currentUser?.profileImage, modifiedUser?.profileImage)) {
            return true
        }

        // email, language, profileBio, timezone, permissions, agreements and roles are not
        // compared, so a change to them alone leaves the save button hidden.
        return false
    }

    /**
     * Builds a user from the modified user with the current image path.
     */
    private fun getUserFromInput(): User? {
        // Returns null until the view model has pushed an edited user.
        if (modifiedUser == null) {
            return null
        }

        // Arguments are positional, so their order must match User's constructor. Every field is
        // copied except profileImage, which takes mImagePath.
        return User(
            modifiedUser!!.uuid,
            modifiedUser!!.firstName,
            modifiedUser!!.lastName,

            modifiedUser!!.email,
            modifiedUser!!.language,

            modifiedUser!!.phone,
            modifiedUser!!.phoneSwish,
            mImagePath ?: "",
            modifiedUser!!.profileBio,
            modifiedUser!!.shareEmail,
            modifiedUser!!.sharePhone,
            modifiedUser!!.shareProfile,
            modifiedUser!!.timezone,
            modifiedUser!!.isBoardMember,
            modifiedUser!!.permissions,
            modifiedUser!!.agreements,

            modifiedUser!!.roles,
            modifiedUser!!.competences,
            modifiedUser!!.shareProfessionalProfile,
            modifiedUser!!.company,
            modifiedUser!!.companyRole,
            modifiedUser!!.professionalInfo,
            modifiedUser!!.linkedinProfilelink
        )
    }

    /**
     * This function is called upon completion of profile image crop.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        val viewWidth: Int
        // The crop result is forwarded with the window size minus the system bars. For example,
        // 1080x2400 bounds with an 80 top inset, a 48 bottom inset and no side insets give 1080
        // wide by 2272 high.
        val viewHeight: Int
        // API 30 and above read bounds and insets from the current WindowMetrics. Older versions
        // use display metrics and the decor view's root insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use unified window metrics and insets API
            val insets: Insets = requireActivity().windowManager.currentWindowMetrics.windowInsets
                .getInsets(
                    WindowInsets.Type.systemBars()
                )
            val windowMetrics = requireActivity().windowManager.currentWindowMetrics
            val displayBounds = windowMetrics.bounds
            viewWidth = displayBounds.width() - insets.left - insets.right
            val viewHeightWithInsets = displayBounds.height() - insets.bottom
            viewHeight = viewHeightWithInsets - insets.top
        } else {
            // Use previous API.
            val decorView = requireActivity().window.getDecorView()
            val insetsCompat = decorView.rootWindowInsets
            val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insetsCompat, decorView)
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewWidth = resources.displayMetrics.widthPixels - insets.left - insets.right
            val viewHeightWithInsets =
                resources.displayMetrics.heightPixels - insets.bottom
            viewHeight = viewHeightWithInsets - insets.top
        }
        // After the view model handles the crop, inputFromUser rebuilds the edits from mImagePath
        // as it stands and refreshes the menu.
        viewModel.onCropImageResult(result, viewWidth, viewHeight)
        inputFromUser()
    }

    /**
     * Shows detailed error message.
     */
    private fun showError(res: Int) {
        // res is a string resource id, shown as a short toast.
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
    }
}
