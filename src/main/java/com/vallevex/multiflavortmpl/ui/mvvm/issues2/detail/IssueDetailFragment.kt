/*
 * Shows one reported issue loaded through a view model shared with the host activity. The issue id
 * is read from the navigation arguments when the view is created. If a saved bundle exists, the
 * saved id replaces it, and the current id is saved again on every state save. onViewCreated
 * starts observing the view model's issue detail and then asks it to load that id. Each resource
 * it emits switches between the progress bar and the main content. A successful result fills the
 * image, the texts, the status, the category, the reporter and the handler, and an error goes to
 * the injected network error handler.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideOptions
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentIssueDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetLocalizedIssueStatusUseCase
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonUnElevated
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import com.vallevex.tmplcommons.library.utils.DateUtils
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class IssueDetailFragment : BaseViewModelSavedStateFragment<IssueDetailViewModel>() {
    private val args: IssueDetailFragmentArgs by navArgs()
    /**
     * The same instance is shared with the host activity and any other fragment that asks for it
     * through activityViewModels, so it outlives this fragment.
     */
    private val viewModel: IssueDetailViewModel by activityViewModels()

    private var binding: FragmentIssueDetailBinding by autoCleared()

    @Inject lateinit var networkErrorHandler: NetworkErrorHandler
    @Inject lateinit var getLocalizedIssueStatusUseCase: GetLocalizedIssueStatusUseCase

    /**
     * Kept apart from args so that a value restored from the saved bundle wins over the navigation
     * argument.
     */
    private var issueUuid: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIssueDetailBinding.inflate(inflater)
        // Set from args on each view creation; onViewCreated overwrites it when a saved bundle is
        // present.
        issueUuid = args.issueUuid
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the bundle lacks the key, Bundle.getString returns null, and that null is what gets
        // passed to getIssueV2Detail.
        savedInstanceState?.let { issueUuid = savedInstanceState.getString(KEY_ISSUE_UUID) }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches the binding after that.
        viewModel.issueDetail.observe(viewLifecycleOwner) { observeIssueDetail(it) }
        // Runs on every view creation, including after a configuration change, so the detail is
        // requested again each time.
        viewModel.getIssueV2Detail(issueUuid)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ISSUE_UUID, issueUuid)
    }

    /**
     * LOADING hides the content. SUCCESS and ERROR both show it again. Any other state changes
     * nothing, so the visibility stays as it was.
     */
    private fun observeIssueDetail(resource: Resource<IssueV2Expanded?>) {
        val data = resource.data
        when (resource.status) {
            ResourceState.LOADING -> showLoading()
            ResourceState.SUCCESS -> {
                stopLoading()
                updateUi(data)
            }
            ResourceState.ERROR -> {
                stopLoading()
                // methodName comes from an anonymous object's enclosing method, which at runtime
                // is observeIssueDetail.
                networkErrorHandler.handleError(
                    throwable = resource.throwable,
                    methodName = object{}.javaClass.enclosingMethod?.name
                )
            }
            else -> {
                /** Unused for the moment */
            }
        }
    }

    private fun updateUi(issueV2Detail: IssueV2Expanded?) {
        val context = context
        // A fragment with no context or a null payload leaves every view exactly as it was.
        if (context != null && issueV2Detail != null) {
            // Clears any earlier request on this view first, so a slower load from a previous
            // update cannot land after the image has been hidden or replaced.
            GlideApp.with(context).clear(binding.topImage)
            // Only the first file is used, and any() guards the index. A blank first entry hides
            // the image even if later entries exist.
            if (issueV2Detail.files.any() && issueV2Detail.files[0].isNotBlank()) {
                binding.topImage.visible()
                GlideApp.with(context).load(GlideUrlNoToken(issueV2Detail.files[0]))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.topImage)
            } else {
                binding.topImage.gone()
            }
            binding.title.text = issueV2Detail.title
            binding.issueNumber.text = issueV2Detail.reference
            binding.description.text = issueV2Detail.description
            binding.statusButton.setStatusStyle(issueV2Detail.status, MaterialButtonUnElevated.Companion.TextSize.PARAGRAPH)
            // The use case maps the status to a string resource id, and getString resolves that id
            // for the button text.
            val status = getLocalizedIssueStatusUseCase.execute(
                GetLocalizedIssueStatusUseCase.Params(issueStatus = issueV2Detail.status))
            binding.statusButton.text = getString(status)
            updateCategory(issueV2Detail.category)
            updateReporter(issueV2Detail, issueV2Detail.reporter)
            updateHandler(issueV2Detail, issueV2Detail.handler)
        }
    }

    private fun updateCategory(category: IssueCategoryV2?) {
        if (category == null) {
            binding.categoryButton.root.gone()
        } else {
            binding.categoryButton.root.visible()
            binding.categoryButton.category.text = category.title
            if (category.icon.isNotBlank()) {
                // The icon is loaded as a bitmap into a custom target because it goes onto the
                // button's icon property rather than into an ImageView. With a blank icon no load
                // is made, and the button keeps whatever icon it already had.
                GlideApp.with(this).asBitmap()
                    .load(GlideUrlNoToken(category.icon))
                    .apply(GlideOptions.centerCropTransform())
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Wrapping the bitmap with the fragment's resources gives the drawable
                            // the screen density.
                            val drawable = BitmapDrawable(resources, resource)
                            binding.categoryButton.category.icon = drawable
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            /** Not implemented */
                        }
                    })
            }
        }
    }

    /**
     * An author whose uuid is empty counts as absent, and the whole reporter group is hidden. The
     * address row is always hidden.
     */
    private fun updateReporter(issue: IssueV2Expanded, user: Author) {
        if (user.uuid.isEmpty()) {
            binding.groupReporter.visibility = View.GONE
        } else {
            binding.groupReporter.visibility = View.VISIBLE
            binding.reporterNameLayout.avatar.setUser(user)
            binding.reporterNameLayout.avatar.setImagePath(user.profile.profileImage, R.color.light_grey_4)
            binding.reporterNameLayout.topLine.text = user.firstName + " " + user.lastName
            binding.reporterNameLayout.bottomLine.text = user.email
            binding.reporterAddressLayout.root.gone()
            binding.reporterDateLayout.image.setImageResource(R.drawable.ic_calendar_grid)
            // A zero timestamp leaves the top line with its previous text, while the bottom line
            // still gets the "created" label. For example, createdLong 0 skips the formatting step
            // entirely.
            if (issue.createdLong != 0L) {
                binding.reporterDateLayout.topLine.text =
                    DateUtils.formatEpochMillis(issue.createdLong, DateTimeFormatter.ofPattern(
                        DateUtils.MEDIUM_DATE_TIME_FORMAT))
            }
            binding.reporterDateLayout.bottomLine.text = getString(R.string.tmpl_issue_is_created)
        }
    }

    /**
     * Works like updateReporter, except that this date row is hidden completely when there is no
     * estimated completion date.
     */
    private fun updateHandler(issue: IssueV2Expanded, user: Author) {
        if (user.uuid.isEmpty()) {
            binding.groupHandler.gone()
        } else {
            binding.groupHandler.visible()
            binding.handlerNameLayout.avatar.setUser(user)
            binding.handlerNameLayout.avatar.setImagePath(user.profile.profileImage, R.color.light_grey_4)
            binding.handlerNameLayout.topLine.text = user.firstName + " " + user.lastName
            binding.handlerDateLayout.image.setImageResource(R.drawable.ic_calendar_grid)
            // Zero means no date, so the row is hidden rather than showing a formatted epoch-zero
            // time.
            if (issue.estimatedCompletionDateLong != 0L) {
                binding.handlerDateLayout.root.visibility = View.VISIBLE
                binding.handlerDateLayout.topLine.text =
                    DateUtils.formatEpochMillis(issue.estimatedCompletionDateLong,
                        DateTimeFormatter.ofPattern(
                            DateUtils.MEDIUM_DATE_TIME_FORMAT))
            } else {
                binding.handlerDateLayout.root.visibility = View.GONE
            }
            binding.handlerDateLayout.bottomLine.text =
                getString(R.string.tmpl_issue_booked_to_be_carried_out)
        }
    }

    /**
     * Hides the content and shows the progress bar until SUCCESS or ERROR calls stopLoading.
     */
    private fun showLoading() {
        binding.mainContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun stopLoading() {
        binding.mainContent.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * Key under which issueUuid is written in onSaveInstanceState and read back in
         * onViewCreated.
         */
        private const val KEY_ISSUE_UUID = "key.issue.detail.uuid"
    }
}
