/*
 * Runs the hub login screen and hands its outcome back to the caller. onCreate reads the action
 * extra, puts IDHubFragment into the placeholder and passes the action to IdHubViewModel, then
 * asks it to build the hub URL. The activity watches two outputs from the view model: the toolbar
 * title, and the login pair. When the pair arrives, the activity returns the auth code and
 * redirect URL as its result and finishes. Callers start it through newIntent and read the result
 * under EXTRA_AUTH_CODE and EXTRA_REDIRECT_URL.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.idHub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.databinding.ActivityIdHubBinding
import com.vallevex.multiflavortmpl.utils.liveData.EventObserver
import timber.log.Timber

class IdHubActivity : BaseDaggerActivity() {

  private lateinit var binding : ActivityIdHubBinding

  private val viewModel  by viewModels<IdHubViewModel>()

  private var action: String? = null



  companion object  {

    const val EXTRA_AUTH_CODE: String = "com.vallevex.ui.mvvm.login.idHub.auth.code"

    const val EXTRA_REDIRECT_URL: String = "com.vallevex.ui.mvvm.login.idHub.redirect.url"

    const val EXTRA_ACTION = "com.vallevex.ui.mvvm.login.idHub.action"

    private const val FRAGMENT_TAG = "id_hub_tag"

    /**
     * The action is stored even when null; the view model later turns a null or blank action into
     * an empty string.
     */
    fun newIntent(packageContext: Context?, action: String?): Intent {
      val intent = Intent(packageContext, IdHubActivity::class.java).apply {
        putExtra(EXTRA_ACTION, action)
      }
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityIdHubBinding.inflate(layoutInflater)
    setContentView(binding.root)
    if (intent.extras != null) {
      action = intent.getStringExtra(EXTRA_ACTION)
    }

    val idHubFragment = IDHubFragment.newInstance()

    supportFragmentManager
      .beginTransaction()
      .replace(R.id.id_hub_placeholder, idHubFragment, FRAGMENT_TAG)
      .commit()
    // Runs the replace transaction now, so the fragment is added before the view model is set up
    // below.
    supportFragmentManager.executePendingTransactions()

    // setAction must run before buildIdHubUrl, because buildIdHubUrl reads the action back from
    // the saved state.
    viewModel.setAction(action)

    viewModel.buildIdHubUrl()

    val toolBarTitle = viewModel.toolBarTitle

    toolBarTitle.observe(this, Observer {
      initToolbar(it)
    })

    viewModel.loginParams.observe(this, EventObserver {
      returnResult(it)
    })

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Only acts when the tagged fragment is an IDHubFragment. Enabled dispatcher callbacks get the
   * back press first; the default back handling runs only when none are registered.
   */
  override fun onBackPressed() {
    val idHubFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
    if (idHubFragment is IDHubFragment) {
      if (onBackPressedDispatcher.hasEnabledCallbacks()) {
        onBackPressedDispatcher.onBackPressed()
      } else {
        super.onBackPressed()
      }
    }
  }

  private fun initToolbar(toolBarTitle : String) {
    setSupportActionBar(binding.idHubToolbar.customToolbar)
    val actionBar = supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true)
      actionBar.title = toolBarTitle
    }
  }

  /**
   * A blank code or redirect URL is only logged. The pair is still returned with RESULT_OK and the
   * screen closes.
   */
  private fun returnResult(pair: Pair<String, String>) {
    val (authCode, redirectUrl) = pair

    if (authCode.isBlank() || redirectUrl.isBlank()) {
      Timber.e("User is unable to login")
    }

    val intent = Intent().apply {
      putExtra(EXTRA_AUTH_CODE, authCode)
      putExtra(EXTRA_REDIRECT_URL, redirectUrl)
    }

    setResult(RESULT_OK, intent)
    finish()
  }
}
