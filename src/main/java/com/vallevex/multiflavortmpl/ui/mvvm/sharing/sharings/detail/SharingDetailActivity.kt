/*
 * Shows one sharing by id: the activity reads the id, asks SharingViewModel to load it, and reacts
 * to the LiveData that fetchSharing returns. The observer is attached before getSharing is called,
 * so the states the load posts reach observeSharing. observeSharing toggles the progress bar and,
 * on success, hands the data to updateUI. updateUI titles the toolbar with the sharing name and
 * swaps in a detail fragment chosen by resource type. The id lives in sharingUuid, which is filled
 * from the launch intent or the saved state and written back on save.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelActivity
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ActivitySharingDetailBinding
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SharingViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.external.ExternalSharingDetailFragment
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.standard.StandardSharingDetailFragment
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject

class SharingDetailActivity : BaseAndroidViewModelActivity<SharingViewModel>() {

  /**
   * Id of the sharing to show; it stays null when neither the intent nor the saved state carries
   * one, and that null is still passed to getSharing.
   */
  private var sharingUuid: String? = null
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var networkErrorHandler: NetworkErrorHandler
  private lateinit var binding: ActivitySharingDetailBinding

  override fun getViewModel(): SharingViewModel {
    // The view model is keyed to this activity, so a detail fragment that asks for
    // SharingViewModel with the activity as owner gets this same instance.
    return ViewModelProvider(this, viewModelFactory)[SharingViewModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySharingDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)

    if (intent.extras != null) {
      sharingUuid = intent.getStringExtra(EXTRA_SHARING_ID)
    }

    // A restored id replaces the one from the intent; onSaveInstanceState always writes this key,
    // so a recreated activity reads back the id it last held, even if that was null.
    if (savedInstanceState != null) {
      sharingUuid = savedInstanceState.getString(KEY_SHARING_ID)
    }

    initToolbar()

    getViewModel().fetchSharing().observe(this) { resource: Resource<Sharing> ->
      observeSharing(
        resource
      )
    }
    // The load starts only after the observer above is attached.
    getViewModel().getSharing(sharingUuid)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(KEY_SHARING_ID, sharingUuid)
  }

  private fun initToolbar() {
    setSupportActionBar(binding.sharingDetailToolbar.customToolbar)
    supportActionBar?.run {
      setDisplayHomeAsUpEnabled(true)
      title = ""
    }
  }

  private fun setTitleToolbar(title: String) {
    supportActionBar?.run {
      this.title = title
    }
  }

  private fun observeSharing(sharing: Resource<Sharing>) {
    when (sharing.status) {
      ResourceState.LOADING -> {
        binding.progressBar.visibility = View.VISIBLE
      }
      ResourceState.SUCCESS -> {
        binding.progressBar.visibility = View.GONE
        updateUI(sharing.data)
      }
      ResourceState.ERROR -> {
        binding.progressBar.visibility = View.GONE
        // The anonymous object's enclosing method is observeSharing, so that method name is passed
        // to the handler along with the error.
        networkErrorHandler.handleError(sharing.throwable, object {}.javaClass.enclosingMethod?.name)
      }
      // EMPTY only hides the progress bar: the toolbar title stays blank and no fragment is added.
      ResourceState.EMPTY -> {
        binding.progressBar.visibility = View.GONE
      }
      else -> {
      }
    }
  }

  private fun updateUI(sharing: Sharing?) {
    // A null sharing or a null name gives an empty title.
    val title = sharing?.name ?: ""
    setTitleToolbar(title)

    supportFragmentManager.beginTransaction()
        .replace(R.id.sharing_detail_placeholder, getFragment(sharing), null)
        .commit()
    // Runs the replace at once instead of on a later main-loop pass, so the fragment is attached
    // by the time updateUI returns.
    supportFragmentManager.executePendingTransactions()
  }

  /**
   * Maps the resource type to a detail fragment built with the sharing uuid: EXTERNAL and SSO both
   * get ExternalSharingDetailFragment, and STANDARD gets StandardSharingDetailFragment. A null
   * sharing makes resourceType null, so it falls to the else branch like any other type. That
   * branch throws an Error, which a catch on Exception does not stop.
   */
  @Throws(Error::class)
  fun getFragment(sharing: Sharing?): Fragment {
    return when (sharing?.resourceType) {
      Sharing.ResourceType.EXTERNAL, Sharing.ResourceType.SSO -> {
        ExternalSharingDetailFragment.newInstance(sharing.uuid)
      }
      Sharing.ResourceType.STANDARD -> {
        StandardSharingDetailFragment.newInstance(sharing.uuid)
      }
      else -> {
        throw Error("Unknown sharing type: ${sharing?.resourceType} for resource ${sharing?.name}")
      }
    }
  }

  companion object {
    //@formatter:off
    private const val EXTRA_SHARING_ID = "com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.detail.sharing.id"
    /**
     * The saved-state key is the extra name with a "key." prefix.
     */
    private const val KEY_SHARING_ID = "key.$EXTRA_SHARING_ID"
    //@formatter:on

    fun newIntent(packageContext: Context?, sharingId: String?): Intent {
      // Builds the launch intent; the id goes under EXTRA_SHARING_ID, which onCreate reads back.
      return Intent(packageContext, SharingDetailActivity::class.java)
          .apply {
            putExtra(EXTRA_SHARING_ID, sharingId)
          }
    }
  }
}
