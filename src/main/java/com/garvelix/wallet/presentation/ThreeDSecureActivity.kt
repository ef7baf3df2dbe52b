/*
 * Shows the 3-D Secure page in a WebView and leaves result handling to a presenter. onCreate sets
 * up the WebView client, turns on JavaScript and DOM storage, and loads the URL from the launching
 * intent. It then calls presenter.onCreate, which reads threeDSecureSetupData and isPaymentFlow
 * back from this activity's intent extras. The client cancels on every SSL error and hands BankID
 * links to an external app when one resolves.
 */
package com.garvelix.wallet.presentation

import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.content.Intent
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.garvelix.wallet.R
import com.garvelix.wallet.data.SveaWalletClient
import com.garvelix.wallet.data.ThreeDSecureStorage
import com.garvelix.wallet.domain.CardFlow
import com.garvelix.wallet.domain.Get3DSecureResultWorker
import com.garvelix.wallet.domain.ThreeDSecureSetupData

class ThreeDSecureActivity : AppCompatActivity(), ThreeDSecureContract.View {

    /**
     * Lazy, so it is first built at presenter.onCreate() at the end of onCreate, after the content
     * view and intent are in place.
     */
    private val presenter: ThreeDSecureContract.Presentation by lazy {
        ThreeDSecurePresenter(this, Get3DSecureResultWorker(ThreeDSecureStorage(SveaWalletClient)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_three_d_secure)

        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Every SSL error aborts the load here, with no prompt.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var intent: Intent? = null
                val packageName = getString(R.string.bankid_package)
                // A URL with the BankID intent prefix is opened as a plain VIEW intent on that
                // same URI.
                if (url.startsWith(getString(R.string.bankid_intent))) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                } else if (url.startsWith(getString(R.string.intent_prefix))) {
                    // A generic intent URL counts only if it names the BankID package, and the
                    // rest of the URL is dropped. The new intent targets that package with the
                    // fixed BankID scheme as its data.
                    if (url.contains(getString(R.string.package_format, packageName))) {
                        intent = Intent()
                            .setPackage(packageName)
                            .setAction(Intent.ACTION_VIEW)
                            .addCategory(Intent.CATEGORY_BROWSABLE)
                            .addCategory(Intent.CATEGORY_DEFAULT)
                            .setData(Uri.parse(getString(R.string.bankid_scheme)))
                    }
                }

                // Returning true keeps the WebView from loading the URL. If no intent was built or
                // no app resolves it, false lets the WebView load the URL itself.
                if (intent != null && intent.resolveActivity(view.context.packageManager) != null) {
                    startActivity(intent)
                    return true
                }
                return false
            }
        }

        findViewById<WebView>(R.id.web_view).webViewClient = webViewClient
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true
        // The page URL comes from its own extra, not from the webViewUrl inside the setup data.
        val webViewUrl = intent.getStringExtra(ThreeDSecureRoute.EXTRA_WEB_VIEW_URL)
        findViewById<WebView>(R.id.web_view).loadUrl(webViewUrl)

        // Called last, so the page is already loading when the presenter starts the result worker.
        presenter.onCreate()
    }

    override val threeDSecureSetupData: ThreeDSecureSetupData
        get() {
            // The !! throws if the extra is missing. The status is mapped by name through
            // CardFlow.toEnum.
            val data = intent.getParcelableExtra<ThreeDSecureDataPTO>(ThreeDSecureRoute.EXTRA_3DSECURE_DATA)!!
            return ThreeDSecureSetupData(CardFlow.toEnum(data.status.name), data.pollingUrl, data.webViewUrl, data.fingerprint)
        }

    override fun isPaymentFlow(): Boolean {
        // An absent extra reads as false, which the presenter treats as the add-card flow.
        return intent.getBooleanExtra(ThreeDSecureRoute.EXTRA_PAYMENT_FLOW, false)
    }
}
