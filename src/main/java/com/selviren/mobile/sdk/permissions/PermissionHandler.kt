package com.selviren.mobile.sdk.permissions

import android.content.Context

/**
 * Interface for handling permissions requests from the SDK.
 */
internal interface PermissionHandler {

    /**
     * Get the context that the permissions are requested from.
     */
    fun getContext(): Context?

    /**
     * Check if the permission handler is active.
     */
    fun isActive(): Boolean

    /**
     * Handle the permissions request.
     */
    fun handlePermissions(permissions: Array<String>, resultCallback: PermissionResultCallback)
}
