/*
 * Dialog button listener that cancels the held SSL error handler, so the WebView stops that load.
 */
package com.garvelix.wallet.presentation

import android.content.DialogInterface
import android.webkit.SslErrorHandler

internal class CancelClickListener(private val handler: SslErrorHandler) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        handler.cancel()
    }
}
