// Stand-in for the payments SDK's web view: a plain WebView with JavaScript on, for the SDK type it serves.
package com.selviren.mobile.sdk.core.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import com.selviren.mobile.sdk.controller.SdkType

@SuppressLint("SetJavaScriptEnabled")
class KlarnaWebView(context: Context, val sdkType: SdkType?) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
    }
}
