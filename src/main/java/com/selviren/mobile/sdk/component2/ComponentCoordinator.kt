/*
 * Acts as the native end of the SDK's web view messaging and as the owner of the separate
 * fullscreen dialog. Construction registers the object as receiver "Native" on a weakly held
 * message queue, sends a handshake and registers a lifecycle observer. After that, each incoming
 * message is passed to every added MessageHandler that accepts it. Fullscreen requests pick a
 * parent Context from the owned or unowned web views in WebViewRegistry according to the
 * integration type, then create or drive a SeparateFullscreenController. Most other methods
 * forward to the moving fullscreen controller, the bridge manager, the external browser launcher
 * or the string store.
 */
package com.selviren.mobile.sdk.component2

import android.content.Context
import android.view.ViewGroup
import com.selviren.mobile.sdk.controller.SdkType
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents.AnalyticsEvent as EventName
import com.selviren.mobile.sdk.common.analytics.model.payload.FullscreenConfigParams
import com.selviren.mobile.sdk.common.analytics.model.payload.ReturnUrlParams
import com.selviren.mobile.sdk.common.component.externalbrowser.BridgeManager
import com.selviren.mobile.sdk.externalbrowser.ExternalBrowserLauncher
import com.selviren.mobile.sdk.fullscreen2.FullscreenState
import com.selviren.mobile.sdk.fullscreen2.MovingFullscreenController
import com.selviren.mobile.sdk.fullscreen2.PlacementOptions
import com.selviren.mobile.sdk.fullscreen2.SeparateFullscreenController
import com.selviren.mobile.sdk.preferences.SdkPreferences
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.communication.MessageReceiver
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.communication.WebViewMessageQueue
import com.selviren.mobile.sdk.core.natives.lifecycle.LifecycleObserver
import com.selviren.mobile.sdk.core.webview.KlarnaWebView
import com.selviren.mobile.sdk.core.webview.WebViewManager
import com.selviren.mobile.sdk.core.webview.WebViewStateController
import com.selviren.mobile.sdk.core.webview.WebViewStateType
import com.selviren.mobile.sdk.core.webview.WebViewWrapper
import com.selviren.mobile.sdk.core.webview.client.KlarnaWebViewClient
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

/**
 * The message queue and the state controller are both held weakly, so this object does not keep
 * them alive. Once either is collected, get() yields null and the methods that need it log an
 * error event, return false or skip that step.
 */
