/*
 * Holds string keys for error conditions, grouped by the area that reports them: message queue
 * receivers, fullscreen and browser handling, persisted, fetched and updated assets, web view
 * bridge messages, card scanning, experiments and OSM. The members are const val inside an object,
 * so they are compile-time constants that Kotlin inlines into calling code. A changed value
 * therefore only takes effect in code recompiled against it. Most values are the constant name in
 * lower camelCase, and there is no state and no call order.
 */
package com.selviren.mobile.sdk.analytics.events

/**
 * Error message keys used in the lib
 */
object ErrorMessages {

    /**
     * Three keys cover the message queue controller's add-receiver, remove-receiver and
     * post-message paths.
     */
    const val FAILED_TO_ADD_RECEIVER_TO_MESSAGE_QUEUE_CONTROLLER: String =
        "failedToAddReceiverToMessageQueueController"
    const val FAILED_TO_REMOVE_RECEIVER_FROM_MESSAGE_QUEUE_CONTROLLER: String =
        "failedToRemoveReceiverFromMessageQueueController"
    const val FAILED_TO_POST_MESSAGE_FROM_TARGET_IN_MESSAGE_QUEUE_CONTROLLER: String =
        "failedToPostMessageFromTargetInMessageQueueController"

    /**
     * These keys cover resolving fullscreen URLs and opening external apps or app market URIs.
     */
    const val FAILED_TO_RESOLVE_FULLSCREEN_URL: String = "failedToResolveFullscreenUrl"
    const val EXTERNAL_ACTIVITY_NOT_FOUND: String = "externalActivityNotFound"
    const val APP_MARKET_URI_SYNTAX_EXCEPTION: String = "appMarketUriSyntaxException"

    /**
     * These keys cover moving, overlaying, resizing and restoring the web view during fullscreen
     * transitions and dialogs.
     */
    const val FAILED_TO_REPLACE_OVERLAY: String = "failedToReplaceOverlay"
    const val FAILED_TO_ADD_SCREENSHOT_TO_PAYMENT_VIEW: String = "failedToAddScreenshotToPaymentView"
    const val FAILED_TO_CREATE_FULLSCREEN_DIALOG: String = "failedToCreateFullscreenDialog"
    const val FAILED_TO_SHOW_FULLSCREEN_DIALOG: String = "failedToShowFullscreenDialog"
    const val FAILED_TO_RESTORE_WEB_VIEW: String = "failedToRestoreWebView"
    const val INCORRECT_MOVING_FULLSCREEN_TRANSITION: String = "incorrectMovingFullscreenTransition"
    const val FAILED_TO_MOVE_WEB_VIEW: String = "failedToMoveWebView"
    const val FAILED_TO_CHANGE_HEIGHT: String = "failedToChangeHeight"
    const val FAILED_TO_VERIFY_URL_FOR_INTERNAL_BROWSER: String = "failedToVerifyUrlForInternalBrowser"

    /**
     * The internal and external browser URI keys are separate strings, so reports from the two
     * browsers can be told apart by value.
     */
    const val INTERNAL_BROWSER_URI_SYNTAX_EXCEPTION: String = "internalBrowserUriSyntaxException"
    /**
     * This constant holds the same string as INTERNAL_BROWSER_URI_SYNTAX_EXCEPTION. Any code
     * comparing, counting or grouping by value treats the two keys as one.
     */
    const val INTERNAL_BROWSER_URI_SYNTAX_ERROR: String = "internalBrowserUriSyntaxException"
    const val EXTERNAL_BROWSER_URI_SYNTAX_EXCEPTION: String = "externalBrowserUriSyntaxException"
    const val TRYING_TO_OPEN_IN_APP_BROWSER_TWICE: String = "tryingToOpenInAppBrowserTwice"

    const val FAILED_TO_FIND_HANDLER_FOR_ACTION: String =
        "failedToFindHandlerForAction"

