package com.selviren.mobile.sdk.fullscreen2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import com.selviren.mobile.R
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.fullscreen.dialog.DialogComponent
import com.selviren.mobile.sdk.fullscreen.dialog.DialogFactory
import com.selviren.mobile.sdk.fullscreen.dialog.OnCreateDialogListener
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.JsonSerializer
import com.selviren.mobile.sdk.core.util.RandomUtil
import com.selviren.mobile.sdk.core.webview.WebViewManager
import java.net.URI

/**
 * Controller responsible for the separate fullscreen - presentation and configuration.
 */
internal class SeparateFullscreenController(
    private val nativeFunctionsController: ComponentCoordinator,
    var webViewId: Int
) : SdkComponent, DialogInterface {

    override var parentComponent: SdkComponent? by ComponentDelegate()

    private var dialog: DialogComponent? = null
    private var callback: OnCreateDialogListener? = null

    /**
     * Listener that dismisses the dialog when the closing animation ends.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            // Not being used
        }

        override fun onAnimationEnd(animation: Animator?) {
            dialog?.dismiss()
        }

        override fun onAnimationCancel(animation: Animator?) {
            // Not being used
        }

        override fun onAnimationStart(animation: Animator?) {
            // Not being used
        }
    }

    /**
     * Send a message to SDKJS side informing back button was pressed.
     */
    private fun sendBackButtonMessage() {
        val uuid = RandomUtil.UUID().toString()
        // Dashes are stripped and the inclusive range 0..6 keeps the first 7 hex characters, so
        // the correlation id is always 7 characters long.
        val correlationId = uuid.replace("-", "").subSequence(range = 0..6).toString()
        nativeFunctionsController.sendMessage(
            WebViewMessage(
                action = "backButtonPressed",
                origin = nativeFunctionsController.getComponentName(),
                target = "*",
                correlationId = correlationId,
                params = mapOf()
            )
        )
    }

    /**
     * Cancels the dialog by clearing the current dialog reference.
     */
    override fun cancel() {
        // Only the stored reference is cleared here. The dialog itself is not dismissed.
        setDialog(null)
    }

    /**
     * Dismisses the dialog by clearing the current dialog reference.
     */
    override fun dismiss() {
        setDialog(null)
    }

    /**
     * Dismisses the current dialog if there is one showing.
     *
     * @return Returns false if there was no dialog showing (i.e., there is nothing to dismiss).
     */
    fun dismissIfShowing(): Boolean {
        // This returns true only when a dialog was showing. In that case it is dismissed and the
        // reference and callback are cleared.
        return if (dialog?.isShowing() == true) {
            dialog?.dismiss()
            setDialog(null)
            true
        } else {
            false
        }
    }

    /**
     * Checks if dialog is showing.
     */
    fun isDialogShowing(): Boolean {
        return dialog?.isShowing() ?: false
    }

    /**
     * Loads URL into the Fullscreen2 WebView.
     */
    fun loadUrlInFullscreen(inputUrl: String) {
        var tempUrl: String = inputUrl
        // This check is case-sensitive and runs before the "//" check, so a scheme-relative url
        // ending in ".pdf" is wrapped without getting "https:" added.
        if (tempUrl.endsWith(".pdf")) {
            // Special case handling for open pdf links in a new fullscreen
            // Add Google PDF viewer to load inside our web view
            tempUrl = "https://docs.google.com/viewerng/viewer?url=$tempUrl"
        } else if (tempUrl.startsWith("//")) {
            // Apply https scheme to urls maybe without it
            tempUrl = "https:$tempUrl"
        }
        WebViewManager.instance.findWrapper(webViewId)?.let { wrapper ->
            try {
                val fullscreenWebView = wrapper.webView
                val uri = URI(tempUrl)
                val timestampQuery = "mobileSdkTimestamp=${System.currentTimeMillis()}"
                // The timestamp is appended after any existing query, so "a=1" becomes
                // "a=1&mobileSdkTimestamp=<millis>". Without a query the timestamp becomes the
                // whole query.
                val preserveTimestampURLQuery: String =
                    uri.rawQuery?.let { query ->
                        "$query&$timestampQuery"
                    } ?: timestampQuery
                // The multi-argument URI constructor quotes characters that are illegal in the
                // path; the query and fragment keep their raw, already escaped form. A syntax
                // error here or in the parse above is caught below and logged with the url.
                val preserveTimestampURI = URI(
                    uri.scheme,
                    uri.authority,
                    uri.path,
                    null,
                    null
                ).toString() + "?" + preserveTimestampURLQuery + (uri.rawFragment?.let { "#$it" } ?: "")
                fullscreenWebView?.loadUrl(preserveTimestampURI)
            } catch (th: Throwable) {
                val errorMessage = "Failed to load url in separate fullscreen for fullscreen web view id $webViewId," +
                    " url: $tempUrl. Error: ${th.message}"
                Logger.e(this, errorMessage)
                logEvent(
                    createEvent(
                        eventName = "failedToLoadSeparateFullscreenUrl",
                        message = errorMessage
                    ).addParams("url" to tempUrl)
                )
            }
        } ?: run {
            Logger.e(this, "Missing web view wrapper")
            logEvent(
                createEvent(
                    eventName = "failedToLoadSeparateFullscreenUrl",
                    message = "Failed to load url because there is no wrapper for fullscreen web view id $webViewId," +
                        " url: $tempUrl"
                ).addParams("url" to tempUrl)
            )
        }
    }

    /**
     * Loads HTML content into the Fullscreen2 WebView.
     */
    fun loadHtml(htmlSnippet: String, url: String) {
        val fullscreenWebView: WebView? = WebViewManager.instance.findWrapper(webViewId)?.webView
        // The url serves as both the base url and the history url. The fallback below runs only
        // when no WebView is found.
        fullscreenWebView?.loadDataWithBaseURL(
            url,
            htmlSnippet,
            "text/html",
            "UTF-8",
            url
        ) ?: run {
            Logger.e(this, "Missing web view wrapper")
            logEvent(
                createEvent(
                    eventName = "failedToLoadSeparateFullscreenHtml",
                    message = "Failed to load because there was no wrapper for fullscreen web view id $webViewId," +
                        " url: $url"
                )
            )
        }
    }

    /**
     * Displays Fullscreen2 dialog on parent activity.
     *
     * @param activityContext to be used for activity and the dialog
     * @param fullscreenConfiguration as set by SDKJS side
     */
    fun show(activityContext: Context, fullscreenConfiguration: PlacementOptions): Boolean {
        // Verify configuration value for dialog overlay
        val overlayTheme = when (fullscreenConfiguration.overlay) {
            // Any overlay label other than Transparent falls back to the darkened theme.
            OverlayStyle.Transparent.label -> R.style.Theme_AppCompat_Translucent_KlarnaInAppSDK
            OverlayStyle.Darken.label -> R.style.Theme_AppCompat_HalfTranslucent_KlarnaInAppSDK
            else -> R.style.Theme_AppCompat_HalfTranslucent_KlarnaInAppSDK
        }
        val fullScreenWebView: WebView? = WebViewManager.instance.findWrapper(webViewId)?.webView
        if (fullScreenWebView != null) {
            try {
                // Find the host Activity from the current context
                var lastContext = activityContext
                var host: Activity? = null
                // This walks the ContextWrapper chain until an Activity is found. It stops when
                // baseContext points back to itself, which avoids an endless loop, or when a
                // context is not a wrapper, which leaves host null.
                while (lastContext is ContextWrapper) {
                    if (lastContext is Activity) {
                        host = lastContext
                        break
                    }
                    if (lastContext == lastContext.baseContext) {
                        break
                    }
                    lastContext = lastContext.baseContext
                }
                if (host != null) {
                    val newDialog = DialogFactory.createDialog(host, this, overlayTheme, this)
                    // Default cancellation is turned off. The back key is handled by the key
                    // listener set in DialogCallback, which reports the press to the web side.
                    newDialog.setCancelableEnabled(false)
                    // The callback is assigned before the dialog is shown because setup may run
                    // while showing. onCreateDialog clears it again after one run.
                    callback =
                        DialogCallback(fullScreenWebView, this, activityContext, overlayTheme, fullscreenConfiguration)
                    newDialog.onCreateDialogListener = callback
                    // Try to show the dialog
                    if (!newDialog.showNow(host, "MovingFullscreen")) {
                        newDialog.show(host, "MovingFullscreen")
                    }
                    setDialog(newDialog)
                } else {
                    setDialog(null)
                }
                // This is true only when a host Activity was found. With no Activity in the chain
                // the reference is cleared and false is returned.
                return dialog != null
            } catch (th: Throwable) {
                val message = "Failed to show separate fullscreen. Error: ${th.message}"
                Logger.e(this, message)
                logEvent(
                    createEvent(
                        eventName = "failedToShowSeparateFullscreen",
                        message = message
                    ).addParams("fullscreenConfiguration" to JsonSerializer.serialize(fullscreenConfiguration))
                )
                return false
            }
        }
        return false
    }

    /**
     * Creates the full screen background view
     *
     * @param context used to build views for the dialog
     * @param configuration containing information about the dialog
     */
    private fun createBackgroundView(context: Context, configuration: PlacementOptions): View {
        val background = View(context).apply {
            layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        }

        // Only an explicit true enables tap-outside closing. A null value behaves like false.
        if (configuration.cancelable == true) {
            background.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (v?.id == background.id) {
                        animateWebView(configuration.placement, true, configuration.alpha)
                    }
                }
            })
        }

        return background
    }

    /**
     * Keeps the WebView in a static position when the user tries to drag the sheet and [configuration.dismissible] is
     * false by returning true if a touch event is a move event.
     */
    private object TouchMoveListener : View.OnTouchListener {

        override fun onTouch(v: View, motionEvent: MotionEvent?): Boolean {
            // Only move events are consumed, so down and up still reach the WebView and taps keep
            // working while dragging is blocked.
            return motionEvent?.action == MotionEvent.ACTION_MOVE
        }
    }

    private fun blockTouchMove(webView: WebView) {
        webView.setOnTouchListener(TouchMoveListener)
    }

    /**
     * Set the height of the WebView
     *
     * @param height is the new height of the WebView
     */
    fun setHeight(height: Float) {
        // The float height is truncated toward zero, so 480.9 gives 480 pixels. Nothing happens
        // when no wrapper is found.
        val lp =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height.toInt())
        WebViewManager.instance.findWrapper(webViewId)?.webView?.layoutParams = lp
    }

    /**
     * Scrolls web view.
     */
    fun scrollWebView(l: Int, t: Int, oldl: Int, oldt: Int, clampedY: Boolean) {
        WebViewManager.instance.findWrapper(webViewId)?.webView?.scrollTo(l, t)
    }

    /**
     * Used for animating the WebView either in or out, the easing and length may not be as accurate.
     *
     * @param position is the position of the Fullscreen
     * @param reverse should the animation me default or reversed
     * @param alpha is the modifier used to alter animation translations
     */
    private fun animateWebView(position: String, reverse: Boolean, alpha: Float?) {
        try {
            val wrapperWebView = WebViewManager.instance.findWrapper(webViewId)?.webView
            // alpha is used as the vertical offset and defaults to -500. Top negates it, so Top
            // with a null alpha gives 500 and Bottom with alpha 300 gives 300.
            val targetYPosition: Float = (alpha ?: -500F).let {
                if (position == SheetPosition.Top.label) {
                    -it
                } else {
                    it
                }
            }

            val fromYPosition = targetYPosition.let { defaultValue ->
                if (reverse) {
                    // Reversing a Full sheet skips the animation. The dialog is dismissed at once
                    // and the return exits animateWebView.
                    if (position == SheetPosition.Full.label) {
                        dialog?.dismiss()
                        return
                    } else {
                        0f
                    }
                } else {
                    defaultValue
                }
            }
            val toYPosition = targetYPosition.let { defaultValue ->
                if (reverse) {
                    defaultValue
                } else {
                    0f
                }
            }

            val animator =
                ObjectAnimator.ofFloat(wrapperWebView, "translationY", fromYPosition, toYPosition)
            animator.duration = 250
            animator.start()
            // Only the closing (reverse) animation gets the listener, so the dialog is dismissed
            // when that 250 ms slide ends.
            if (reverse) {
                animator.addListener(animatorListener)
            }
        } catch (th: Throwable) {
            val errorMessage: String =
                "Failed to animate web view to position $position in separate fullscreen. Error: ${th.message}"
            Logger.e(this, errorMessage)
            logEvent(
                createEvent(
                    eventName = "failedToAnimateSeparateFullscreen",
                    message = errorMessage
                )
            )
        }
    }

    /**
     * Builds and returns the full screen layout
     *
     * @param context of the fullscreen
     * @param webView for the fullscreen
     * @param configuration containing additional information about the dialog
     */
    private fun buildLayout(
        context: Context,
        webView: WebView,
        configuration: PlacementOptions
    ): RelativeLayout {
        val host = RelativeLayout(context).apply {
            layoutParams =
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        }

        val background = createBackgroundView(context, configuration)

        // Only an explicit false blocks dragging. A null value leaves touch handling unchanged.
        if (configuration.dismissible == false) {
            blockTouchMove(webView)
        }

        webView.layoutParams = createLayoutParams(webView, configuration)

        (webView.parent as? ViewGroup)?.removeAllViews()

        // The WebView must have no parent before addView, or addView throws, which is why its
        // previous parent's children are removed above. The background is added first so the
        // WebView draws over it and background taps only land outside the sheet.
        host.addView(background)
        host.addView(webView)

        return host
    }

    /**
     * Helper function to create layout params for a WebView based on Fullscreen placement
     *
     * @param configuration containing additional information about the dialog
     */
    private fun createLayoutParams(
        webView: WebView,
        configuration: PlacementOptions
    ): RelativeLayout.LayoutParams {
        // A Full sheet always fills the screen. Other placements use alpha as the height in
        // pixels, truncated (320.7 gives 320), or fill the screen when alpha is null.
        val height = if (configuration.placement == SheetPosition.Full.label) {
            RelativeLayout.LayoutParams.MATCH_PARENT
        } else {
            configuration.alpha?.toInt() ?: RelativeLayout.LayoutParams.MATCH_PARENT
        }
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)
        if (configuration.placement == SheetPosition.Bottom.label) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        } else if (configuration.placement == SheetPosition.Top.label) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        } else {
            // Reset any translation left by the placement animations
            webView.translationY = 0f
        }
        return lp
    }

    /**
     * Performs setting new value to [dialog] and handling [callback] based on the condition.
     */
    private fun setDialog(dialog: DialogComponent?) {
        this.dialog = dialog
        // Clearing the dialog always drops the pending setup callback as well.
        if (this.dialog == null) {
            callback = null
        }
    }

    /**
     * Callback for the [DialogComponent] to setup the full screen dialog with the repositioned WebView.
     *
     * @param webView to be repositioned to the show the full screen
     * @param controller managing Fullscreen
     * @param context of the dialog
     * @param theme for the dialog
     * @param configuration with additional information about the dialog
     */
    private class DialogCallback(
        private val webView: WebView,
        private val controller: SeparateFullscreenController,
        private val context: Context,
        private val theme: Int,
        private val configuration: PlacementOptions
    ) : OnCreateDialogListener {

        override fun onCreateDialog(dialog: Dialog, savedInstanceState: Bundle?) {
            // Set WebView to be transparent
            webView.setBackgroundColor(Color.TRANSPARENT)

            // Set dialog view
            dialog.setContentView(controller.buildLayout(context, webView, configuration))

            dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    return when (keyCode) {
                        // Back is consumed by returning true, so the dialog stays open and the web
                        // side decides what to do. Other keys are not handled here.
                        KeyEvent.KEYCODE_BACK -> {
                            if (event?.action == KeyEvent.ACTION_UP) {
                                controller.sendBackButtonMessage()
                            }
                            true
                        }
                        else -> false
                    }
                }
            })

            dialog.setOnShowListener(object : DialogInterface.OnShowListener {
                override fun onShow(dialogInterface: DialogInterface?) {
                    // A Full sheet appears without the slide-in animation.
                    if (configuration.placement != SheetPosition.Full.label) {
                        controller.animateWebView(configuration.placement, false, configuration.alpha)
                    }
                }
            })

            // Remove handler
            controller.callback = null
        }
    }
}
