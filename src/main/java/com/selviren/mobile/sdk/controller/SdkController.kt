/*
 * Acts as the entry point for the app: during construction it builds a message bridge, a version
 * checker, a web view manager and a component coordinator, and each public call is then routed to
 * one of them. Construction runs in a fixed order: API features are set, an initialization event
 * is logged, the manager and coordinator are wired to the bridge through weak references, and an
 * update check starts. Attached web views are wrapped by the manager and handed to the
 * coordinator, which also receives delegates, components, return URLs and messages. Each instance
 * keeps one random session ID for its lifetime.
 */
package com.selviren.mobile.sdk.controller

import android.webkit.WebView
import com.selviren.mobile.WebViewHelper
import com.selviren.mobile.sdk.analytics.events.AnalyticsManager
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents.AnalyticsEvent
import com.selviren.mobile.sdk.controller.analytics.model.payload.EventDefaults
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.controller.components.ComponentInfo
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.component2.PaymentComponents
import com.selviren.mobile.sdk.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.experiments.ExperimentsManager
import com.selviren.mobile.sdk.options.OptionsHolder
import com.selviren.mobile.sdk.permissions.PermissionsController
import com.selviren.mobile.sdk.version.SdkVersionChecker
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.createEvent
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsController
import com.selviren.mobile.sdk.core.io.assets.config.manager.ConfigManager
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.RandomUtil
import com.selviren.mobile.sdk.core.communication.MessageBridge
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.webview.WebViewManager
import com.selviren.mobile.sdk.core.webview.WebViewOwnership
import com.selviren.mobile.sdk.core.webview.WebViewManager as WebViewRegistry
import java.lang.ref.WeakReference

/**
 * Endpoints for an app that integrates the SDK.
 */
internal class SdkController internal constructor(parentComponent: SdkComponent) : SdkComponent {

    /**
     * Holds the parent component; the parentComponent property below reads and writes through this
     * delegate, so this must be declared first.
     */
    private val parentComponentDelegate = ComponentDelegate(parentComponent)

    override var parentComponent: SdkComponent? by parentComponentDelegate

    /**
     * Each of these overrides only returns the interface default through super, so changing what
     * this controller exposes means replacing that super call.
     */
    override val debugManager: WebViewHelper?
        get() = super.debugManager

    override val assetsController: AssetsController?
        get() = super.assetsController

    override val permissionsController: PermissionsController?
        get() = super.permissionsController

    override val optionsController: OptionsHolder?
        get() = super.optionsController

    override val analyticsManager: AnalyticsManager?
        get() = super.analyticsManager

    override val experimentsManager: ExperimentsManager?
        get() = super.experimentsManager

    override val apiFeaturesManager: ApiFeaturesManager?
        get() = super.apiFeaturesManager

    override val configManager: ConfigManager?
        get() = super.configManager

    /**
     * Property initializers run in declaration order, so this exists before init uses it; the weak
     * references built in init point at this instance, and this field keeps it strongly reachable.
     */
    private var messageBridge: MessageBridge = MessageBridge(this)

    /**
     * Version checker whose checkForUpdate is called as the last step of init.
     */
    private var resultsHolder: SdkVersionChecker = SdkVersionChecker(this)

    /**
     * Generated once per controller, so every getSessionId call on the same instance returns the
     * same value.
     */
    private val sessionId = RandomUtil.UUID().toString()

    /**
     * Has no initializer, so init must assign it before anything reads it.
     */
    private var webViewManager: WebViewManager

    /**
     * Assigned in init after webViewManager, because it is built with a weak reference to that
     * manager.
     */
    private var webViewCoordinator: ComponentCoordinator

    init {
        // Runs first, so API features are set before the initialization event is logged; it is
        // skipped when apiFeaturesManager is null.
        apiFeaturesManager?.let {
            it.setApiFeatures()
        }

        // The initialization event is logged before the web view manager and coordinator are
        // assigned.
        logEvent(
                this,
                createEvent(
                        this,
                        AnalyticsEvent.CONTROLLER_INITIALIZED
                ).withParams(EventDefaults.create(this))
        )
        // The manager gets only a weak reference to messageBridge; the field is what keeps the
        // bridge alive.
        webViewManager = WebViewManager(this, WeakReference(messageBridge))
        // Built last among the web view parts because it needs weak references to both the bridge
        // and the manager.
        webViewCoordinator = ComponentCoordinator(
                messageQueueController = WeakReference(messageBridge),
                webViewStateController = WeakReference(webViewManager)
        )
        // Links the coordinator back to this controller as its parent component.
        webViewCoordinator.parentComponent = this

        // Runs after all wiring, so the update check starts only once every field of the
        // controller is set.
        resultsHolder.checkForUpdate()
    }

