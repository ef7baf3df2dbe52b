// Stand-in for the payments SDK's logger: writes to the Android log under one tag, naming the sender's class.
package com.selviren.mobile.sdk.core.log

import android.util.Log

object Logger {
    private const val TAG = "PaymentsSDK"

    private fun text(sender: Any?, message: String): String =
        if (sender is String) "$sender: $message" else "${sender?.javaClass?.simpleName}: $message"

    fun log(sender: Any?, message: String) {
        Log.d(TAG, text(sender, message))
    }

    fun logWarning(sender: Any?, message: String) {
        Log.w(TAG, text(sender, message))
    }

    fun warning(sender: Any?, message: String) = logWarning(sender, message)

    fun logError(sender: Any?, message: String) {
        Log.e(TAG, text(sender, message))
    }

    fun error(sender: Any?, message: String) = logError(sender, message)

    fun e(sender: Any?, message: String) = logError(sender, message)
}

fun logError(sender: Any?, message: String) = Logger.logError(sender, message)
