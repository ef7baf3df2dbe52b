/*
 * Routes WebView navigation: mailto: and tel: links are handed to other apps through the hosting
 * activity, PDF links are reloaded inside the viewer wrapper, and anything else loads normally.
 * Every resource request is also logged before the default handling runs.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.launchActionDial
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.launchActionSendTo
import timber.log.Timber

open class CustomWebViewClient(
    private val activity: AppCompatActivity
) : WebViewClient() {

    /**
     * This only logs; returning the base result leaves the request to the WebView's own loading.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        logRequest(request)
        return super.shouldInterceptRequest(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return overrideUrl(webView, url)
    }

    /**
     * Returning true tells the WebView the navigation was handled here, so it does not load the
     * URL itself, while false lets it go on. The branches are checked in order, so a mailto: link
     * ending in .pdf takes the mail branch.
     */
    private fun overrideUrl(webView: WebView, url: String): Boolean {
        return when {
            url.startsWith("mailto:") -> {
                webView.stopLoading()
                activity.launchActionSendTo(Uri.parse(url), R.string.tmpl_error_no_app_found)
                true
            }

            url.startsWith("tel:") -> {
                webView.stopLoading()
                activity.launchActionDial(Uri.parse(url), R.string.tmpl_error_no_app_found)
                true
            }

            // PDFs are opened through the Google Docs viewer
            url.endsWith(".pdf") && !url.startsWith("https://docs.google.com/gview?embedded=true&url=") -> {
                // Without the prefix test, the wrapped address, which still ends in .pdf, would
                // match again and be wrapped a second time.
                webView.stopLoading()
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=$url")
                true
            }

            else -> false
        }
    }

    private fun logRequest(request: WebResourceRequest?) {
        Timber.d("Url: ${request?.url}. Request headers: ${request?.requestHeaders}")
    }
}
