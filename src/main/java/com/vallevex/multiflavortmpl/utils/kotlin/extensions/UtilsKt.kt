/*
 * Helpers for delayed work on a Handler and for checking whether an app package is installed, with
 * an optional toast and store fallback.
 */
@file:JvmName("UtilsKt")

package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.widget.Toast
import com.vallevex.multiflavortmpl.R

const val SWISH_PACKAGE_NAME = "se.bankgirot.swish"
const val BANK_ID_PACKAGE_NAME = "com.bankid.bus"

fun Handler.after(delay: Long, process: () -> Unit) {
    postDelayed({
        process()
    }, delay)
}

/**
 * The flag value 0 lookup only tests presence. On NameNotFoundException the toast and the store
 * launch each run independently, and false is returned either way.
 */
fun isPackageInstalled(
    context: Context,
    packageName: String,
    onExceptionShowToast: Boolean = false,
    onExceptionLaunchPlayStore: Boolean = false
): Boolean {
    return try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        if (onExceptionShowToast) {
            Toast.makeText(context, R.string.tmpl_error_no_app_found, Toast.LENGTH_SHORT).show()
        }
        if(onExceptionLaunchPlayStore) launchPlayStore(context, packageName)
        false
    }
}

/**
 * Opens the store details page for the id, pinned to com.android.vending so no other handler is
 * picked.
 */
fun launchPlayStore(context: Context, id: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data =
        Uri.parse("https://play.google.com/store/apps/details?id=$id")
    intent.setPackage("com.android.vending")
    context.startActivity(intent)
}
