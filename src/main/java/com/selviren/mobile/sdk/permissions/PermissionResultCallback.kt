package com.selviren.mobile.sdk.permissions

/**
 * Callback for permission results. This is used to notify the SDK of the result of a permission request.
 */
internal fun interface PermissionResultCallback {

    /**
     * Call this method to notify the SDK of the result of a permission request.
     *
     * @param granted true if the permission was granted, false if not.
     */
    fun onResult(granted: Boolean)
}