internal class ComponentCoordinator(
    private var messageQueueController: WeakReference<WebViewMessageQueue>,
    private var webViewStateController: WeakReference<WebViewStateController>,
) : MessageReceiver
    , SdkComponent
     {

    companion object {

        /**
         * Fixed action names; getSpecialActions hands out this same read-only list on every call.
         */
        private val specialActions =
            listOf("experiments", "api-features", "application-foreground")

        fun getSpecialActions(): List<String> {
            return specialActions
        }
    }

    // The caller component that owns this manager component
    private val parentComponentDelegate = ComponentDelegate<SdkComponent>()

    // Reads and writes of the parent are routed through parentComponentDelegate.
    override var parentComponent: SdkComponent? by parentComponentDelegate

    // The name of this component
    private val componentName = "Native"

    // The name of this component for message communication
    private val senderName = "Native"

    // A list of message handlers
    private val delegates = mutableListOf<MessageHandler>()

    // Specialized controller that handles view management
    private val viewManager = MovingFullscreenController(this)

    // Specialized controller that handles bridge lifecycle
    private val bridgeManager = BridgeManager(this)

    // Checks which actions are supported
    private val actionHandler = ExternalBrowserLauncher(this)

    // Simple key-value store
    private val stringStore = SdkPreferences()

    // Registry of owned, unowned and primary web views
    private val webViewRegistry = WebViewRegistry()

    // Various payment components that supply the ability to interact in certain ways
    private var components: PaymentComponents? = null

    /** @suppress */
    private var returnUrl: String? = null
    /** @suppress */
    private var fullscreenController: SeparateFullscreenController? = null
    /** @suppress */
    private fun hasFullscreenView(): Boolean {
        // Reflects only the moving fullscreen controller; the separate dialog is checked through
        // fullscreenController, and showFullscreen consults both.
        return viewManager.isShowing()
    }

    // Declared before init because Kotlin runs property initialisers and init blocks in source
    // order; placed after init, it would still be null when register() is called.
    private val lifecycleObserver = LifecycleObserver(this)

    init {
        // Runs after every field above is set, so components is still null here and any failure
        // event logged by registerComponent or sendHandshake carries no payment view.
        registerComponent()
        sendHandshake()
        lifecycleObserver.register()
    }

    /** @suppress */
    private fun registerComponent() {
        // If the queue has already been collected, the coordinator is not registered; the error is
        // only logged and construction continues.
        messageQueueController.get()?.also {
            it.registerReceiver(this, componentName)
        } ?: run {
            logError(
                this,
                "Message queue shouldn't be null"
            )
            logEvent(this,
                createEvent(
                    this,
                    "missingMessageQueueController",
                    "Message queue shouldn't be null",
                ).withPaymentView(components?.getPaymentView())
            )
        }
    }

    /** @suppress */
    private fun sendHandshake() {
        // Sent once per instance from init, with sender "Native", two empty string fields and an
        // empty map.
        sendMessage(WebViewMessage("handshake", senderName, "", "", emptyMap()))
    }

    // Replaces the weak reference that is read later by closeFullscreenWithUrl,
    // showSeparateFullscreen and getWebViewStateController.
    fun setWebViewStateController(weakWebViewStateController: WeakReference<WebViewStateController>) {
        this.webViewStateController = weakWebViewStateController
    }

    /** @suppress */
    fun addUnownedWebView(wrapper: WebViewWrapper) {
        webViewRegistry.addUnownedWebView(wrapper)
    }

    /** @suppress */
    fun loadUrl(url: String) {
        webViewRegistry.loadUrl(url)
    }

    override fun getComponentName(): String {
        return componentName
    }

    /** @suppress */
    fun closeFullscreenWithUrl(url: String) {
        // When a separate fullscreen controller exists and WebViewManager still holds a wrapper
        // for its webViewId, that web view is torn down and a fresh dialog web view is built
        // before loading. If no wrapper is found, the URL goes into the current controller; with
        // no controller, nothing happens.
        fullscreenController?.let { fullscreenDialog ->
            val keyboardStateKey = fullscreenDialog.webViewId

            val existingFullscreenWebView = WebViewManager.getInstance().getWrapper(keyboardStateKey)
            existingFullscreenWebView?.also { webView ->
                webView.setDestroyed(true)
                // Skipped silently when the state controller has been collected; the rest of the
                // teardown still runs.
                webViewStateController.get()?.also { webViewStateController ->
                    webViewStateController.removeWebView(webView)
                }
                WebViewManager.getInstance().unregister(keyboardStateKey) // Unregister with WebViewManager
                // The web view is detached from its parent before removeAllViews and destroy, so
                // no layout keeps a destroyed web view.
                val kView = webView.getWebView()
                (kView?.parent as? ViewGroup)?.removeView(kView)
                kView?.removeAllViews()
                kView?.destroy()
                // On success this replaces fullscreenController through attachFullscreen.
                showSeparateFullscreen()
            }
        }
        // The field is read again here, so the URL goes to the replacement controller when
        // showSeparateFullscreen created one.
        fullscreenController?.loadUrlInFullscreen(url)
    }

    /** @suppress */
    fun sendMessage(message: WebViewMessage) {
        // The queue receives this coordinator along with the message. Without a queue the message
        // is dropped, and the logged event has the message attached.
        messageQueueController.get()
            ?.also {
                it.sendMessage(message, this)
            } ?: run {
                logError(
                    this,
                    "Message queue shouldn't be null"
                )
                logEvent(
                    this,
                    createEvent(
                        this,
                        "missingMessageQueueController",
                        "Message queue shouldn't be null",
                    ).withPaymentView(components?.getPaymentView()).withMessage(message)
                )
            }
    }

    internal fun getSenderName(): String {
        return senderName
    }

    /**
     * @suppress
     */
    internal fun getBridgeName(): String {
        return bridgeManager.getBridgeName()
    }

    internal fun getViewManagerState(): FullscreenState {
        return viewManager.state
    }

    internal fun getReturnUrl(): String? {
        return returnUrl
    }

    internal fun getWebViewStateController(): WeakReference<WebViewStateController> {
        return webViewStateController
    }

    internal fun refreshBridge() {
        bridgeManager.refresh()
    }

    /**
     * @suppress
     */
    internal fun isFullscreenOpen(): Boolean {
        // Returns whatever dismissIfShowing reports, and false when attachFullscreen has never
        // run.
        return fullscreenController?.dismissIfShowing() ?: false
    }

    internal fun isBridgeReady(): Boolean {
        return bridgeManager.isReady()
    }

    /** @suppress */
    fun hasMessageQueue(): Boolean {
        return messageQueueController.get() != null
    }

    /** @suppress */
    fun hasUnownedWebView(): Boolean {
        // This and the next three methods return the moving fullscreen controller's results
        // directly; none of them reads webViewRegistry.
        return viewManager.moveWebView()
    }

    /** @suppress */
    fun hasOwnedWebView(): Boolean {
        return viewManager.replaceOverlay()
    }

    /** @suppress */
    fun hasAttachedWebView(): Boolean {
        return viewManager.addScreenshotOverlay()
    }

    /** @suppress */
    fun isPrimaryWebViewLoaded(): Boolean? {
        return viewManager.restoreWebView()
    }

    // Message handling
    /**
     * @suppress
     */
    internal fun addDelegate(delegate: MessageHandler) {
        // Duplicates are not filtered, so a handler added twice runs twice for each message it
        // accepts.
        delegates.add(delegate)
        // Handlers that are also components get this coordinator as their parent.
        if (delegate is SdkComponent) {
            delegate.parentComponent = this
        }
    }

    // Every accepting delegate is called in insertion order, not just the first one. For example,
    // with two delegates whose canHandle both return true for action "handshake", both
    // handleMessage calls run and the result is true. With no delegates, or none that accepts, the
    // result is false and an error plus a failedToFindHandlerForAction event are logged.
    override fun handleMessage(message: WebViewMessage): Boolean {
        var messageHandled = false
        for (delegate in delegates) {
            if (delegate.canHandle(message)) {
                delegate.handleMessage(message, this)
                messageHandled = true
            }
        }
        if (!messageHandled) {
            logError(
                this,
                "Unhandled message with action ${message.action}"
            )
            logEvent(
                this,
                createEvent(
                    this,
                    "failedToFindHandlerForAction",
                    "Unhandled message with action ${message.action}"
                ).withMessage(message)
            )
        }
        return messageHandled
    }

    internal fun isSenderKnown(message: WebViewMessage): Boolean {
        // Only the sender is passed to the moving controller; setViewSessionId sets that
        // controller's sourceFilter.
        return viewManager.isSourceAllowed(message.sender)
    }

    internal fun registerSender(message: WebViewMessage? = null) {
        // The message defaults to null, so callers may advance the controller's state without one.
        viewManager.advanceState(message)
    }

    internal fun isComponentRegistered(component: String): Boolean {
        // False when the queue has been collected, otherwise whatever hasReceiver reports for that
        // name.
        return messageQueueController.get()?.hasReceiver(component) ?: false
    }

    internal fun setBridgeName(bridgeName: String?) {
        bridgeManager.setBridgeName(bridgeName)
    }

    /** @suppress */
    fun setViewSessionId(viewSessionId: String?) {
        viewManager.sourceFilter = viewSessionId
    }

    internal fun setReturnUrl(returnURL: String) {
        if (!returnURL.contains("://")) {
            logEvent(
                this,
                createEvent(
                    this,
                    "invalidReturnUrl",
                    "URL must contain \"://\""
                ).withPayload(ReturnUrlParams.create(returnURL))
            )
            throw MalformedURLException("Invalid return url '$returnURL'. It must contain \"://\"")
        } else {
            // The RETURN_URL_SET event is logged before the value is stored.
            logEvent(
                this,
                createEvent(
                    this,
                    EventName.RETURN_URL_SET
                ).withPayload(ReturnUrlParams.create(returnURL))
            )
            this.returnUrl = returnURL
        }
    }

    /** @suppress */
    fun setViewMargin(margin: Float) {
        // Forwards the margin to the moving controller's changeHeight.
        viewManager.changeHeight(margin)
    }

    /** @suppress */
    fun loadUrl(url: URL) {
        webViewRegistry.loadUrl(url)
    }

    /** @suppress */
    fun addOwnedWebView(wrapper: WebViewWrapper) {
        webViewRegistry.addOwnedWebView(wrapper)
    }

    /** @suppress */
    fun attachFullscreen(
        wrapper: WebViewWrapper,
        keyboardStateKey: Int
    ) {
        // The wrapper becomes the primary web view, so both loadUrl overloads now load into it.
        webViewRegistry.setPrimaryWebView(WeakReference(wrapper))
        // Any earlier controller is replaced by a new one keyed by keyboardStateKey, and its
        // parent is set to this coordinator.
        fullscreenController = SeparateFullscreenController(this, keyboardStateKey).apply {
            parentComponent = this@ComponentCoordinator
        }
    }

    /** @suppress */
    internal fun showSeparateFullscreen() {
        // Hybrid integrations, or no integration options at all, take the parent from unowned web
        // views, while Payments and Checkout take it from owned ones. Any other type has no
        // parent, and the attempt is logged as failed.
        val sdkType = optionsController?.integration
        val hasParent: Boolean
        val parentContext: Context?
        when (sdkType) {
            is SdkType.HybridType, null -> {
                // hasParent only counts list entries, so a list whose first reference is cleared
                // passes the check. parentContext is then null, and the creation block below is
                // skipped without any log.
                hasParent = webViewRegistry.hasUnownedWebViews()
                parentContext = webViewRegistry.getUnownedContext()
            }
            is SdkType.PaymentsType, is SdkType.CheckoutType -> {
                hasParent = webViewRegistry.hasOwnedWebViews()
                parentContext = webViewRegistry.getOwnedContext()
            }
            else -> {
                hasParent = false
                parentContext = null
            }
        }

        // Check if a parent web view exists to show the fullscreen dialog from
        if (!hasParent) {
            logEvent(
                this,
                createEvent(
                    this,
                    "failedToShowSeparateFullscreen",
                    "Missing parent web view to show separate fullscreen dialog from",
                ).withPaymentView(components?.getPaymentView())
            )
            return
        }

        // Create a new web view for the separate fullscreen dialog
        parentContext?.also { context ->
            val fullscreenWebView = KlarnaWebView(context, optionsController?.integration)

            // Only state registration, client setup, WebViewManager registration and attachment
            // are guarded here; any Throwable from them is logged as
            // failedToShowSeparateFullscreen. When the state controller is gone, addWebView is
            // never called and nothing is attached.
            try {
                val wrapper =
                    webViewStateController.get()
                        ?.addWebView(fullscreenWebView, WebViewStateType.FULLSCREEN)

                wrapper?.also { webViewWrapper ->
                    fullscreenWebView.webViewClient = createWebViewClient(webViewWrapper, context)
                    // The key returned by register is what attachFullscreen stores on the new
                    // controller.
                    val registeredKeyboardStateKey = WebViewManager.getInstance()
                        .register(webViewWrapper)
                    attachFullscreen(webViewWrapper, registeredKeyboardStateKey)
                }
            } catch (e: Throwable) {
                logError(
                    this,
                    "Failed to create separate fullscreen web view: ${e.message}"
                )
                logEvent(
                    this,
                    createEvent(
                        this,
                        "failedToShowSeparateFullscreen",
                        "Failed to create separate fullscreen web view: ${e.message}",
                    ).withPaymentView(components?.getPaymentView())
                )
            }
        }
    }

    /** @suppress */
    fun loadHtml(htmlSnippet: String, url: String) {
        // Does nothing until attachFullscreen has created a controller.
        fullscreenController?.loadHtml(htmlSnippet, url)
    }

    /** @suppress */
    fun showFullscreen(fullscreenConfiguration: PlacementOptions): Boolean {
        // Uses the same parent selection as showSeparateFullscreen but reports the outcome. It
        // returns false when there is no parent, no parent context, a dialog already showing or no
        // controller; otherwise it returns the result of show.
        val sdkType = optionsController?.integration
        val hasParent: Boolean
        val parentContext: Context?
        when (sdkType) {
            is SdkType.HybridType, null -> {
                hasParent = webViewRegistry.hasUnownedWebViews()
                parentContext = webViewRegistry.getUnownedContext()
            }
            is SdkType.PaymentsType, is SdkType.CheckoutType -> {
                hasParent = webViewRegistry.hasOwnedWebViews()
                parentContext = webViewRegistry.getOwnedContext()
            }
            else -> {
                hasParent = false
                parentContext = null
            }
        }

        // Check if a parent web view exists to show the fullscreen dialog from
        if (!hasParent) {
            logEvent(
                this,
                createEvent(
                    this,
                    "failedToShowSeparateFullscreen",
                    "Missing parent web view to show separate fullscreen dialog from",
                ).withPaymentView(components?.getPaymentView()).withPayload(FullscreenConfigParams.create(fullscreenConfiguration))
            )
            return false
        }

        // Check if parent context exists
        if (parentContext != null) {
            // Log if a fullscreen view is already showing
            if (hasFullscreenView() || fullscreenController?.isDialogShowing() == true) {
                // Logging and refusing differ: if only the moving controller is showing, this
                // event is logged but the dialog is still shown below.
                logEvent(
                    this,
                    createEvent(
                        this,
                        "tryingToShowSeparateFullscreenTwice",
                        "Tried to show a separate fullscreen while another one is already showing",
                    ).withPaymentView(components?.getPaymentView()).withWebView(components?.getWebView())
                )
            }

            // Proceed with creating a new fullscreen dialog
            return if (fullscreenController?.isDialogShowing() == true) {
                false
            } else {
                // The == true comparison turns a missing controller into false.
                fullscreenController?.show(parentContext, fullscreenConfiguration) == true
            }
        } else {
            return false
        }
    }

    /** @suppress */
    internal fun sendBridgeMessage(message: WebViewMessage) {
        bridgeManager.sendMessage(message)
    }

    // The check is left to ExternalBrowserLauncher, and a null action is passed on unchanged.
    internal fun isActionSupported(action: String?): Boolean {
        return actionHandler.isActionSupported(action)
    }

    fun createWebViewClient(
        webViewWrapper: WebViewWrapper,
        webViewContext: Context
    ): KlarnaWebViewClient {
        // Binds the client to this coordinator, the given wrapper and its context;
        // showSeparateFullscreen uses it for the dialog web view.
        return KlarnaWebViewClient(this, webViewWrapper, webViewContext)
    }

    internal fun isMessageAllowed(message: WebViewMessage): Boolean {
        return viewManager.validateAction(message)
    }

    fun setFullscreenBounds(x: Int, y: Int, width: Int, height: Int, scaled: Boolean) {
        // All five values go to scrollWebView unchanged; this is a no-op without a controller.
        fullscreenController?.scrollWebView(x, y, width, height, scaled)
    }

    fun setComponents(components: PaymentComponents) {
        // Until this runs, every logged event that attaches a payment view gets null from
        // components?.getPaymentView().
        this.components = components
        viewManager.setComponents(components)

    }

    /** @suppress */
    fun getString(key: String): String? {
        return stringStore.getString(key)
    }

    /** @suppress */
    fun getStringOrDefault(key: String, defaultValue: String?): String? {
        // defaultValue, which may itself be null, is used only when the store returns null.
        return stringStore.getString(key) ?: defaultValue
    }

    fun setFullscreenMargin(margin: Float) {
        // Forwards to the separate controller's setHeight; this is a no-op without a controller.
        fullscreenController?.setHeight(margin)
    }
}
