/*
 * Shows the details of an external or SSO sharing and opens its link when the link is tapped. It
 * gets SharingViewModel with the hosting activity as owner, so it observes the same fetchSharing
 * LiveData the activity loaded through. Each SUCCESS value fills the layout in populateFields. The
 * url from that value is kept in sharingUrl, and the click listener on the url view reads it. The
 * sharing id arrives in the arguments bundle built by newInstance.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelFragment
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.FragmentBookExternalResourceBinding
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SharingViewModel
import com.vallevex.multiflavortmpl.utils.view.WebIntentLauncher
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class ExternalSharingDetailFragment : BaseAndroidViewModelFragment<SharingViewModel>() {

  private var sharingId: String? = null
  /**
   * Set on each SUCCESS and null until then, so a tap before any data arrives passes null to
   * loadUrl.
   */
  private var sharingUrl: String? = null
  private lateinit var binding: FragmentBookExternalResourceBinding
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var networkErrorHandler: NetworkErrorHandler
  /**
   * Assigned only inside getViewModel, so getViewModel must have run before onActivityCreated
   * reads this lateinit field, or the read throws.
   */
  private lateinit var viewModel: SharingViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.run {
      sharingId = getString(ARG_SHARING_ID)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpListeners()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The observer is tied to the view lifecycle, so it is removed when the fragment's view is
    // destroyed.
    viewModel.fetchSharing()
        .observe(viewLifecycleOwner) { sharing -> observeSharing(sharing) }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = FragmentBookExternalResourceBinding.inflate(inflater)
    setUpListeners()
    return binding.root
  }

  override fun getViewModel(): SharingViewModel {
    // The activity is the owner, not the fragment; with no activity attached, this throws Error.
    viewModel = ViewModelProvider(
        activity ?: throw Error("Invalid Activity"),
        viewModelFactory
    )[SharingViewModel::class.java]
    return viewModel
  }

  private fun setUpListeners() {
    binding.bookExternalResourceUrl.setOnClickListener {
      openExternalUrl()
    }
  }

  private fun observeSharing(sharing: Resource<Sharing>) {
    when (sharing.status) {
      ResourceState.SUCCESS -> {
        populateFields(sharing.data)
        // Stores the raw url so the click handler opens it even when the url view shows urlTitle
        // instead.
        sharingUrl = sharing.data?.url
      }
      ResourceState.ERROR -> {
        // The anonymous object's enclosing method is observeSharing, so that name goes to the
        // handler with the error.
        networkErrorHandler.handleError(sharing.throwable, object {}.javaClass.enclosingMethod?.name)
      }
      else -> {
      }
    }
  }

  /**
   * Populates all fields in the layout according to the sharing
   */
  private fun populateFields(sharing: Sharing?) {
    // A null sharing leaves the layout untouched, and the content detail stays in its layout
    // state.
    sharing?.let {
      binding.bookExternalResourceContentDetail.visibility = View.VISIBLE

      if (StringUtils.isNotBlank(it.image)) {
        binding.bookExternalResourceImage.visibility = View.VISIBLE

        // Clearing first cancels any earlier Glide request on this view; the new image then loads
        // with a cross-fade.
        GlideApp.with(requireContext())
            .clear(binding.bookExternalResourceImage)
        GlideApp.with(requireContext())
            .load(GlideUrlNoToken(it.image))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.bookExternalResourceImage)
      } else {
        binding.bookExternalResourceImage.visibility = View.GONE
      }

      // A blank name hides the name view, whereas a blank description only empties its text and
      // keeps the view shown.
      if (StringUtils.isNotBlank(it.name)) {
        binding.bookExternalResourceName.text = it.name
      } else {
        binding.bookExternalResourceName.visibility = View.GONE
      }

      if (StringUtils.isNotBlank(it.description)) {
        binding.bookExternalResourceDescription.text = it.description
      } else {
        binding.bookExternalResourceDescription.text = ""
      }

      if (StringUtils.isNotBlank(it.url)) {
        // Label examples: with a url and a blank urlTitle the raw url is shown; with both set,
        // urlTitle is shown; a blank url hides the whole url group, leaving nothing to tap.
        binding.bookExternalResourceUrl.text = if (StringUtils.isBlank(it.urlTitle)) {
          it.url
        } else {
          it.urlTitle
        }
      } else {
        binding.bookExternalResourceUrlGroup.visibility = View.GONE
      }
    }
  }

  /**
   * Opens the sharing url
   */
  private fun openExternalUrl() {
    // Opens the url stored by observeSharing, not the label text shown in the view.
    WebIntentLauncher(context)
        .setExternalLinkPopUp(null)
        .loadUrl(sharingUrl)
  }

  companion object {
    //@formatter:off
    private const val ARG_SHARING_ID = "sharings.book.external.sharing.id"
    //@formatter:on

    fun newInstance(sharingId: String?): ExternalSharingDetailFragment {
      // The id travels in the arguments bundle, which onCreate reads back under ARG_SHARING_ID.
      val fragment = ExternalSharingDetailFragment()
      val args = Bundle()
      args.putString(ARG_SHARING_ID, sharingId)
      fragment.arguments = args
      return fragment
    }
  }
}
