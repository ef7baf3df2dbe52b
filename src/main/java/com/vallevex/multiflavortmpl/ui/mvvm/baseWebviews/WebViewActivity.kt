/*
 * Hosts one web view fragment under a toolbar, built from a URL, a title and headers. newIntent
 * stores these three values as extras. onCreate reads them back, lets saved instance state take
 * precedence, then sets up the toolbar and installs the fragment under a fixed tag.
 * onSaveInstanceState writes the same three values, so recreation rebuilds the same page. Back
 * presses, including the toolbar Up arrow, are acted on only once that tagged fragment exists.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.databinding.ActivityWebViewBinding

class WebViewActivity : BaseDaggerActivity() {

    private val viewModel: WebViewModel by viewModels()

    private var binding: ActivityWebViewBinding? = null

    private var toolBarTitle: String? = null

    private var url: String? = null

    private var headers: HashMap<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        if (intent.extras != null) {
            toolBarTitle = intent.getStringExtra(EXTRA_TOOLBAR_TITLE)
            url = intent.getStringExtra(EXTRA_URL)
            @Suppress("UNCHECKED_CAST")
            headers = intent.getSerializableExtra(EXTRA_HEADERS) as? HashMap<String, String>
        }

        // This runs after the extras are read, so on recreation the saved values replace them, and
        // a key missing from the bundle sets its field to null.
        savedInstanceState?.apply {
            toolBarTitle = getString(KEY_TOOLBAR_TITLE)
            url = getString(KEY_URL)

            @Suppress("UNCHECKED_CAST")
            headers = getSerializable(KEY_HEADERS) as? HashMap<String, String>
        }

        initToolbar()

        // This runs on every onCreate, including after recreation, so replace swaps out any
        // fragment the system restored into the placeholder instead of adding a second one.
        val webViewFragment: WebViewFragment = WebViewFragment.newInstance(url, headers)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.web_view_placeholder, webViewFragment, FRAGMENT_TAG)
            .commit()

        // Forces the commit to run now, so the fragment is attached under FRAGMENT_TAG before
        // onCreate returns and onBackPressed can find it.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(KEY_TOOLBAR_TITLE, toolBarTitle)
        outState.putString(KEY_URL, url)
        outState.putSerializable(KEY_HEADERS, headers)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    // region -- goBack and Back management

    override fun onBackPressed() {
        // If the tagged fragment is absent, the press is swallowed and the activity stays open.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) !is WebViewFragment) return

        // Enabled callbacks registered with the dispatcher get the press first, and otherwise the
        // default back handling runs.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    // endregion

    //region -- Toolbar

    private fun initToolbar() {
        binding?.webViewToolbar?.apply {
            setSupportActionBar(customToolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = toolBarTitle
            }
        }
    }

    //endregion

    //region -- Extras
    companion object {

        private const val KEY_TOOLBAR_TITLE = "key.title"
        private const val KEY_URL = "key.url"
        private const val KEY_HEADERS = "key.headers"

        private const val EXTRA_TOOLBAR_TITLE = "com.vallevex.ui.documentation.title"
        private const val EXTRA_URL = "com.vallevex.ui.documentation.url"
        private const val EXTRA_HEADERS = "com.vallevex.ui.documentation.headers"

        private const val FRAGMENT_TAG = "webview_tag"

        /**
         * headers is stored as a Serializable HashMap, which is why onCreate reads it back with
         * getSerializableExtra and a safe cast.
         */
        fun newIntent(
            context: Context,
            url: String?,
            title: String?,
            headers: HashMap<String, String>? = null
        ): Intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra(EXTRA_URL, url)
            putExtra(EXTRA_TOOLBAR_TITLE, title)
            putExtra(EXTRA_HEADERS, headers)
        }
    }

    //endregion
}