    /**
     * Attach a web view to the SDK
     * @param webView - web view to attach
     */
    fun attachWebView(webView: WebView, viewSessionId: String? = null) {
        // Any Throwable from wrapping, registering, adding or logging is swallowed, and a failure
        // skips the remaining steps; for example, a failed registration leaves the view out of the
        // coordinator and logs no ATTACH_WEB_VIEW event.
        try {
            // Primary views are wrapped as PRIMARYOWNED and carry the optional view session ID,
            // which is passed as null when the caller gives none.
            val webViewWrapper = webViewManager.createWebViewWrapper(webView, WebViewOwnership.PRIMARYOWNED, viewSessionId)
            // WebViewRegistry is an import alias of WebViewManager, so this registers the wrapper
            // in the class-level instance rather than through the webViewManager field.
            WebViewRegistry.instance.register(webViewWrapper)

            // Matches the PRIMARYOWNED wrapper; attachSecondaryWebView uses addUnownedWebView
            // instead.
            webViewCoordinator.addOwnedWebView(webViewWrapper)
            logEvent(
                    this,
                    createEvent(
                            this,
                            AnalyticsEvent.ATTACH_WEB_VIEW
                    ).withWebView(webView)
            )
        } catch (error: Throwable) {
            /* no-op */
        }
    }


    /**
     * Attach a secondary webview to the SDK
     * @param webView - web view to attach
     */
    fun attachSecondaryWebView(webView: WebView) {
        try {
            // Secondary views are wrapped as PRIMARYUNOWNED with no view session ID and, unlike in
            // attachWebView, are not registered with WebViewRegistry.instance.
            val webViewWrapper = webViewManager.createWebViewWrapper(webView, WebViewOwnership.PRIMARYUNOWNED)

            webViewCoordinator.addUnownedWebView(webViewWrapper)
            // Uses the same ATTACH_WEB_VIEW event type as primary views.
            logEvent(
                    this,
                    createEvent(
                            this,
                            AnalyticsEvent.ATTACH_WEB_VIEW
                    ).withWebView(webView)
            )
        } catch (error: Throwable) {
            /* no-op */
        }
    }

    /**
     * Notify the SDK that app is about to navigate to new page
     */
    fun notifyNewPageLoad(webView: WebView) {
        // Logged before the manager is notified; unlike the attach methods, this method has no
        // try/catch, so an exception from logging or notifyPageLoad reaches the caller.
        logEvent(
                this,
                createEvent(
                        this,
                        AnalyticsEvent.NEW_PAGE_WILL_LOAD
                ).withWebView(webView)
        )
        webViewManager.notifyPageLoad(webView)
    }


    /**
     * Delegates entirely to the coordinator's showSeparateFullscreen and does no other setup.
     */
    fun initialize() {
        webViewCoordinator.showSeparateFullscreen()
    }

    /**
     * Gets the Session ID used by the SDK
     */
    fun getSessionId(): String = sessionId

    /**
     * Gets the Controller Id used by the SDK
     */
    fun getControllerId(): String? = webViewCoordinator.getReturnUrl()

    /**
     * Stores the URL in the coordinator; getControllerId returns the coordinator's getReturnUrl,
     * so it reads back the value kept there.
     */
    fun handleReturnUrl(returnURL: String) {
        webViewCoordinator.setReturnUrl(returnURL)
    }

    /**
     * Set the delegate
     * @param delegate - class implementing delegate interface
     */
    fun setDelegate(delegate: MessageHandler) {
        // Forwards to the coordinator's addDelegate; the registerComponents overload that takes a
        // MessageHandler ends up here too.
        webViewCoordinator.addDelegate(delegate)
    }

    /**
     * Register components with the SDK
     * @param components - components to register
     */
    fun registerComponents(components: PaymentComponents) {
        // Hands the components to the coordinator through setComponents.
        webViewCoordinator.setComponents(components)
    }

    /** Registering a message handler sets it as a delegate. */
    fun registerComponents(delegate: MessageHandler) = setDelegate(delegate)

    /**
     * Pass a message on to the SDK
     * @param message - message to send to the SDK
     */
    fun handleMessage(message: WebViewMessage) {
        // Forwards the message unchanged to the coordinator.
        webViewCoordinator.sendMessage(message)
    }

    companion object {

        /**
         * Gets the SDK version number
         */
        fun getVersion(): String {
            // Reads the version from ComponentInfo, so no controller instance is needed.
            return ComponentInfo.sdkVersion
        }
    }
}
