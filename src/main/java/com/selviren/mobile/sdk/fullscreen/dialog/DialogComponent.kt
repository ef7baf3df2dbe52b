package com.selviren.mobile.sdk.fullscreen.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.permissions.PermissionHandler
import com.selviren.mobile.sdk.core.util.platform.prepareView

/**
 * Common interface for dialogs that display SDK content, such as a WebView, in full screen.
 */
internal interface DialogComponent : SdkComponent, PermissionHandler {

    /**
     * Related parent component instance, if known.
     */
    override var parentComponent: SdkComponent?

    /**
     * Creates dialog instance.
     * This is actual implementation of the provider method.
     *
     * @param savedInstanceState last saved state.
     * @param context context the dialog is created with.
     * @param arguments passed arguments that may include dialog theme.
     *
     * @return new dialog. Should not be null.
     */
    fun createDialog(savedInstanceState: Bundle?, context: Context, arguments: Bundle?): Dialog {
        //Handle permissions
        permissionsController?.addHandler(this)

        // Bundle.getInt already returns 0 when the key is absent. The elvis only covers null
        // arguments. Theme 0 makes Dialog use the default dialog theme of the context.
        val themeResId = arguments?.getInt(DialogFactory.THEME_KEY) ?: 0
        val dialog = Dialog(context, themeResId)

        dialog.apply {
            // Only outside taps are blocked. Back can still cancel unless
            // setCancelableEnabled(false) is used.
            setCanceledOnTouchOutside(false)
            // This must run before any content is set, because requestWindowFeature throws once
            // setContentView has been called.
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            getWebView()?.let { webView ->
                if (savedInstanceState != null) {
                    // This restores the state written by the fragment's onSaveInstanceState. It
                    // happens only on recreation and before the view is attached.
                    webView.restoreState(savedInstanceState)
                }
                webView.prepareView()
                setContentView(webView)
            }

            // This runs after the WebView content is set, so the listener can adjust or replace
            // it. It is also called when there is no WebView.
            onCreateDialogListener?.onCreateDialog(this, savedInstanceState)

            // Dialog windows wrap their content by default, so this forces full screen. If window
            // is null, this and the insets setup below are skipped without error.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            // Keep content clear of system windows and the soft keyboard
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.setDecorFitsSystemWindows(true)
            } else {
                @Suppress("DEPRECATION")
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        return dialog
    }

    /**
     * Stores the parent component, the optional listeners and the webView on this component
     * and returns a bundle holding the dialog theme, if one is set.
     *
     * @param parentComponent parent component instance that requested current dialog for showing content (WebView).
     * @param dialogTheme override default dialog theme with custom style, if present.
     * @param dialogListener optional dialog listener for particular dialog component or its initializers.
     * @param onCreateDialogListener optional on create dialog listener for particular dialog component initializers.
     * @param webView optional webView instance to show.
     *
     * @return created bundle.
     */
    fun prepare(parentComponent: SdkComponent, dialogTheme: Int?, dialogListener: DialogInterface? = null,
                onCreateDialogListener: OnCreateDialogListener? = null, webView: WebView? = null): Bundle {
        val arguments = Bundle()

        // When the theme is null, the key is left out, and createDialog reads it back as 0.
        dialogTheme?.let { theme -> arguments.putInt(DialogFactory.THEME_KEY, theme) }
        this.parentComponent = parentComponent
        this.dialogListener = dialogListener
        this.onCreateDialogListener = onCreateDialogListener
        // The WebView and the listeners live on this instance, not in the bundle. An instance
        // recreated from the bundle alone has neither.
        setWebView(webView)

        return arguments
    }

    /**
     * Returns webView if present
     */
    fun getWebView(): WebView?

    /**
     * Dialog listener notified when the dialog is cancelled or dismissed
     */
    var dialogListener: DialogInterface?
    fun setWebView(webView: WebView?)

    /**
     * Listener called when the dialog is created
     */
    var onCreateDialogListener: OnCreateDialogListener?

    /**
     * Sets dialog dismiss behaviour
     */
    fun setCancelableEnabled(enabled: Boolean)

    /**
     * Shows dialog screen
     *
     * @param activity activity context
     * @param tag fragment tag
     * @return `true` if show attempt was successful, `false` otherwise
     */
    fun show(activity: Activity, tag: String?): Boolean

    /**
     * Shows dialog synchronously. Should be used with caution.
     *
     * @param activity activity context
     * @param tag fragment tag
     * @return `true` if show attempt was successful, `false` otherwise
     */
    fun showNow(activity: Activity, tag: String?): Boolean

    /**
     * Checks whether the dialog is visible or showing.
     */
    fun isShowing(): Boolean

    /**
     * Closes dialog screen
     */
    fun dismiss()

    /**
     * Gets current dialog instance. Can be null.
     */
    fun getDialog(): Dialog?
}
