/*
 * Shows a form for filing an issue under the category named in the navigation arguments, and sends
 * it through the activity-scoped IssuesViewModel. Text listeners push each field into the view
 * model as the user types. The fragment redraws from the view model's LiveData: the category load,
 * the post-enable flag, the draft issue, the image paths, image errors and the creation result.
 * The post button lives in the options menu, so its enabled look is kept in canCreateIssue and
 * applied each time the menu is invalidated. A custom-field value comes back from a bottom sheet
 * through this back stack entry's savedStateHandle, and a successful post shows a confirmation
 * dialog and resets the form for another issue.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.options
import com.google.android.material.button.MaterialButton
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.model.network.errors.IssueV2CreationErrorResponse
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentCreateIssueBinding
import com.vallevex.multiflavortmpl.databinding.LayoutUploadImgFrameBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import com.vallevex.multiflavortmpl.domain.entities.IssueV2
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.IssuesViewModel
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageAsBitmap
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.safeNavigate
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.CommonUtils
import javax.inject.Inject
import timber.log.Timber

class CreateIssueFragment : BaseViewModelSavedStateFragment<IssuesViewModel>() {

    companion object {
        /**
         * Key read from this destination's savedStateHandle in observeResultFromCustomFields;
         * whatever screen returns the custom-field choice must write under this exact string.
         */
        const val CUSTOM_FIELDS_RESULT = "custom.field.result"
    }

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * Assigned in onCreateView and read by every UI helper below, so those helpers must only run
     * while the view exists; the observers use viewLifecycleOwner to match.
     */
    private var binding: FragmentCreateIssueBinding by autoCleared()

    private val args: CreateIssueFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the draft and results outlive this view; onDestroyView resets
     * them explicitly.
     */
    private val viewModel: IssuesViewModel by activityViewModels()
    /**
     * Written only by enableCreateButton and read by onPrepareOptionsMenu; starting false keeps
     * the post button disabled and muted until the view model reports otherwise.
     */
    private var canCreateIssue = false
    /**
     * Null until the category load succeeds; the custom-field sheet reads it, and
     * resetUiOnNewIssue reads it to choose between keeping the category and leaving the screen.
     */
    private var issueCategory: IssueCategoryV2? = null

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API needs. The callback measures the usable window size and passes it with
     * the crop result to the view model.
     */
    private val cropImage =
        registerForActivityResult(CropImageContract()) { result ->
            val screenWidth =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                    val insets =
                        windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    windowMetrics.bounds.width() - insets.left - insets.right
                } else {
                    // Older releases have no WindowMetrics, so displayMetrics is combined with the
                    // decor view's root insets, wrapped through WindowInsetsCompat.
                    val topWindow = requireActivity().window.decorView
                    val insets = WindowInsetsCompat.toWindowInsetsCompat(
                        topWindow.rootWindowInsets,
                        topWindow,
                    ).getInsets(WindowInsetsCompat.Type.systemBars())
                    resources.displayMetrics.widthPixels - insets.left - insets.right
                }

            // Height subtracts the top and bottom system bars, e.g. 2400 tall with a 63-pixel
            // status bar and a 126-pixel nav bar gives 2211.
            val screenHeight =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                    val insets =
                        windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    windowMetrics.bounds.height() - insets.bottom - insets.top
                } else {
                    val topWindow = requireActivity().window.decorView
                    val insets = WindowInsetsCompat.toWindowInsetsCompat(
                        topWindow.rootWindowInsets,
                        topWindow,
                    ).getInsets(WindowInsetsCompat.Type.systemBars())
                    resources.displayMetrics.heightPixels - insets.bottom - insets.top
                }

            viewModel.onCropImageResult(result, screenWidth, screenHeight)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        (
            FragmentCreateIssueBinding.inflate(inflater)
                .also { binding = it }
            ).apply {
            // Without this call onCreateOptionsMenu is never invoked and the post button never
            // appears; return exits onCreateView from inside apply with the binding root.
            setHasOptionsMenu(true)
            return root
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_item_issue_post, menu)

        // The post button lives in the item's action view, so its click is bound here
        val itemLayoutPost = menu.findItem(R.id.item_layout_post)
        // The menu layout must give this item an action view holding post_issue_button; the !!
        // throws if it does not.
        val postButton = itemLayoutPost.actionView!!.findViewById<Button>(R.id.post_issue_button)
        // The click only starts the post; its progress and outcome arrive through the
        // issueCreation() observer and observeIssueCreation.
        postButton.setOnClickListener { viewModel.postIssue() }
    }

    /**
     * Runs again each time enableCreateButton invalidates the menu, so the button's enabled state
     * and colours always follow the latest canCreateIssue.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        activity?.apply {
            val itemLayoutPost = menu.findItem(R.id.item_layout_post)
            val postButton = (
                itemLayoutPost.actionView?.findViewById(R.id.post_issue_button)
                    as MaterialButton
                )
            postButton.isEnabled = canCreateIssue

            // Picks text style, background colour and stroke colour together: the success set when
            // posting is allowed, the muted set when not.
            val (style, backgroundTint, strokeTint) =
                if (canCreateIssue) {
                    Triple(
                        R.style.Paragraph_Button_Text_Light_Stark_Success,
                        R.color.button_stark_success,
                        R.color.green_dark_24_opacity,
                    )
                } else {
                    Triple(
                        R.style.Paragraph_Button_Text_Light_Stark_Muted,
                        R.color.button_stark_muted,
                        R.color.black_soft_24_opacity,
                    )
                }
            postButton.run {
                setTextAppearance(style)
                // The background needs a resolved colour int, so the enclosing activity serves as
                // the Context; the stroke setter below takes the resource id directly.
                setBackgroundColor(ContextCompat.getColor(this@apply, backgroundTint))
                setStrokeColorResource(strokeTint)
            }
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // initUi must run first so the content stays hidden until the category arrives; the
        // listeners and the result observer need the binding created in onCreateView.
        super.onViewCreated(view, savedInstanceState)
        initUi()
        setUpListeners()
        observeResultFromCustomFields()
    }

    @Suppress("Deprecation")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // The category request is issued last, after updateView is already listening for its
        // states.
        viewModel.apply {
            getErrorImage().observe(
                viewLifecycleOwner,
                EventObserver { showError(it) },
            )

            createButtonEnable.observe(viewLifecycleOwner) { enableCreateButton(it) }
            issueToPost().observe(viewLifecycleOwner) { updateCustomField(it) }
            issueCategory().observe(viewLifecycleOwner, EventObserver { updateView(it) })
            // Null creation and path values are ignored rather than clearing the UI.
            issueCreation().observe(viewLifecycleOwner) { issue -> issue?.run { observeIssueCreation(this) } }
            imagePaths().observe(viewLifecycleOwner) { paths -> paths?.run { updateImageViews(this) } }
            // The category id from the navigation arguments is loaded here; its LOADING, SUCCESS
            // and ERROR states come back through the issueCategory() observer above.
            getIssueCategoryV2(args.issueCategory)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The activity-scoped view model outlives this view, so its draft and latest creation
        // result are reset here rather than left for the next instance.
        viewModel.apply {
            clearDataToPost()
            clearLatestCreatedIssue()
        }
        CommonUtils.hideKeyboardFrom(context, view)
    }

    /**
     * Hides the whole form until hideLoading reveals it once a category state arrives; the hints
     * are set only if a context is attached.
     */
    private fun initUi() {
        binding.content.visibility = View.GONE
        binding.issueTitleText.hint = context?.getString(R.string.tmpl_specify_title_2)
        binding.issueDescriptionText.hint = context?.getString(R.string.tmpl_describe_issue)
        binding.issueLocationText.hint = context?.getString(R.string.tmpl_describe_location)
        binding.issueOtherInfoText.hint =
            context?.getString(R.string.tmpl_other_information)
    }

    /**
     * The TextWatchers fire on clear, so the view model receives empty title, description,
     * location and other-info strings; the custom-field text has no watcher and is cleared only on
     * screen.
     */
    private fun clearTextFields() {
        binding.issueTitleText.text?.clear()
        binding.issueDescriptionText.text?.clear()
        binding.issueLocationText.text?.clear()
        binding.issueOtherInfoText.text?.clear()
        binding.issueCustomFieldText.text?.clear()
    }

    @Suppress("Deprecation")
    private fun setUpListeners() {
        binding.apply {
            uploadImageContainer.apply {
                // All three upload buttons open the same picker; which slot a new image fills is
                // decided by the view model's path list, not by the button pressed.
                imageFrame1.uploadButtonLayout.uploadButton.button.setOnClickListener { openImageSelection() }
                imageFrame2.uploadButtonLayout.uploadButton.button.setOnClickListener { openImageSelection() }
                imageFrame3.uploadButtonLayout.uploadButton.button.setOnClickListener { openImageSelection() }
                // Delete positions are 1-based, matching frames 1 to 3.
                imageFrame1.populatedImageLayout.imageDelete.setOnClickListener { deleteImage(1) }
                imageFrame2.populatedImageLayout.imageDelete.setOnClickListener { deleteImage(2) }
                imageFrame3.populatedImageLayout.imageDelete.setOnClickListener { deleteImage(3) }
            }
            // The custom field is chosen from a bottom sheet instead of being typed.
            issueCustomFieldText.setOnClickListener { showCustomFieldsBottomSheet(it) }
            // Only onTextChanged is used; it sends the whole current text on every change, so the
            // view model always holds the field's full value.
            issueTitleText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                        viewModel.setTitle(p0.toString())
                    }
                },
            )

            issueDescriptionText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                        viewModel.setDescription(p0.toString())
                    }
                },
            )

            issueLocationText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                        viewModel.setLocation(p0.toString())
                    }
                },
            )

            // The "other information" field feeds setMiscDescription.
            issueOtherInfoText.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int,
                    ) {
                        viewModel.setMiscDescription(p0.toString())
                    }
                },
            )
        }
    }

    @Suppress("Deprecation")
    private fun observeResultFromCustomFields() {
        // The LiveData is observed with the back stack entry as owner, so delivery follows that
        // entry's lifecycle rather than this view's; the value lands in the view model, and
        // updateCustomField shows it.
        with(findNavController()) {
            currentBackStackEntry?.let {
                it.savedStateHandle.getLiveData<String>(CUSTOM_FIELDS_RESULT)
                    .observe(it) { value -> viewModel.setCustomFieldValue(value) }
            }
        }
    }

    /**
     * Maps each load state onto the spinner and content. SUCCESS stores the category before
     * filling the header; EMPTY only reveals the form.
     */
    private fun updateView(resource: Resource<IssueCategoryV2>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                hideLoading()
                issueCategory = resource.data
                updateContentView(issueCategory)
            }

            ResourceState.ERROR -> {
                hideLoading()
                // The anonymous object's enclosingMethod yields this method's name, "updateView",
                // which is passed with the throwable to the error handler.
                networkErrorHandler.handleError(
                    resource.throwable,
                    object {}.javaClass.enclosingMethod?.name,
                )
            }

            ResourceState.LOADING -> showLoading()

            ResourceState.EMPTY -> {
                hideLoading()
            }

            else -> {
            }
        }
    }

    /**
     * SUCCESS shows the confirmation with the created issue and then resets the form; ERROR also
     * passes IssueV2CreationErrorResponse so the handler receives the expected error body type.
     */
    private fun observeIssueCreation(resource: Resource<IssueV2>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                hideLoading()
                showConfirmationDialog(resource.data)
                resetUiOnNewIssue()
            }

            ResourceState.ERROR -> {
                hideLoading()
                networkErrorHandler.handleError(
                    resource.throwable,
                    object {}.javaClass.enclosingMethod?.name,
                    IssueV2CreationErrorResponse::class.java,
                )
            }

            ResourceState.LOADING -> showLoading()

            ResourceState.EMPTY -> {
                hideLoading()
            }

            else -> {
            }
        }
    }

    /**
     * clearTextFields runs before clearDataToPost, so the empty strings sent by the watchers land
     * before the draft is cleared. The category is then set again so another issue can be posted
     * under it; without a loaded category the screen pops back instead.
     */
    private fun resetUiOnNewIssue() {
        CommonUtils.hideKeyboardFrom(context, view)
        clearTextFields()
        viewModel.clearDataToPost()
        if (issueCategory != null) {
            // The elvis fallback only satisfies the nullable type; the null check above means the
            // uuid is used.
            viewModel.setCategory(issueCategory?.uuid ?: "")
        } else {
            findNavController().popBackStack()
        }
    }

    private fun showConfirmationDialog(issue: IssueV2?) {
        // The dialog is only reached when the fragment is attached to an activity; the created
        // issue is handed over through the directions argument.
        activity?.apply {
            CreateIssueFragmentDirections.toIssueCreatedConfirmationDialog().apply {
                postedIssue = issue
            }.run { findNavController().safeNavigate(this) }
        }
    }

    private fun showCustomFieldsBottomSheet(view: View) {
        activity?.apply {
            CreateIssueFragmentDirections.toCustomFieldsBottomSheetFragment()
                .apply {
                    // Null when no category is loaded or it has no options; the current field text
                    // is passed as the preselected value.
                    customFieldValues =
                        issueCategory?.customFieldOptions?.toTypedArray()
                    customFieldValueSelected = binding.issueCustomFieldText.text.toString()
                }.run { view.findNavController().safeNavigate(this) }
        }
    }

    private fun openImageSelection() {
        context?.run { startPickImage() }
    }

    private fun deleteImage(imagePosition: Int) {
        viewModel.deleteImagePath(imagePosition)
    }

    /**
     * Launches the crop flow with default options; its result returns through the cropImage
     * callback.
     */
    private fun startPickImage() {
        cropImage.launch(
            options {
            },
        )
    }

    /**
     * Path i goes into slot i+1, e.g. two paths fill slots 1 and 2 and clear slot 3. With more
     * than three paths the image views are left untouched and only an error is logged;
     * invalidateImageViews then also matches no branch.
     */
    private fun updateImageViews(imagePaths: List<String>) {
        binding.uploadImageContainer.apply {
            val imageView1 = imageFrame1.populatedImageLayout.imagePopulated
            val imageView2 = imageFrame2.populatedImageLayout.imagePopulated
            val imageView3 = imageFrame3.populatedImageLayout.imagePopulated
            // Load one image per path and clear the image views without a path
            context?.run {
                when (imagePaths.size) {
                    0 -> {
                        imageView1.clear()
                        imageView2.clear()
                        imageView3.clear()
                    }

                    1 -> {
                        imageView1.loadImageAsBitmap(imagePaths[0])
                        imageView2.clear()
                        imageView3.clear()
                    }

                    2 -> {
                        imageView1.loadImageAsBitmap(imagePaths[0])
                        imageView2.loadImageAsBitmap(imagePaths[1])
                        imageView3.clear()
                    }

                    3 -> {
                        imageView1.loadImageAsBitmap(imagePaths[0])
                        imageView2.loadImageAsBitmap(imagePaths[1])
                        imageView3.loadImageAsBitmap(imagePaths[2])
                    }

                    else -> Timber.e("Unexpected error. There are only ${imagePaths.size} cases available.")
                }
            }
        }
        invalidateImageViews(imagePaths.size)
    }

    /**
     * Slots fill left to right: occupied slots show their image, the first free slot shows the
     * upload button, and later slots show the inactive placeholder. E.g. 1 gives populated,
     * upload, inactive; 3 gives three populated frames and no upload button. Any other count
     * changes nothing.
     */
    private fun invalidateImageViews(imageCount: Int) {
        val imageFrameLayout1 = binding.uploadImageContainer.imageFrame1
        val imageFrameLayout2 = binding.uploadImageContainer.imageFrame2
        val imageFrameLayout3 = binding.uploadImageContainer.imageFrame3

        when (imageCount) {
            0 -> {
                displayUploadBtn(imageFrameLayout1)
                displayInactiveImageView(imageFrameLayout2)
                displayInactiveImageView(imageFrameLayout3)
            }

            1 -> {
                displayPopulatedImageView(imageFrameLayout1)
                displayUploadBtn(imageFrameLayout2)
                displayInactiveImageView(imageFrameLayout3)
            }

            2 -> {
                displayPopulatedImageView(imageFrameLayout1)
                displayPopulatedImageView(imageFrameLayout2)
                displayUploadBtn(imageFrameLayout3)
            }

            3 -> {
                displayPopulatedImageView(imageFrameLayout1)
                displayPopulatedImageView(imageFrameLayout2)
                displayPopulatedImageView(imageFrameLayout3)
            }
        }
    }

    /**
     * Each of the three display helpers makes exactly one of a frame's three sub-layouts visible
     * and hides the other two.
     */
    private fun displayUploadBtn(imgFrameBinding: LayoutUploadImgFrameBinding) {
        imgFrameBinding.apply {
            inactiveImageLayout.root.visibility = View.GONE
            populatedImageLayout.root.visibility = View.GONE
            uploadButtonLayout.root.visibility = View.VISIBLE
        }
    }

    private fun displayInactiveImageView(imgFrameBinding: LayoutUploadImgFrameBinding) {
        imgFrameBinding.apply {
            inactiveImageLayout.root.visibility = View.VISIBLE
            populatedImageLayout.root.visibility = View.GONE
            uploadButtonLayout.root.visibility = View.GONE
        }
    }

    private fun displayPopulatedImageView(imgFrameBinding: LayoutUploadImgFrameBinding) {
        imgFrameBinding.apply {
            inactiveImageLayout.root.visibility = View.GONE
            populatedImageLayout.root.visibility = View.VISIBLE
            uploadButtonLayout.root.visibility = View.GONE
        }
    }

    /**
     * With no attached activity the flag is still stored and is applied the next time the menu is
     * prepared.
     */
    private fun enableCreateButton(enable: Boolean) {
        canCreateIssue = enable
        activity?.invalidateOptionsMenu()
    }

    private fun updateContentView(category: IssueCategoryV2?) {
        context?.let {
            // A missing category leaves an empty title; the icon is requested through
            // GlideUrlNoToken, centre-cropped and cross-faded in.
            binding.categoryTitle.text = category?.title ?: ""
            GlideApp
                .with(it)
                .load(GlideUrlNoToken(category?.icon))
                .apply(RequestOptions().centerCrop())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.categoryIcon)
        }
        // The == true check treats a null category or null options like an empty list, which hides
        // the custom-field label and input.
        if (category?.customFieldOptions?.any() == true) {
            binding.apply {
                issueCustomFieldLabel.text = category.customFieldLabel
                issueCustomFieldText.hint = category.customFieldPlaceholder
            }
        } else {
            binding.apply {
                issueCustomFieldLabel.visibility = View.GONE
                issueCustomFieldInputLayout.visibility = View.GONE
            }
        }
    }

    /**
     * res is a string resource id delivered by the view model's image-error event.
     */
    private fun showError(res: Int) {
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the draft's custom-field value; that field has no TextWatcher, so setting it sends
     * nothing back to the view model.
     */
    private fun updateCustomField(issuePost: IssueV2) {
        binding.issueCustomFieldText.setText(issuePost.customFieldValue)
    }

    /**
     * hideLoading and showLoading toggle the spinner and the form in opposite directions, so
     * exactly one of the two is visible.
     */
    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
    }
}
