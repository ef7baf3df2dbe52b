/*
 * Permission checks and requests for fragments and activities. The storage helpers always treat
 * reading and writing external storage as one pair, checked and requested together.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

private val STORAGE_PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * True only for PERMISSION_GRANTED, so any other state gives false.
 */
fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.hasNotPermission(permission: String): Boolean = !hasPermission(permission)

/**
 * True when both reading and writing external storage are granted.
 */
fun Context.hasStoragePermission(): Boolean = STORAGE_PERMISSIONS.all { hasPermission(it) }

fun Context.hasCameraPermission(): Boolean = hasPermission(Manifest.permission.CAMERA)

/**
 * The answer comes to this fragment's onRequestPermissionsResult with requestCode.
 */
fun Fragment.requestStoragePermission(requestCode: Int) {
    // Asks for both storage permissions even when one is already granted.
    requestPermissions(STORAGE_PERMISSIONS, requestCode)
}

/**
 * The answer comes to this fragment's onRequestPermissionsResult with requestCode.
 */
fun Fragment.requestCameraPermission(requestCode: Int) {
    requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
}

/**
 * Asks for those of permissions not granted yet; the answer comes to the activity's
 * onRequestPermissionsResult with requestCode.
 */
fun Activity.requestRequiredPermissions(permissions: Array<String>, requestCode: Int) {
    // Example: asking for both storage permissions while reading is already granted requests only
    // writing.
    val missing = permissions.filter { hasNotPermission(it) }
    // When everything is already granted, nothing is requested, so no result callback arrives and
    // callers must not wait for one.
    if (missing.isNotEmpty()) {
        ActivityCompat.requestPermissions(this, missing.toTypedArray(), requestCode)
    }
}
