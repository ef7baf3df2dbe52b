package com.vallevex.multiflavortmpl.base.viewModel

import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.hasCameraPermission
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.hasPermission
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.hasStoragePermission
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.requestCameraPermission
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.requestStoragePermission
import java.io.File

abstract class BasePermissionsFragment<V : ViewModel> : BaseViewModelSavedStateFragment<V>() {

    abstract fun onStoragePermissionGranted()

    abstract fun onCameraPermissionGranted()

    /**
     * Only the two codes in the companion are handled; an empty result array triggers neither the
     * callback nor a toast.
     */
    override fun onRequestPermissionsResult(code: Int, permissions: Array<String>, res: IntArray) {
        super.onRequestPermissionsResult(code, permissions, res)
        when (code) {

            /**
             * Write and read permissions -- REQUEST CODE 9004
             */
            PERMISSION_MEDIA -> {
                if (res.isNotEmpty()) {
                    // Only the first result decides; any further permissions in the same request
                    // are not checked.
                    if (res[0] == PackageManager.PERMISSION_GRANTED) {
                        onStoragePermissionGranted()
                    } else {
                        Toast.makeText(context, R.string.missing_permission_media, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            /**
             * Camera permissions -- REQUEST CODE 9005
             */
            PERMISSION_CAMERA -> {
                if (res.isNotEmpty()) {
                    if (res[0] == PackageManager.PERMISSION_GRANTED) {
                        onCameraPermissionGranted()
                    } else {
                        Toast.makeText(context, R.string.missing_permission_camera, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Checks if the write and read permission is allowed.
     * Requests permission if [shouldRequestIfNotAllowed] is true
     *
     * @param shouldRequestIfNotAllowed Whether to request permissions if not granted yet.
     * @return True if permission is granted. False otherwise.
     */
    fun isStoragePermissionAllowed(shouldRequestIfNotAllowed: Boolean = false): Boolean {
        // The value reflects the state before any request; a later grant arrives through
        // onStoragePermissionGranted.
        val hasPermission = requireContext().hasStoragePermission()
        if (!hasPermission && shouldRequestIfNotAllowed) {
            requestStoragePermission(PERMISSION_MEDIA)
        }
        return hasPermission
    }

    /**
     * Checks if the camera permission is allowed.
     * Requests permission if [shouldRequestIfNotAllowed] is true
     *
     * @param shouldRequestIfNotAllowed Whether to request permissions if not granted yet.
     * @return True if permission is granted. False otherwise.
     */
    fun isCameraPermissionAllowed(shouldRequestIfNotAllowed: Boolean = false): Boolean {
        // Returns false while a request is pending; a grant is reported later through
        // onCameraPermissionGranted.
        val hasPermission = requireContext().hasCameraPermission()
        if (!hasPermission && shouldRequestIfNotAllowed) {
            requestCameraPermission(PERMISSION_CAMERA)
        }
        return hasPermission
    }

    /**
     * Checks if all of the [permissions] are allowed.
     * Requests permissions if [shouldRequestIfNotAllowed] is true; [requestCode] must then not be -1.
     * Once the results are handled in the [onRequestPermissionsResult] each permission should be checked individually.
     *
     * @param permissions Permissions to check.
     * @param shouldRequestIfNotAllowed Whether to request for permissions.
     * @param requestCode The code identifying the permissions in the granted permissions response.
     * @return True if all of the permissions are granted. False if any is denied.
     */
    fun isPermissionsAllowed(permissions: Array<String>, shouldRequestIfNotAllowed: Boolean = false, requestCode: Int = -1): Boolean {
        // True when no permission is missing, so an empty array counts as all granted.
        val hasPermissions = permissions.none {
            requireContext().hasPermission(it).not()
        }
        if (hasPermissions.not() && shouldRequestIfNotAllowed) {
            if (requestCode == -1) {
                throw RuntimeException("Request code is missing.")
            }
            requestPermissions(permissions, requestCode)
        }
        return hasPermissions
    }

    fun revokeCameraUriPermission(imageFile: File) {
        // Does nothing when the fragment has no context.
        context?.let { context ->
            val photoUri = FileProvider.getUriForFile(context, "com.vallevex.arebyservice.generic.provider", imageFile)
            // Only the write grant is revoked; getUriForFile throws if the file lies outside the
            // provider's configured paths.
            context.revokeUriPermission(photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }

    companion object {
        /**
         * These codes are matched in onRequestPermissionsResult; a code passed to
         * isPermissionsAllowed should differ from both.
         */
        private const val PERMISSION_MEDIA = 9004
        private const val PERMISSION_CAMERA = 9005
    }
}
