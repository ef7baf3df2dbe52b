// Stand-in for the payments SDK's permission helpers: which permissions are missing, whether they can be asked for, and one pending request at a time.
package com.selviren.mobile.sdk.core.util.platform

import android.content.Context
import android.content.pm.PackageManager
import android.webkit.WebView
import com.selviren.mobile.sdk.core.util.views.detach

object PermissionUtils {
    private const val REQUEST_CODE = 4242

    /** allGranted, permissions, grantResults, requestCode */
    private var pending: ((Boolean, Array<out String>, IntArray, Int) -> Unit)? = null

    object Permissions {
        fun getMissingPermissions(context: Context, permissions: Array<String>): Array<String>? =
            permissions.filter {
                context.checkCallingOrSelfPermission(it) != PackageManager.PERMISSION_GRANTED
            }.toTypedArray()

        /** A permission can only be asked for when the app's manifest declares it. */
        fun canRequestPermissions(context: Context, permissions: Array<String>): Boolean {
            val declared = runCatching {
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                    .requestedPermissions?.toSet()
            }.getOrNull() ?: return false
            return permissions.all { it in declared }
        }
    }

    fun requestPermissions(
        fragment: androidx.fragment.app.Fragment,
        permissions: Array<out String>,
        callback: (Boolean, Array<out String>, IntArray, Int) -> Unit
    ) {
        pending = callback
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(*permissions), REQUEST_CODE)
    }

    fun requestPermissions(
        fragment: android.app.Fragment,
        permissions: Array<out String>,
        callback: (Boolean, Array<out String>, IntArray, Int) -> Unit
    ) {
        pending = callback
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(*permissions), REQUEST_CODE)
    }

    fun handlePermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val callback = pending ?: return
        pending = null
        val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        callback(allGranted, permissions, grantResults, requestCode)
    }
}

/** Takes the web view out of its current parent so a dialog can show it. */
fun WebView.prepareView() = detach()
