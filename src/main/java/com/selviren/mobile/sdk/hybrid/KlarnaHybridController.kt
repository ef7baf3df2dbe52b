package com.selviren.mobile.sdk.hybrid

import android.webkit.WebView
import com.selviren.mobile.WebViewHelper
import com.selviren.mobile.sdk.api.KlarnaEventListener
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaFullscreenEventCallback
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDK
import com.selviren.mobile.sdk.api.hybrid.KlarnaHybridSDKCallback
import com.selviren.mobile.sdk.bridge.HybridSDKAbstraction
import com.selviren.mobile.sdk.controller.SdkController
import com.selviren.mobile.sdk.controller.SdkType
import com.selviren.mobile.sdk.analytics.events.AnalyticsManager
import com.selviren.mobile.sdk.analytics.events.EventLogger
import com.selviren.mobile.sdk.component.ChildComponent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.apifeatures.ApiFeaturesManager
import com.selviren.mobile.sdk.fullscreen.ApiFeaturesHandler
import com.selviren.mobile.sdk.fullscreen.ComponentStatusHandler
import com.selviren.mobile.sdk.core.natives.delegates.DownloadHandler
import com.selviren.mobile.sdk.core.natives.delegates.EventDispatcher
import com.selviren.mobile.sdk.fullscreen.ExperimentsHandler
import com.selviren.mobile.sdk.fullscreen.ExternalAppHandler
import com.selviren.mobile.sdk.fullscreen.HttpRequestHandler
import com.selviren.mobile.sdk.fullscreen.MerchantEventHandler
import com.selviren.mobile.sdk.core.natives.delegates.MerchantEventHandlerState
import com.selviren.mobile.sdk.core.natives.delegates.NavigationHandler
import com.selviren.mobile.sdk.core.natives.delegates.PaymentsHandler
import com.selviren.mobile.sdk.core.natives.delegates.PermissionHandler
import com.selviren.mobile.sdk.core.natives.delegates.SdkEventHandler
import com.selviren.mobile.sdk.fullscreen.SeparateFullscreenDelegate
import com.selviren.mobile.sdk.experiments.ExperimentsManager
import com.selviren.mobile.sdk.options.OptionsHolder
import com.selviren.mobile.sdk.permissions.PermissionsController
import com.selviren.mobile.sdk.core.io.assets.controller.AssetsControllerImpl
import com.selviren.mobile.sdk.core.io.assets.config.manager.ConfigManager

/**
 * Main controller for the Hybrid SDK
 *
 * @param hybridSDK the hybrid sdk class implementation
 * @param returnURL the return URL passed to the SDK controller
 * @param eventCallback the callback to receive incoming events
 * @param fullscreenEventCallback the callback to receive incoming events related to fullscreen state
 * @param resourceEndpoint The endpoint from which the resources should be loaded.
 */