    const val TRYING_TO_SHOW_SEPARATE_FULLSCREEN_TWICE: String = "tryingToShowSeparateFullscreenTwice"
    const val MISSING_MESSAGE_QUEUE_CONTROLLER: String = "missingMessageQueueController"
    const val FAILED_TO_SHOW_SEPARATE_FULLSCREEN: String = "failedToShowSeparateFullscreen"

    /**
     * This key is not tied to a single feature area and carries the name of no component.
     */
    const val PERFORMING_METHOD_BEFORE_SDK_INITIALIZED: String =
        "performingMethodBeforeSdkInitialized"

    /**
     * The persisted-load keys come in pairs, one for the item and one for its precondition. The
     * pairs cover config, init script, KpWrapper and message bridge.
     */
    const val FAILED_TO_LOAD_PERSISTED_CONFIG: String =
        "failedToLoadPersistedConfig"
    const val FAILED_TO_LOAD_PERSISTED_CONFIG_PRECONDITION: String = "failedToLoadPersistedConfigPrecondition"
    const val FAILED_TO_LOAD_PERSISTED_INIT_SCRIPT: String = "failedToLoadPersistedInitScript"
    const val FAILED_TO_LOAD_PERSISTED_INIT_SCRIPT_PRECONDITION: String = "failedToLoadPersistedInitScriptPrecondition"
    const val FAILED_TO_LOAD_PERSISTED_KP_WRAPPER: String = "failedToLoadPersistedKpWrapper"
    const val FAILED_TO_LOAD_PERSISTED_KP_WRAPPER_PRECONDITION: String = "failedToLoadPersistedKpWrapperPrecondition"
    const val FAILED_TO_LOAD_PERSISTED_MESSAGE_BRIDGE: String = "failedToLoadPersistedMessageBridge"
    const val FAILED_TO_LOAD_PERSISTED_MESSAGE_BRIDGE_PRECONDITION: String = "failedToLoadPersistedMessageBridgePrecondition"
    /**
     * The file-read keys repeat the item-and-precondition pairing for the same four items.
     */
    const val FAILED_TO_READ_CONFIG_FILE: String = "failedToReadConfigFile"
    const val FAILED_TO_READ_CONFIG_PRECONDITIONS_FILE: String = "failedToReadConfigPreconditionsFile"
    const val FAILED_TO_READ_INIT_SCRIPT_FILE: String = "failedToReadInitScriptFile"
    const val FAILED_TO_READ_INIT_SCRIPT_PRECONDITIONS_FILE: String = "failedToReadInitScriptPreconditionsFile"
    const val FAILED_TO_READ_KP_WRAPPER_FILE: String = "failedToReadKpWrapperFile"
    const val FAILED_TO_READ_KP_WRAPPER_PRECONDITIONS_FILE: String = "failedToReadKpWrapperPreconditionsFile"
    const val FAILED_TO_READ_MESSAGE_BRIDGE_FILE: String = "failedToReadMessageBridgeFile"
    const val FAILED_TO_READ_MESSAGE_BRIDGE_PRECONDITIONS_FILE: String = "failedToReadMessageBridgePreconditionsFile"
    /**
     * The KpWrapper asset-read pair is declared here, away from the "Asset failures" group below.
     * That group itself covers only config, init script and message bridge.
     */
    const val FAILED_TO_READ_KP_WRAPPER_ASSET: String = "failedToReadKpWrapperAsset"
    const val FAILED_TO_READ_KP_WRAPPER_PRECONDITIONS_ASSET: String = "failedToReadKpWrapperPreconditionsAsset"

