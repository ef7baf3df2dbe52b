// Stand-in for the payments SDK's fullscreen callback; the merchant runs each completion when it is done.
package com.selviren.mobile.sdk.api.hybrid

import android.webkit.WebView
import com.selviren.mobile.sdk.api.OnCompletion

interface KlarnaFullscreenEventCallback {
    fun willShowFullscreenContent(webView: WebView, completion: OnCompletion)
    fun didShowFullscreenContent(webView: WebView, completion: OnCompletion)
    fun willHideFullscreenContent(webView: WebView, completion: OnCompletion)
    fun didHideFullscreenContent(webView: WebView, completion: OnCompletion)
}