internal class KlarnaHybridController(
    hybridSDK: HybridSDKAbstraction,
    returnURL: String,
    eventCallback: KlarnaEventCallback?,
    fullscreenEventCallback: KlarnaFullscreenEventCallback?,
    resourceEndpoint: KlarnaResourceEndpoint
) : ChildComponent {

    /**
     * Property initializers run in declaration order before the init block. These components
     * therefore already exist when sdkCore and blacklistMatcher receive this, and when init calls
     * assetsController.initialize().
     */
    override var analyticsManager: AnalyticsManager = AnalyticsManager(
        this,
        EventLogger.create(this)
    )

    override val configManager: ConfigManager = ConfigManager.create(this)

    override val assetsController: AssetsControllerImpl = AssetsControllerImpl(this)

    override val debugManager: WebViewHelper = WebViewHelper(this)

    override val optionsController: OptionsHolder = OptionsHolder(
        SdkType.HybridType(hybridSDK !is KlarnaHybridSDK),
        resourceEndpoint
    )

    override val experimentsManager: ExperimentsManager = ExperimentsManager(this)

    override val apiFeaturesManager: ApiFeaturesManager = ApiFeaturesManager(this)

    /**
     * The SdkController that handles the communication with the SDK
     */
    internal var sdkCore: SdkController = SdkController(this)

    /**
     * Matches urls against the configured blacklist
     */
    private val blacklistMatcher = UrlBlacklistFilter(this)

    /**
     * Only this class can assign it, and no code in this class does, so it stays null here.
     */
    override var permissionsController: PermissionsController? = null
        private set

    private var webViewController = SeparateFullscreenDelegate()

    private var fullscreenHandler = FullscreenEventHandler(fullscreenEventCallback)

    private var messageHandler = ExternalAppHandler()

    private var sdkEventHandler = SdkEventHandler()

    private var merchantEventHandler = MerchantEventHandlerState()

    private var paymentsHandler = PaymentsHandler()

    private var navigationHandler = NavigationHandler()

    private var permissionHandler = PermissionHandler()

    private var downloadHandler = DownloadHandler()

    private var urlHandler = ExperimentsHandler()

    private var intentHandler = ApiFeaturesHandler()

    /**
     * Both dispatchers get the same callback passed to the constructor.
     */
    private var eventDispatcher = EventDispatcher(eventCallback)

    private var hybridEventDispatcher = MerchantEventHandler(eventCallback)

    private var shareHandler = ComponentStatusHandler()

    private var popupHandler = HttpRequestHandler()

    /**
     * This holds the callback only when it is an adapter built by the deprecated constructor.
     * Otherwise it stays null.
     */
    private var eventCallback: KlarnaEventCallback? = null

    private var fullscreenEventCallback: KlarnaFullscreenEventCallback? = null

    init {
        // Try to initialize assets
        try {
            // The context is only checked, not used. A null context throws so that
            // assetsController.initialize() is skipped. The catch logs the error so construction
            // still completes.
            KlarnaMobileSDKCommon.application?.applicationContext
                ?: throw NullPointerException("Failed to retrieve application context")

            assetsController.initialize()
        } catch (throwable: Throwable) {
            Logger.logError(this, "Failed to initialize assets, error: ${throwable.message}")
        }

        // In init, eventCallback is the constructor parameter, which shadows the property, so the
        // store needs this.
        if (eventCallback is HybridEventCallbackAdapter) {
            this.eventCallback = eventCallback
        }

        if (fullscreenEventCallback is FullscreenCallbackAdapter) {
            this.fullscreenEventCallback = fullscreenEventCallback
        }

        // Register all the message handlers in the SDK controller
        sdkCore.registerComponents(webViewController)
        // Every handler is registered during construction, before handleReturnUrl runs and before
        // attachWebView can initialize sdkCore.
        sdkCore.registerComponents(fullscreenHandler)
        sdkCore.registerComponents(sdkEventHandler)
        sdkCore.registerComponents(merchantEventHandler)
        sdkCore.registerComponents(messageHandler)
        sdkCore.registerComponents(navigationHandler)
        sdkCore.registerComponents(paymentsHandler)
        sdkCore.registerComponents(permissionHandler)
        sdkCore.registerComponents(downloadHandler)
        sdkCore.registerComponents(urlHandler)
        sdkCore.registerComponents(intentHandler)
        sdkCore.registerComponents(eventDispatcher)
        sdkCore.registerComponents(hybridEventDispatcher)
        sdkCore.registerComponents(shareHandler)
        sdkCore.registerComponents(popupHandler)

        // A failure here is logged rather than thrown, so the controller is still created.
        try {
            // Pass the returnURL to the SDK controller
            sdkCore.handleReturnUrl(returnURL)
        } catch (throwable: Throwable) {
            Logger.logError(this, "Failed to set return url. Error: ${throwable.message}")
        }
    }

    /**
     * Attaches a [WebView][android.webkit.WebView] to the controller and initializes the SDK controller.
     * @param webView: your existing WebView instance
     */
    fun attachWebView(webView: WebView) {
        sdkCore.attachWebView(webView)
        // This runs after the attach, and again on every call to attachWebView.
        sdkCore.initialize()
    }

    /**
     * Notifies the SDK controller of a new page load in the given [WebView][android.webkit.WebView].
     * @param webView: your existing WebView instance
     */
    fun detachWebView(webView: WebView) {
        // This only forwards to notifyNewPageLoad.
        sdkCore.notifyNewPageLoad(webView)
    }

    /**
     * Method to add KlarnaEventListener to the controller to receives events from the SDK.
     * @param listener: the event listener
     */
    fun addEventListener(listener: KlarnaEventListener) {
        eventDispatcher.addEventListener(listener)
    }

    /**
     * Method to remove KlarnaEventListener from the controller to stop receiving events from the SDK.
     * @param listener: the event listener
     */
    fun removeEventListener(listener: KlarnaEventListener) {
        eventDispatcher.removeEventListener(listener)
    }

    /**
     * This function helps us to check of a particular url against the configured blacklist
     * @param url the url string to check
     * @return whether the url is not blacklisted
     */
    fun isUrlAllowed(url: String): Boolean {
        // The blacklist is read on each call, so a newer config file applies to the next check. A
        // missing config, configuration or toggle list makes every url allowed.
        val configFile = configManager.getConfigFile()
        val blockUrls = configFile?.configuration?.featureToggles?.blacklistUrls
        return !blacklistMatcher.isBlacklisted(url, blockUrls)
    }

    /**
     * @param hybridSDK the hybrid sdk class implementation
     * @param returnURL the return URL passed to the SDK controller
     * @param hybridSDKCallback the callback to hybrid SDK
     * @param resourceEndpoint The endpoint from which the resources should be loaded.
     */
    @Deprecated("Replaced with primary constructor to utilize separate callback for events and fullscreen states")
    constructor(
        hybridSDK: HybridSDKAbstraction,
        returnURL: String,
        hybridSDKCallback: KlarnaHybridSDKCallback,
        resourceEndpoint: KlarnaResourceEndpoint
    ) : this(
        hybridSDK,
        returnURL,
        HybridEventCallbackAdapter(hybridSDKCallback),
        FullscreenCallbackAdapter(hybridSDKCallback),
        resourceEndpoint
    )

    companion object {

        /**
         * This function returns the Klarna SDK version being integrated
         * @return the Klarna SDK version
         */
        fun getSdkVersion(): String {
            return SdkController.getVersion()
        }
    }
}