    // Asset failures
    const val FAILED_TO_READ_CONFIG_ASSET: String = "failedToReadConfigAsset"
    /**
     * Each asset key pairs with a precondition asset key, matching the file-read keys above.
     */
    const val FAILED_TO_READ_CONFIG_PRECONDITIONS_ASSET: String =
        "failedToReadConfigPreconditionsAsset"
    const val FAILED_TO_READ_INIT_SCRIPT_ASSET: String =
        "failedToReadInitScriptAsset"
    const val FAILED_TO_READ_INIT_SCRIPT_PRECONDITIONS_ASSET: String =
        "failedToReadInitScriptPreconditionsAsset"
    const val FAILED_TO_READ_MESSAGE_BRIDGE_ASSET: String =
        "failedToReadMessageBridgeAsset"
    const val FAILED_TO_READ_MESSAGE_BRIDGE_PRECONDITIONS_ASSET: String =
        "failedToReadMessageBridgePreconditionsAsset"

    // Fetching and parsing
    const val FAILED_TO_PARSE_CONFIG: String = "failedToParseConfig"
    /**
     * The fetch keys here cover config, init script and message bridge. The update keys add a
     * precondition variant for each item, while the fetch keys have none. The KpWrapper fetch and
     * update keys are declared further down.
     */
    const val FAILED_TO_FETCH_CONFIG: String = "failedToFetchConfig"
    const val FAILED_TO_FETCH_INIT_SCRIPT: String = "failedToFetchInitScript"
    const val FAILED_TO_FETCH_MESSAGE_BRIDGE: String = "failedToFetchMessageBridge"
    const val FAILED_TO_UPDATE_CONFIG: String = "failedToUpdateConfig"
    const val FAILED_TO_UPDATE_CONFIG_PRECONDITIONS: String =
        "failedToUpdateConfigPreconditions"
    const val FAILED_TO_UPDATE_INIT_SCRIPT: String =
        "failedToUpdateInitScript"
    const val FAILED_TO_UPDATE_INIT_SCRIPT_PRECONDITIONS: String =
        "failedToUpdateInitScriptPreconditions"
    const val FAILED_TO_UPDATE_MESSAGE_BRIDGE: String =
        "failedToUpdateMessageBridge"
    const val FAILED_TO_UPDATE_MESSAGE_BRIDGE_PRECONDITIONS: String =
        "failedToUpdateMessageBridgePreconditions"
    /**
     * These two keys cover overriding config values and overriding analytics settings.
     */
    const val FAILED_TO_APPLY_CONFIG_OVERRIDES: String = "failedToApplyConfigOverrides"
    const val FAILED_TO_OVERRIDE_ANALYTICS: String = "failedToOverrideAnalytics"
    /**
     * Like most keys, this value is the constant name converted to lower camelCase.
     */
    const val IS_AVAILABLE_CAN_NOT_BECOME_TRUE_ONCE_BECOME_FALSE: String =
        "isAvailableCanNotBecomeTrueOnceBecomeFalse"

    const val MISSING_CATEGORY: String = "missingCategory"

    const val NO_CALLBACK_REGISTERED: String =
        "noCallbackRegistered"

    const val FAILED_TO_PARSE_SESSION_DATA: String = "failedToParseSessionData"

    /**
     * The separate fullscreen view has distinct keys for loading a URL, loading HTML and
     * animating, alongside the show keys declared earlier.
     */
    const val FAILED_TO_LOAD_SEPARATE_FULLSCREEN_URL: String =
        "failedToLoadSeparateFullscreenUrl"
    const val FAILED_TO_LOAD_SEPARATE_FULLSCREEN_HTML: String =
        "failedToLoadSeparateFullscreenHtml"

    const val FAILED_TO_ANIMATE_SEPARATE_FULLSCREEN: String =
        "failedToAnimateSeparateFullscreen"

    const val UPDATE_HOOKS_FAILED: String =
        "updateHooksFailed"

    /**
     * The web view bridge keys distinguish a missing init script, unhandled and invalid bridge
     * messages, send failures and parse failures toward the wrapper.
     */
    const val JS_INIT_SCRIPT_MISSING: String =
        "jsInitScriptMissing"
    const val UNHANDLED_WEB_VIEW_BRIDGE_MESSAGE: String =
        "unhandledWebViewBridgeMessage"
    const val INVALID_WEB_VIEW_BRIDGE_MESSAGE: String = "invalidWebViewBridgeMessage"
    const val FAILED_TO_SEND_WEB_VIEW_MESSAGE: String = "failedToSendWebViewMessage"
    const val FAILED_TO_PARSE_WEB_VIEW_MESSAGE_TO_WRAPPER: String = "failedToParseWebViewMessageToWrapper"

