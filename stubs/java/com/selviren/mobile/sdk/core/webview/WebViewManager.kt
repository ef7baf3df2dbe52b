// Stand-in for the payments SDK's web view manager: wraps the web views it is given, keeps the ones it created, and (shared instance) keeps wrappers by numeric key.
package com.selviren.mobile.sdk.core.webview

import android.webkit.WebView
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.communication.WebViewMessageQueue
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import java.lang.ref.WeakReference

internal class WebViewManager(
    parentComponent: SdkComponent? = null,
    private val messageQueue: WeakReference<WebViewMessageQueue>? = null
) : WebViewStateController, SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)

    private val wrappers = mutableListOf<WebViewWrapper>()
    private val registered = linkedMapOf<Int, WebViewWrapper>()
    private var nextKey = 1

    fun createWebViewWrapper(webView: WebView, ownership: WebViewOwnership, viewSessionId: String? = null): WebViewWrapper =
        WebViewWrapper(webView, ownership, viewSessionId).also { wrappers.add(it) }

    override fun addWebView(webView: WebView, type: WebViewStateType): WebViewWrapper? =
        createWebViewWrapper(webView, WebViewOwnership.PRIMARYOWNED)

    override fun removeWebView(wrapper: WebViewWrapper) {
        wrappers.remove(wrapper)
    }

    fun notifyPageLoad(webView: WebView) {
        val known = wrappers.any { it.webView === webView }
        Logger.log(this, "New page in ${if (known) "an attached" else "an unknown"} web view")
    }

    fun register(wrapper: WebViewWrapper): Int {
        registered.entries.firstOrNull { it.value === wrapper }?.let { return it.key }
        val key = nextKey++
        registered[key] = wrapper
        return key
    }

    fun unregister(key: Int) {
        registered.remove(key)
    }

    fun getWrapper(key: Int): WebViewWrapper? = registered[key]

    fun findWrapper(key: Int): WebViewWrapper? = getWrapper(key)

    companion object {
        /** The shared registry of keyed wrappers. */
        @get:JvmName("sharedInstance")
        val instance = WebViewManager()

        fun getInstance(): WebViewManager = instance
    }
}
