// Stand-in for the payments SDK's overlay that shows a still picture of the web view while the web view itself is moved.
package com.selviren.mobile.sdk.fullscreen2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import android.widget.ImageView

internal class ScreenshotOverlay(context: Context) : ImageView(context) {

    /** Takes the picture from the web view as it is drawn now; null clears it. */
    fun setWebView(webView: WebView?) {
        if (webView == null || webView.width == 0 || webView.height == 0) {
            setImageBitmap(null)
            return
        }
        val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
        webView.draw(Canvas(bitmap))
        setImageBitmap(bitmap)
    }
}
