/*
 * Keeps weak references to owned and unowned web view wrappers and to one primary wrapper.
 * ComponentCoordinator adds wrappers, takes a Context from the first entry of either list to
 * parent fullscreen dialogs, and sends URLs to the primary wrapper.
 */
package com.selviren.mobile.sdk.component2

import android.content.Context
import com.selviren.mobile.sdk.core.webview.WebViewWrapper
import java.lang.ref.WeakReference
import java.net.URL

internal class WebViewRegistry(
    private var primaryOwnedWebView: MutableList<WeakReference<WebViewWrapper>> = mutableListOf(),
    private var primaryUnownedWebViews: MutableList<WeakReference<WebViewWrapper>> = mutableListOf(),
    private var primaryWebView: WeakReference<WebViewWrapper>? = null,
) {

    /**
     * The getters hand back the backing lists themselves, so later additions show through them.
     */
    fun getOwnedWebViews(): List<WeakReference<WebViewWrapper>> {
        return primaryOwnedWebView
    }

    fun getUnownedWebViews(): List<WeakReference<WebViewWrapper>> {
        return primaryUnownedWebViews
    }

    fun getPrimaryWebView(): WeakReference<WebViewWrapper>? {
        return primaryWebView
    }

    /**
     * Both setters adopt the caller's list by reference, so later add calls mutate that same list.
     */
    fun setUnownedWebViews(weakWebViewWrappers: MutableList<WeakReference<WebViewWrapper>>) {
        this.primaryUnownedWebViews = weakWebViewWrappers
    }

    fun setOwnedWebViews(fullscreenWebViewList: MutableList<WeakReference<WebViewWrapper>>) {
        this.primaryOwnedWebView = fullscreenWebViewList
    }

    internal fun setPrimaryWebView(primaryWebView: WeakReference<WebViewWrapper>?) {
        this.primaryWebView = primaryWebView
    }

    internal fun addUnownedWebView(wrapper: WebViewWrapper) {
        primaryUnownedWebViews.add(WeakReference(wrapper))
    }

    /**
     * Only the first wrapper is consulted. The result is null if the list is empty, its reference
     * has been cleared, or it holds no web view.
     */
    internal fun getUnownedContext(): Context? {
        return primaryUnownedWebViews.let { wrappers ->
            wrappers.takeIf { it.size > 0 }?.first()?.get()?.getWebView()
        }?.context
    }

    /**
     * Applies the first-entry rule of getUnownedContext to the owned list.
     */
    internal fun getOwnedContext(): Context? {
        return primaryOwnedWebView.let { wrappers ->
            wrappers.takeIf { it.size > 0 }?.first()?.get()?.getWebView()
        }?.context
    }

    /**
     * Silently does nothing if there is no primary wrapper, it has been collected, or it holds no
     * web view.
     */
    fun loadUrl(url: URL) {
        primaryWebView?.get()?.getWebView()?.loadUrl(url.toString())
    }
    fun loadUrl(url: String) {
        primaryWebView?.get()?.getWebView()?.loadUrl(url)
    }

    /**
     * Counts entries rather than live ones: a list holding only cleared references still gives
     * true, while the matching context getter may return null.
     */
    fun hasOwnedWebViews(): Boolean {
        return primaryOwnedWebView.isNotEmpty()
    }

    fun hasUnownedWebViews(): Boolean {
        return primaryUnownedWebViews.isNotEmpty()
    }

    internal fun addOwnedWebView(wrapper: WebViewWrapper) {
        primaryOwnedWebView.add(WeakReference(wrapper))
    }
}