    /**
     * This value shares the "newPageWillLoad" prefix with several AnalyticsEvent eventName
     * strings, so a prefix search on that string returns both the events and this error key.
     */
    const val NEW_PAGE_WILL_LOAD_FAILED: String = "newPageWillLoadFailed"

    /**
     * These keys complete the KpWrapper set with fetch, update and update-precondition keys,
     * matching the earlier fetch and update groups.
     */
    const val FAILED_TO_FETCH_KP_WRAPPER: String = "failedToFetchKpWrapper"
    const val FAILED_TO_UPDATE_KP_WRAPPER: String = "failedToUpdateKpWrapper"
    const val FAILED_TO_UPDATE_KP_WRAPPER_PRECONDITIONS: String = "failedToUpdateKpWrapperPreconditions"
    /**
     * The fullscreen load URI key joins the separate internal and external browser URI syntax keys
     * declared above.
     */
    const val FULLSCREEN_LOAD_URI_SYNTAX_EXCEPTION: String = "fullscreenLoadUriSyntaxException"
    const val FAILED_TO_SHOW_DIALOG: String = "failedToShowDialog"

    // Card Scanning
    const val FAILED_TO_CHECK_IF_CARD_SCANNING_IS_SUPPORTED: String =
        "failedToCheckIfCardScanningIsSupported"
    /**
     * The card scanning keys cover the support check, result processing, origin parsing and view
     * setup.
     */
    const val FAILED_TO_PROCESS_CARD_SCANNING: String =
        "failedToProcessCardScanning"
    const val FAILED_TO_PARSE_ORIGIN_CARD_SCANNING: String =
        "failedToParseOriginCardScanning"
    const val FAILED_TO_SETUP_CARD_SCANNING_VIEW: String =
        "failedToSetupCardScanningView"

    /**
     * The experiment keys cover reading experiments from parameters, initialising them and
     * handling a single experiment.
     */
    const val FAILED_TO_READ_EXPERIMENTS_FROM_PARAMETERS: String =
        "failedToReadExperimentsFromParameters"
    const val FAILED_TO_INIT_EXPERIMENTS: String =
        "failedToInitExperiments"
    const val FAILED_TO_HANDLE_EXPERIMENT: String =
        "failedToHandleExperiment"
    /**
     * This key covers responding to an API features request.
     */
    const val FAILED_TO_RESPOND_TO_GET_API_FEATURES: String =
        "failedToRespondToGetApiFeatures"

    // Merchant
    const val MERCHANT_USED_DEBUG_IN_PROD: String = "merchantUsedDebugInProd"

    /**
     * The OSM keys share the "osm" prefix with the OSM entries in AnalyticsEvents.AnalyticsEvent,
     * so searching by that prefix finds both the success events and these failures.
     */
    const val OSM_INVALID_CLIENT_PARAMS: String =
        "osmInvalidClientParams"
    const val OSM_FAILED_TO_FETCH_ENDPOINT_CONFIG: String =
        "osmFailedToFetchEndpointConfig"
    const val OSM_FAILED_TO_FETCH_PLACEMENT: String =
        "osmFailedToFetchPlacement"
    const val OSM_FETCHED_INVALID_PLACEMENT: String =
        "osmFetchedInvalidPlacement"
    const val OSM_FAILED_TO_SEND_IMPRESSION: String =
        "osmFailedToSendImpression"
    /**
     * This failure key sits beside the Debug-level OSM_OPEN_URL_SUCCESS event in AnalyticsEvents.
     */
    const val OSM_FAILED_TO_OPEN_URL: String =
        "osmFailedToOpenUrl"
}
