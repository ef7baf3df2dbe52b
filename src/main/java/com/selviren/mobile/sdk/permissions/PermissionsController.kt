/*
 * Routes permission requests through a list of weakly held handlers, adding and removing them by
 * wrapper equality. requestPermissions first finds the newest handler that is still alive and
 * active. It then works out which permissions are missing, using the application context or,
 * failing that, the handler's context. It either reports success at once, passes the request to
 * that handler, or reports failure through the callback.
 */
package com.selviren.mobile.sdk.permissions

import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.WeakHandler
import com.selviren.mobile.sdk.core.util.platform.PermissionUtils

/**
 * Forwards permission requests to the most recently added active handler.
 */
internal class PermissionsController(parentComponent: SdkComponent?) : SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate(parentComponent)
    /**
     * Kept in insertion order so the newest handler sits last. Duplicate checks rely on the
     * equality of WeakHandler.
     */
    private var handlers: MutableList<WeakHandler<PermissionHandler>> = mutableListOf()

    private fun findActiveHandler(): PermissionHandler? {
        // Reversing puts the newest handler first. Entries whose referent has been collected or is
        // inactive are skipped but stay in the list.
        handlers.reversed().distinct().forEach { weakHandler ->
            val handler = weakHandler.get()
            if (handler != null && handler.isActive()) {
                return handler
            }
        }
        return null
    }

    fun addHandler(handler: PermissionHandler) {
        val weakHandler = WeakHandler(handler)
        if (!handlers.contains(weakHandler)) {
            handlers.add(weakHandler)
        }
    }

    fun removeHandler(handler: PermissionHandler) {
        val weakHandler = WeakHandler(handler)
        if (handlers.contains(weakHandler)) {
            handlers.remove(weakHandler)
        }
    }

    fun requestPermissions(permissions: Collection<String>, resultCallback: PermissionResultCallback) {
        val handler = findActiveHandler()
        // The application context wins over the handler's own context when both exist.
        val context = KlarnaMobileSDKCommon.application ?: handler?.getContext()
        val allPermissions = permissions.toTypedArray()
        // If context is provided, we can get missing, otherwise treat all permissions as missing
        val missingPermissions = if (context != null) {
            // A null result from the lookup counts as every permission missing. For example,
            // asking for A and B with A already granted leaves only B missing.
            PermissionUtils.Permissions.getMissingPermissions(context, allPermissions) ?: allPermissions
        } else {
            allPermissions
        }

        when {
            // all permissions are granted
            missingPermissions.isEmpty() -> resultCallback.onResult(true)
            // missing permissions and we have a handler
            handler != null -> {
                // With no context there is no way to check, so the handler is asked anyway. The
                // handler receives the full requested set, not only the missing permissions.
                if (context == null || PermissionUtils.Permissions.canRequestPermissions(context, missingPermissions)) {
                    handler.handlePermissions(allPermissions, resultCallback)
                } else {
                    // Permissions are missing but cannot be requested from this context, so the
                    // request fails without involving the handler.
                    resultCallback.onResult(false)
                }
            }

            // missing permissions and we don't have a handler
            else -> resultCallback.onResult(false)
        }
    }
}
