/*
 * Dialog button listener that tells the held SSL error handler to proceed, so the WebView keeps
 * loading.
 */
package com.garvelix.wallet.presentation

import android.content.DialogInterface
import android.webkit.SslErrorHandler

internal class ProceedClickListener(private val handler: SslErrorHandler) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        handler.proceed()
    }
}
