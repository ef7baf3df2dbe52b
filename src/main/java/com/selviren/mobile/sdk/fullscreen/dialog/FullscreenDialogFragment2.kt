/*
 * Backs a fullscreen SDK dialog with a platform DialogFragment that may hold a WebView. Cancel and
 * dismiss events are forwarded to dialogListener. Permission requests and results go through
 * PermissionUtils, and the fragment is unregistered from permissionsController when it is
 * destroyed. The dialog itself comes from createDialog, and show always returns true while showNow
 * always returns false.
 */
package com.selviren.mobile.sdk.fullscreen.dialog

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.permissions.PermissionResultCallback
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.platform.PermissionUtils

internal class FullscreenDialogFragment2 : DialogFragment(), DialogComponent {

    private var webView: WebView? = null

    override var parentComponent: SdkComponent? by ComponentDelegate<SdkComponent>()

    override var dialogListener: DialogInterface? by ComponentDelegate<DialogInterface>()

    override var onCreateDialogListener: OnCreateDialogListener? by ComponentDelegate<OnCreateDialogListener>()

    /**
     * True when the fragment is visible or its dialog is showing; a null dialog counts as not
     * showing.
     */
    override fun isShowing(): Boolean = isVisible || dialog?.isShowing == true

    /**
     * From API 23 (M) on, the fragment must also have a host; below that, a context and an
     * activity are enough.
     */
    override fun isActive(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context != null && activity != null && host != null
        } else {
            context != null && activity != null
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        this.dialogListener?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dismiss if neither a WebView nor an OnCreateDialogListener has been set
        if (webView == null && this.onCreateDialogListener == null) {
            // This runs only when nothing was attached before creation, so setWebView or
            // onCreateDialogListener must be called before the fragment is shown.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached, and the arguments bundle may be null.
        return createDialog(savedInstanceState, context!!, arguments)
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionsController?.removeHandler(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.dialogListener?.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.handlePermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state is written into the same bundle before the superclass saves its own
        // state.
        webView?.saveState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun getWebView(): WebView? {
        return this.webView
    }

    override fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    override fun setCancelableEnabled(isCancelable: Boolean) {
        setCancelable(isCancelable)
    }

    override fun show(activity: Activity, tag: String?): Boolean {
        if (activity is FragmentActivity) {
            show(activity.fragmentManager, tag)
        } else {
            show(activity.fragmentManager, tag)
        }
        return true
    }

    override fun showNow(activity: Activity, tag: String?): Boolean {
        return false
    }

    override fun handlePermissions(permissions: Array<String>, resultCallback: PermissionResultCallback) {
        // Only the granted flag reaches resultCallback; the other three values from
        // PermissionUtils are dropped.
        PermissionUtils.requestPermissions(this, permissions) { granted, _, _, _ ->
            resultCallback.onResult(granted)
        }
    }
}
