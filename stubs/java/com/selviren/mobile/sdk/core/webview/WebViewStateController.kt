// Stand-in for the payments SDK's keeper of the web views it created.
package com.selviren.mobile.sdk.core.webview

import android.webkit.WebView

interface WebViewStateController {
    fun addWebView(webView: WebView, type: WebViewStateType): WebViewWrapper?

    fun removeWebView(wrapper: WebViewWrapper)
}
