package com.selviren.mobile.sdk.fullscreen.dialog

import android.app.Activity
import android.content.DialogInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.selviren.mobile.sdk.component.SdkComponent

/**
 * Shared factory for creating dialogs in the SDK via [DialogComponent].
 *
 * @see DialogComponent
 * @see FullscreenDialogFragment
 * @see FullscreenDialogFragment2
 */
internal object DialogFactory {

    /**
     * Key used to store optional dialog style/theme customization if needed.
     */
    const val THEME_KEY = "dialogTheme"

    /**
     * Provides dialog for common use inside the SDK
     *
     * @param activity current activity's context.
     * @param parentComponent dialog parent component.
     * @param dialogTheme optional theme resource id. If not set - inner one will be used.
     * @param dialogListener optional listener to adjust some particular dialog behaviour or implement some additional logic.
     * @param onCreateDialogListener optional listener called when the dialog is created, for applying extra setups.
     * @param webView optional webView instance to be displayed with dialog.
     *
     * @return [DialogComponent] extended instance of dialog for SDK related screens.
     */
    fun createDialog(
        activity: Activity,
        parentComponent: SdkComponent,
        dialogTheme: Int?,
        dialogListener: DialogInterface? = null,
        onCreateDialogListener: OnCreateDialogListener? = null,
        webView: WebView? = null
    ): DialogComponent {
        // The androidx DialogFragment needs supportFragmentManager, so only a FragmentActivity can
        // host it. Any other Activity gets FullscreenDialogFragment2.
        return if (activity is FragmentActivity) {
            FullscreenDialogFragment().apply {
                // prepare also stores the parent, the listeners and the WebView on this very
                // instance. Only the returned component carries them, so that instance must be the
                // one shown.
                arguments = prepare(
                    parentComponent, dialogTheme, dialogListener, onCreateDialogListener, webView
                )
            }
        } else {
            FullscreenDialogFragment2().apply {
                arguments = prepare(
                    parentComponent, dialogTheme, dialogListener, onCreateDialogListener, webView
                )
            }
        }
    }
}
