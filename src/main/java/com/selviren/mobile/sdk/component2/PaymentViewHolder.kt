/*
 * Extends PaymentComponents, passing the container and web view references up to it, and keeps an
 * optional callback list that setCallbacks can replace at any time.
 */
package com.selviren.mobile.sdk.component2

import android.view.ViewGroup
import android.webkit.WebView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction
import java.lang.ref.WeakReference

internal class PaymentViewHolder(
    container: WeakReference<ViewGroup>? = null,
    webView: WeakReference<WebView>? = null,
    callbacks: List<KlarnaPaymentViewCallback>? = null
) : PaymentComponents(container, webView) {

    private var callbacks: List<KlarnaPaymentViewCallback>? = callbacks

    fun setCallbacks(callbacks: List<KlarnaPaymentViewCallback>?) {
        this.callbacks = callbacks
    }

    fun getCallbacks(): List<KlarnaPaymentViewCallback>? {
        return this.callbacks
    }

    override fun getPaymentView(): PaymentViewAbstraction? {
        // Null if no container was given, its reference was cleared, or the view does not
        // implement PaymentViewAbstraction.
        return getContainer()?.get() as? PaymentViewAbstraction
    }
}
