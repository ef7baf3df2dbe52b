package com.selviren.mobile.sdk.fullscreen.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.permissions.PermissionResultCallback
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.platform.PermissionUtils

/**
 * Implements base dialog related logic.
 * Includes separate logic for different fragment's lifecycle events.
 *
 * @see DialogFactory
 * @see DialogComponent
 */
internal class FullscreenDialogFragment : DialogFragment(), DialogComponent {

    /**
     * Listener notified when the dialog is cancelled or dismissed
     */
    override var dialogListener: DialogInterface? by ComponentDelegate<DialogInterface>()

    /**
     * Parent component that requested this dialog
     */
    override var parentComponent: SdkComponent? by ComponentDelegate<SdkComponent>()

    /**
     * Optional listener that can be defined for particular dialog on its adjusting stage
     */
    override var onCreateDialogListener: OnCreateDialogListener? by ComponentDelegate<OnCreateDialogListener>()

    /**
     * Holds related webView, if any.
     */
    private var webView: WebView? = null

    /**
     * Called when the dialog is cancelled.
     * Can be called by pressing the back key or tapping outside the dialog.
     * This will only be called if the dialog is cancelable.
     * The default implementation notifies any set dialog listener.
     *
     * @param dialog dialog instance
     *
     * @see Dialog.setOnCancelListener
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dialog.cancel also dismisses, so a cancelled dialog notifies the listener with cancel
        // and then again with dismiss.
        dialogListener?.cancel()
    }

    /**
     * Called when fragment is being created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing to show - dismiss immediately
        if (getWebView() == null && onCreateDialogListener == null) {
            // This happens when the fragment is restored from saved state, because the WebView and
            // the listener are not kept in arguments. The dialog is closed before it ever
            // displays.
            dismiss()
        }
    }

    /**
     * Instantiates custom [Dialog] for displaying SDK UI.
     * Draws dialog content and adjust its parameters.
     *
     * @param savedInstanceState - restored state
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(savedInstanceState, requireContext(), arguments)
    }

    /**
     * Called when fragment is being destroyed
     */
    override fun onDestroy() {
        super.onDestroy()

        //Handle permissions
        permissionsController?.removeHandler(this)
    }

    /**
     * Called when the dialog is dismissed.
     * Can be called due to a key or tap outside the dialog,
     * or programmatically by your app (e.g., dialog.dismiss()),
     * or when the device configuration has changed (e.g., screen rotation).
     * The default implementation notifies any set dialog listener.
     *
     * @param dialog dialog instance
     *
     * @see Dialog.setOnDismissListener
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also fires on configuration changes, not only on user or programmatic closing.
        dialogListener?.dismiss()
    }

    /**
     * Handles permissions results
     *
     * @param requestCode code of request
     * @param permissions permissions names
     * @param grantResults permissions results
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.handlePermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Saves dialog instance state on rotation
     *
     * @param outState out state container
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state goes into the same bundle that createDialog later passes to
        // restoreState.
        webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Called when view destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Gets webView for this dialog component if any set.
     */
    override fun getWebView(): WebView? {
        return webView
    }

    /**
     * Sets webView component.
     */
    override fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    /**
     * Sets dialog cancelable behaviour
     *
     * @param enabled flag for different dialog dismissing behaviour
     */
    override fun setCancelableEnabled(enabled: Boolean) {
        setCancelable(enabled)
    }

    /**
     * Shows dialog.
     *
     * Note: Done async, internally by fragment transaction.
     *
     * @param activity related activity context
     */
    override fun show(activity: Activity, tag: String?): Boolean {
        return if (activity is FragmentActivity) {
            // The transaction is committed asynchronously. true means it was scheduled, not that
            // the dialog is already visible.
            show(activity.supportFragmentManager, tag)
            true
        } else false
    }

    /**
     * Shows dialog synchronously. Should be used with caution.
     *
     * @see DialogFragment.showNow
     */
    override fun showNow(activity: Activity, tag: String?): Boolean {
        return if(activity is FragmentActivity) {
            // showNow commits immediately and throws IllegalStateException if the activity has
            // already saved its state.
            showNow(activity.supportFragmentManager, tag)
            true
        } else false
    }

    /**
     * True if the dialog is currently showing
     */
    override fun isShowing(): Boolean {
        // The fragment being visible or its dialog showing is each enough to count as showing.
        return isVisible || getDialog()?.isShowing == true
    }

    /**
     * True if the dialog is active
     */
    override fun isActive(): Boolean {
        // context, activity and host are all null once the fragment is detached, so this is false
        // before attach and after detach.
        return context != null && activity != null && host != null
    }

    /**
     * Part of [PermissionHandler] interface to implement permissions request delegation for Components
     *
     * @param permissions - permissions names to ask for
     * @param resultCallback - result as callback
     */
    override fun handlePermissions(permissions: Array<String>, resultCallback: PermissionResultCallback) {
        // Only the combined allGranted flag is forwarded. The per-permission results are dropped.
        PermissionUtils.requestPermissions(this, permissions) { allGranted, _, _, _ ->
            resultCallback.onResult(allGranted)
        }
    }
}
