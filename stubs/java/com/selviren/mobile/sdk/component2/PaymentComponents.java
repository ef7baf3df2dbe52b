// Stand-in for the payments SDK's holder of the payment view's container and web view, both held weakly.
package com.selviren.mobile.sdk.component2;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction;

import java.lang.ref.WeakReference;

public abstract class PaymentComponents {
    private final WeakReference<ViewGroup> container;
    private final WeakReference<WebView> webView;

    public PaymentComponents(WeakReference<ViewGroup> container, WeakReference<WebView> webView) {
        this.container = container;
        this.webView = webView;
    }

    public WeakReference<ViewGroup> getContainer() {
        return container;
    }

    public WebView getWebView() {
        return webView == null ? null : webView.get();
    }

    public abstract PaymentViewAbstraction getPaymentView();
}
