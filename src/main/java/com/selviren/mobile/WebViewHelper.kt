package com.selviren.mobile

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.selviren.mobile.sdk.controller.SdkController
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.communication.WebViewMessage

/**
 * Web view helper whose hooks are all no-ops
 */
internal class WebViewHelper(sdkComponent: SdkComponent?) {

    /**
     * No extra headers are provided
     */
    fun getHeaders(context: Context): HashMap<String, String>? {
        // Callers get null, not an empty map, and must handle it.
        return null
    }

    /**
     * The callback is dropped and never invoked.
     */
    fun setCallback(callback: (String) -> Unit) {
        // No-op
    }

    /**
     * Code that checks this flag never enables the helper's behaviour.
     */
    companion object {
        /**
         * Whether the helper is enabled; always false
         */
        val isEnabled: Boolean
            get() = false
    }

    fun handleMessage(message: WebViewMessage?) {
        // No-op
    }

    fun onMessage(message: WebViewMessage?) {
        // No-op
    }

    /**
     * The page lifecycle hooks ignore all their arguments.
     */
    fun onPageLoaded(commonSDKController: SdkController, webView: WebView, url: String) {
        // No-op
    }

    fun onPageStarted(commonSDKController: SdkController, webView: WebView, url: String) {
        // No-op
    }

    fun onPageFinished(commonSDKController: SdkController, webView: WebView, url: String) {
        // No-op
    }

    fun handleResourceRequest(request: WebResourceRequest?) {
        // No-op
    }

    fun handleResourceError(request: WebResourceRequest?) {
        // No-op
    }
}
