package com.selviren.mobile.sdk.fullscreen2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.res.Resources
import android.view.ViewGroup
import com.selviren.mobile.R
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents
import com.selviren.mobile.sdk.core.analytics.model.payload.StateTransitionPayload
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.di.DispatcherProvider
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.component2.PaymentComponents as IntegrationComponents
import com.selviren.mobile.sdk.fullscreen.dialog.DialogComponent
import com.selviren.mobile.sdk.fullscreen.dialog.DialogFactory
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.views.detach
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * This class is used to perform the moving of the WebView into and out of a fullscreen dialog.
 * It also hosts the state variables used to keep track of the fullscreen state and advance it.
 */
internal class MovingFullscreenController(parentComponent: SdkComponent?) :
    CoroutineScope, SdkComponent, DialogInterface {

    /**
     * The parent component that is assigned during initialisation.
     */
    override var parentComponent by ComponentDelegate(parentComponent)

    /**
     * The integration components holding the payment view and the WebView.
     */
    private var integrationComponents by ComponentDelegate<IntegrationComponents?>()

    /**
     * @inheritdoc
     */
    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.main() + job

    /**
     * Coroutines started from this scope run on the main dispatcher under this job.
     */
    private var job: Job = Job()

    /**
     * Current state of the fullscreen feature.
     */
    var state = FullscreenState.Gone

    /**
     * The source to filter the actions. When set, actions are only executed when triggered by this source.
     */
    var sourceFilter: String? = null

    /**
     * The dialog instance that will contain the WebView when it's moved
     */
    private var fullscreenDialog: DialogComponent? = null

    /**
     * The desired height that the WebView should preserve when expanded in fullscreen.
     */
    private var height: Int? = null

    /**
     * Overlay that contains the screenshot taken of the WebView. Used in MovingFullscreen to display the screenshot
     * while the WebView is moving.
     */
    private var screenshotOverlay: ScreenshotOverlay? = null

    /**
     * Assign the integration components to reference.
     * @param components
     */
    internal fun setComponents(components: IntegrationComponents) {
        integrationComponents = components
    }

    /**
     * Prepare the fullscreen dialog ready to show
     * @return dialog to show full screen
     */
    private fun createFullscreenDialog(): DialogComponent? {
        // Any failure while creating the dialog is logged and reported as null.
        try {
            // Both the WebView and the payment view are required
            val webView = integrationComponents?.webView ?: return null
            val paymentView = integrationComponents?.paymentView ?: return null

            // Activity is required
            var activity: Activity? = null
            var context = paymentView.context
            var previousContext: Context
            // Walk up the ContextWrapper chain until an Activity is found; stop if baseContext
            // returns the same context, which would otherwise loop forever.
            while (context is ContextWrapper) {
                previousContext = context
                if (context is Activity) {
                    activity = context
                    break
                }
                context = context.baseContext
                if (previousContext == context) {
                    break
                }
            }
            // Without a hosting Activity no dialog can be created, so the caller gets null.
            activity ?: return null
            val dialog =
                DialogFactory.createDialog(
                    activity,
                    this,
                    R.style.FadingDialogTheme_KlarnaInAppSDK,
                    this,
                    webView = webView,
                )
            // The dialog is made non-cancelable, so leaving fullscreen goes through restoreWebView
            // rather than a user cancel.
            dialog.setCancelableEnabled(false)
            return dialog
        } catch (throwable: Throwable) {
            val message = "Failed to create fullscreen dialog in moving fullscreen. Error: ${throwable.message}"
            Logger.error(this, message)
            logEvent(
                this,
                createEvent(this, "failedToCreateFullscreenDialog", message)
                    .withPaymentView(integrationComponents?.paymentView)
                    .withWebView(integrationComponents?.webView)
            )
            return null
        }
    }

    /**
     * Perform WebView moving to a position in the new parent view that occupies fullscreen
     * @return true if WebView was moved successfully, false otherwise
     */
    internal fun moveWebView(): Boolean {
        // Any exception while showing the dialog is logged and reported as false.
        try {
            fullscreenDialog = createFullscreenDialog()

            // A null dialog is logged but does not return early; showDialogSucceeded then stays
            // false, so the show failure below is logged as well and false is returned.
            if (fullscreenDialog == null) {
                val message = "Failed to create fullscreen webview"
                Logger.error(this, message)
                logEvent(
                    this,
                    createEvent(
                        this,
                        "failedToCreateFullscreenDialog",
                        "PaymentView or WebView is null"
                    ).withPaymentView(integrationComponents?.paymentView)
                        .withWebView(integrationComponents?.webView)
                )
            }

            var showDialogSucceeded = false
            integrationComponents?.paymentView?.let { container ->
                // Find the activity hosting the payment view
                var activity: Activity? = null
                var context = container.context
                var previousContext: Context
                // Same Activity lookup as in createFullscreenDialog, with the same guard against a
                // self-referencing baseContext.
                while (context is ContextWrapper) {
                    previousContext = context
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                    if (previousContext == context) {
                        break
                    }
                }
                // Leaves only this let block; showDialogSucceeded stays false.
                val hostActivity = activity ?: return@let
                fullscreenDialog?.let { dialog ->
                    if (dialog.showNow(activity = hostActivity, tag = "MovingFullscreen")) {
                        showDialogSucceeded = dialog.isShowing()
                    } else {
                        showDialogSucceeded = dialog.show(activity = hostActivity, tag = "MovingFullscreen")
                    }
                }
            }

            if (!showDialogSucceeded) {
                logEvent(
                    this,
                    createEvent(
                        this,
                        "failedToShowFullscreenDialog",
                        "The dialog may have been successfully created but is not showing"
                    ).withPaymentView(integrationComponents?.paymentView)
                        .withWebView(integrationComponents?.webView)
                )
            }

            return showDialogSucceeded
        } catch (throwable: Throwable) {
            logEvent(
                this,
                createEvent(
                    this,
                    "failedToMoveWebView",
                    "Failed to perform moveVebView in moving fullscreen. Error: ${throwable.message}"
                ).withPaymentView(integrationComponents?.paymentView)
                    .withWebView(integrationComponents?.webView)
            )
            return false
        }
    }

    /**
     * Replace the screenshot overlay with the original WebView for detecting messages from the WebView
     * @return true if overlay was replaced successfully, false otherwise
     */
    internal fun replaceOverlay(): Boolean {
        // Both references are required; each missing one is logged separately before returning
        // false.
        try {
            val container = integrationComponents?.paymentView ?: run {
                logEvent(
                    this,
                    createEvent(this, "failedToReplaceOverlay", "PaymentView reference is null")
                        .withWebView(integrationComponents?.webView)
                )
                return false
            }
            val webView = integrationComponents?.webView ?: run {
                logEvent(
                    this,
                    createEvent(this, "failedToReplaceOverlay", "WebView reference is null")
                        .withPaymentView(container)
                )
                return false
            }

            // The overlay is detached from the payment view, drops its WebView reference and
            // becomes the dialog content. This frees the WebView so it can return to the payment
            // view.
            screenshotOverlay?.let { overlay ->
                overlay.detach()
                overlay.setWebView(null)
                fullscreenDialog?.getDialog()?.setContentView(overlay)
            }

            // The WebView is detached from its current parent, and any views left in the container
            // are removed, before the WebView is added back.
            webView.detach()
            container.removeAllViews()
            container.addView(webView)

            val webViewLayoutParams = webView.layoutParams
            // Uses the height stored by changeHeight; MATCH_PARENT when none was stored.
            webViewLayoutParams?.height = height ?: ViewGroup.LayoutParams.MATCH_PARENT

            webView.layoutParams = webViewLayoutParams

            return true
        } catch (throwable: Throwable) {
            logEvent(
                this,
                createEvent(
                    this,
                    "failedToReplaceOverlay",
                    "Failed perform replaceOverlay in moving fullscreen. Error: ${throwable.message}"
                ).withWebView(integrationComponents?.webView)
                    .withWebView(integrationComponents?.webView)
            )
            return false
        }
    }

    /**
     * Add a screenshot overlay of the WebView to the payment view
     * @return true if overlay was added successfully, false otherwise
     */
    internal fun addScreenshotOverlay(): Boolean {
        try {
            val container = integrationComponents?.paymentView ?: return false
            val webView = integrationComponents?.webView ?: return false
            val context = container.context

            val overlay = ScreenshotOverlay(context = context).also {
                it.setWebView(webView = webView)
                screenshotOverlay = it
            }
            // The overlay is added on top of the WebView, which is still in the container, and
            // stays referenced for replaceOverlay.
            container.addView(overlay)

            val webViewLayoutParams = webView.layoutParams
            webViewLayoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Returns false when the WebView has no layout params, but the overlay has already
            // been added by then.
            webViewLayoutParams ?: return false

            return true
        } catch (throwable: Throwable) {
            logEvent(
                this,
                createEvent(
                    this,
                    "failedToAddScreenshotToPaymentView",
                    "${throwable.message} caused by: ${throwable.cause}"
                ).withPaymentView(integrationComponents?.paymentView)
                    .withWebView(integrationComponents?.webView)
            )
            return false
        }
    }

    /**
     * Restore the WebView into the ViewTree
     * @return true if the fullscreen dialog was dismissed, false otherwise
     */
    internal fun restoreWebView(): Boolean {
        // Dismisses only a showing dialog and clears the reference, so the next moveWebView
        // creates a new dialog.
        if (fullscreenDialog?.isShowing() == true) {
            fullscreenDialog?.dismiss()
            fullscreenDialog = null
            return true
        }

        // Tells a missing dialog apart from one that exists but is not showing.
        val message = if (fullscreenDialog == null) "Fullscreen dialog is null" else "Fullscreen dialog is not showing"
        logEvent(
            this,
            createEvent(this, "failedToRestoreWebView", message)
                .withPaymentView(integrationComponents?.paymentView)
                .withWebView(integrationComponents?.webView)
        )
        return false
    }

    /**
     * Check whether the source filter for the actions is set.
     */
    internal fun hasSourceFilter(): Boolean = sourceFilter != null

    /**
     * Check action's source against the filter.
     * @param source the source to be checked.
     */
    fun isSourceAllowed(source: String): Boolean {
        // With no filter set, every source is allowed.
        if (!hasSourceFilter()) {
            return true
        }
        return source == sourceFilter
    }

    /**
     * Validate the action for the possible source and state, therefore getting it's correct position in the workflow.
     *
     * @param message The message containing the action to be validated.
     */
    internal fun validateAction(message: WebViewMessage): Boolean {
        val currentState = state
        // Each action is valid in exactly one state, in this order: replaceWebView from Gone,
        // moveWebView from ReplacedWebView, replaceOverlay from PresentingFullscreen,
        // restoreWebView from ReplacedOverlay. A known action in the wrong state returns false
        // without logging; only unknown actions are logged.
        return when (message.action) {
            "fullscreenReplaceWebView" -> currentState == FullscreenState.Gone
            "fullscreenMoveWebView" -> currentState == FullscreenState.ReplacedWebView
            "fullscreenReplaceOverlay" -> currentState == FullscreenState.PresentingFullscreen
            "fullscreenRestoreWebView" -> currentState == FullscreenState.ReplacedOverlay
            else -> {
                logEvent(
                    this,
                    createEvent(
                        this,
                        "incorrectMovingFullscreenTransition",
                        "Received an incorrect moving fullscreen action (${message.action})"
                    )
                        .withMessage(message)
                )
                Logger.warning(this, "Invalid action ${message.action} during current state $currentState")
                false
            }
        }
    }

    /**
     * Advance the state to the next step in the sequence.
     */
    internal fun advanceState(message: WebViewMessage? = null) {
        // The states form a closed cycle of four, with ReplacedOverlay wrapping back to Gone. Any
        // call moves one step whether or not the action succeeded.
        val newState = when (state) {
            FullscreenState.Gone -> FullscreenState.ReplacedWebView
            FullscreenState.ReplacedWebView -> FullscreenState.PresentingFullscreen
            FullscreenState.PresentingFullscreen -> FullscreenState.ReplacedOverlay
            FullscreenState.ReplacedOverlay -> FullscreenState.Gone
        }
        // Logged before state is assigned, so the payload carries both the old and the new state
        // name.
        logEvent(
            this,
            createEvent(this, AnalyticsEvents.AnalyticsEvent.MOVING_FULLSCREEN)
                .withData(StateTransitionPayload.create(state.name, newState.name))
                .withMessage(message)
        )
        state = newState
    }

    /**
     * Change height of the WebView.
     * @param desiredHeight Height in dp units.
     */
    internal fun changeHeight(desiredHeight: Float) {
        try {
            val system = Resources.getSystem()
            val pixelDensity = system.displayMetrics.density
            // Converts dp to px, e.g. 200 dp at density 2.625 gives 525 px, stored as 535 after
            // the padding.
            val computedHeight = (desiredHeight * pixelDensity).roundToInt()

            // Add a small padding
            height = computedHeight + 10

            // If the desired height is greater than the payment view's height, wrap the content instead.
            integrationComponents?.paymentView?.let { container ->
                if ((height ?: 0) > container.height) {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // The height is only applied inline while fullscreen is not active.
            val appliedInline = state == FullscreenState.Gone
            // In any other state only the stored height changes; replaceOverlay applies it when
            // the WebView returns to the payment view.
            if (appliedInline) {
                integrationComponents?.webView?.let { webView ->
                    val webViewLayoutParams = webView.layoutParams
                    // height is never null at this point; the fallback only satisfies the nullable
                    // type.
                    webViewLayoutParams?.height = height ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    webView.layoutParams = webViewLayoutParams
                }
            }
        } catch (throwable: Throwable) {
            val message = "Failed to change height to $desiredHeight in moving fullscreen. Error: ${throwable.message}"
            Logger.error(this, message)
            logEvent(
                this,
                createEvent(this, "failedToChangeHeight", message)
                    .withPaymentView(integrationComponents?.paymentView)
                    .withWebView(integrationComponents?.webView)
            )
        }
    }

    /**
     * Called through DialogInterface, since this controller is passed to DialogFactory as the
     * dialog interface. It only drops the overlay reference and does not close the dialog.
     */
    override fun cancel() {
        screenshotOverlay = null
    }

    /**
     * False when no dialog exists.
     */
    fun isShowing(): Boolean = fullscreenDialog?.isShowing() ?: false

    /**
     * Like cancel, it only drops the overlay reference; the dialog itself is closed by
     * restoreWebView.
     */
    override fun dismiss() {
        screenshotOverlay = null
    }
}
