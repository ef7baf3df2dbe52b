// Stand-in for the payments SDK's wrapper of one web view: its ownership, view session and whether it has been torn down.
package com.selviren.mobile.sdk.core.webview;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebViewWrapper {
    private final WebView webView;
    private final WebViewOwnership ownership;
    private final String viewSessionId;
    private boolean destroyed;

    public WebViewWrapper(WebView webView, WebViewOwnership ownership, String viewSessionId) {
        this.webView = webView;
        this.ownership = ownership;
        this.viewSessionId = viewSessionId;
    }

    public WebView getWebView() {
        return webView;
    }

    /** The view the web view currently sits in, if any. */
    public ViewGroup getContainer() {
        return webView.getParent() instanceof ViewGroup ? (ViewGroup) webView.getParent() : null;
    }

    public WebViewOwnership getOwnership() {
        return ownership;
    }

    public String getViewSessionId() {
        return viewSessionId;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }
}
