// Stand-in for the payments SDK's web view client: keeps navigation inside the fullscreen web view and logs each finished page.
package com.selviren.mobile.sdk.core.webview.client

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.webview.WebViewWrapper

internal class KlarnaWebViewClient(
    private val coordinator: ComponentCoordinator,
    private val wrapper: WebViewWrapper,
    private val context: Context
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!wrapper.isDestroyed) {
            Logger.log(coordinator, "Fullscreen page loaded: $url")
        }
    }
}
