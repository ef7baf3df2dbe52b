/*
 * Defines the catalogue of analytics events as enum entries, each pairing a lower camelCase event
 * name string with a severity level taken from LogLevel. The outer class holds no state and no
 * methods, so it only namespaces the two internal enums as AnalyticsEvents.AnalyticsEvent and
 * AnalyticsEvents.LogLevel. Callers pick an entry and read its eventName and level. Nothing in
 * this code logs, filters or sends events itself, and no call order is needed.
 */
package com.selviren.mobile.sdk.analytics.events

class AnalyticsEvents {

    /**
     * Declaration order fixes the ordinals at 0, 1 and 2, so compareTo ranks Debug below Info
     * below Error. Inserting or reordering entries changes those ordinals and any comparison that
     * relies on them.
     */
    internal enum class LogLevel {
        Debug,
        Info,
        Error
    }

    /**
     * Both properties are fixed per entry when it is declared. eventName is a separate string from
     * the entry's Kotlin name. Renaming an entry leaves eventName unchanged, and editing eventName
     * leaves the entry name, ordinal and valueOf lookup unchanged. Finding an entry from an
     * eventName string therefore needs a search over entries, not valueOf.
     */
    internal enum class AnalyticsEvent(
        val eventName: String,
        val level: LogLevel
    ) {

        /**
         * INTERNAL_ERROR is one of the Error-level entries, together with
         * MERCHANT_USED_DEBUG_IN_PRODUCTION, ASSET_VALIDATION_FAILURE and ASSET_VALIDATION_ERROR;
         * most other entries are Debug or Info.
         */
        INTERNAL_ERROR("internalError", LogLevel.Error),
        DEVICE_DATA_SENT("deviceDataSent", LogLevel.Debug),
        CONTROLLER_INITIALIZED("controllerInitialized", LogLevel.Info),
        NEW_PAGE_WILL_LOAD("newPageWillLoad", LogLevel.Info),

        // WebView
        ATTACH_WEB_VIEW("attachWebView", LogLevel.Info),

        /**
         * The config, init script, message bridge and KpWrapper groups repeat one pattern at Debug
         * level: a loaded persisted entry, a loaded persisted precondition entry, a fetch success
         * entry and an update success entry.
         */
        LOADED_PERSISTED_CONFIG_SUCCESS("loadedPersistedConfigSuccess", LogLevel.Debug),
        LOADED_PERSISTED_CONFIG_PRECONDITION_SUCCESS(
            "loadedPersistedConfigPreconditionSuccess",
            LogLevel.Debug
        ),
        FETCH_CONFIG_SUCCESS("fetchConfigSuccess", LogLevel.Debug),
        UPDATE_CONFIG_SUCCESS("updateConfigSuccess", LogLevel.Debug),

        LOADED_PERSISTED_INIT_SCRIPT_SUCCESS("loadedPersistedInitScriptSuccess", LogLevel.Debug),
        LOADED_PERSISTED_INIT_SCRIPT_PRECONDITION_SUCCESS(
            "loadedPersistedInitScriptPreconditionSuccess",
            LogLevel.Debug
        ),
        FETCH_INIT_SCRIPT_SUCCESS("fetchInitScriptSuccess", LogLevel.Debug),
        UPDATE_INIT_SCRIPT_SUCCESS("updateInitScriptSuccess", LogLevel.Debug),

        LOADED_PERSISTED_MESSAGE_BRIDGE_SUCCESS(
            "loadedPersistedMessageBridgeSuccess",
            LogLevel.Debug
        ),
        LOADED_PERSISTED_MESSAGE_BRIDGE_PRECONDITION_SUCCESS(
            "loadedPersistedMessageBridgePreconditionSuccess",
            LogLevel.Debug
        ),
        FETCH_MESSAGE_BRIDGE_SUCCESS("fetchMessageBridgeSuccess", LogLevel.Debug),
        UPDATE_MESSAGE_BRIDGE_SUCCESS("updateMessageBridgeSuccess", LogLevel.Debug),

        OPEN_EXTERNAL_APP("openExternalApp", LogLevel.Debug),
        OPEN_EXTERNAL_APP_MARKET_PAGE("openExternalAppMarketPage", LogLevel.Debug),
        OPEN_EXTERNAL_APP_FALLBACK_URL("openExternalAppFallbackUrl", LogLevel.Debug),
        OPEN_INTERNAL_BROWSER("openInternalBrowser", LogLevel.Debug),
        CLOSE_INTERNAL_BROWSER("closeInternalBrowser", LogLevel.Debug),

        // Message queue controller
        MESSAGE_QUEUE_ADDED_RECEIVER("messageQueueAddedReceiver", LogLevel.Debug),
        /**
         * The duplicate-receiver case is declared at Info, while ordinary add, enable and remove
         * entries are Debug. A filter set at Info therefore keeps this entry but drops the routine
         * receiver entries.
         */
        MESSAGE_QUEUE_ADDED_DUPLICATE_RECEIVER(
            "messageQueueAddedDuplicateReceiver",
            LogLevel.Info,
        ),
        MESSAGE_QUEUE_ENABLED_RECEIVER("messageQueueEnabledReceiver", LogLevel.Debug),
        MESSAGE_QUEUE_REMOVED_RECEIVER("messageQueueRemovedReceiver", LogLevel.Debug),
        /**
         * As with the duplicate case, removal when no receivers remain is declared at Info rather
         * than Debug.
         */
        MESSAGE_QUEUE_REMOVED_NO_RECEIVERS(
            "messageQueueRemovedNoReceivers",
            LogLevel.Info,
        ),
        MESSAGE_QUEUE_WIPED_ALL_RECEIVERS("messageQueueWipedAllReceivers", LogLevel.Debug),
        MESSAGE_QUEUE_FORWARDED_WEB_VIEW_MESSAGE(
            "messageQueueForwardedWebViewMessage",
            LogLevel.Debug
        ),

        MOVING_FULLSCREEN("movingFullscreen", LogLevel.Debug),
        MOVING_FULLSCREEN_DIALOG_SHOWN("movingFullscreenDialogShown", LogLevel.Info),

        // Payment view
        PAYMENT_VIEW_AVAILABILITY_CHANGED("paymentViewAvailabilityChanged", LogLevel.Info),

        /**
         * These eventName strings use the plural "paymentsAction" prefix even though the entry
         * names say PAYMENT. A text search for the sent names must use the plural.
         */
        PAYMENT_ACTION_REQUEST("paymentsActionRequest", LogLevel.Info),
        PAYMENT_ACTION_REQUEST_PENDING("paymentsActionRequestPending", LogLevel.Info),
        PAYMENT_ACTION_RESPONSE("paymentsActionResponse", LogLevel.Info),

        //Payments Controller
        PAYMENTS_CONTROLLER_INIT("paymentsControllerInit", LogLevel.Debug),

        RECEIVED_ADD_RECEIVER_MESSAGE("receivedAddReceiverMessage", LogLevel.Debug),
        RECEIVED_REMOVE_RECEIVER_MESSAGE("receivedRemoveReceiverMessage", LogLevel.Debug),
        WRAPPER_RAN_INIT_SCRIPT("wrapperRanInitScript", LogLevel.Debug),
        RECEIVED_BRIDGE_WILL_START_MESSAGE("receivedBridgeWillStartMessage", LogLevel.Debug),
        RECEIVED_BRIDGE_ALREADY_STARTED_MESSAGE(
            "receivedBridgeAlreadyStartedMessage",
            LogLevel.Debug
        ),
        WRAPPER_INIT("wrapperInit", LogLevel.Debug),
        WRAPPER_INJECTING_HOOK("wrapperInjectingHook", LogLevel.Debug),
        WRAPPER_INJECTING_MESSAGE_BRIDGE("wrapperInjectingMessageBridge", LogLevel.Debug),
        WRAPPER_INJECTED_MESSAGE_BRIDGE("wrapperInjectedMessageBridge", LogLevel.Debug),
        WRAPPER_INJECTED_HOOK("wrapperInjectedHook", LogLevel.Debug),
        WRAPPER_RUNNING_INIT_SCRIPT("wrapperRunningInitScript", LogLevel.Debug),
        WRAPPER_PAGE_LOAD("wrapperPageLoad", LogLevel.Debug),

        ADDING_WEB_VIEW("addingWebView", LogLevel.Debug),

        NEW_PAGE_WILL_LOAD_REJECTED("newPageWillLoadRejected", LogLevel.Debug),
        NEW_PAGE_WILL_LOAD_IN_WEB_VIEW("newPageWillLoadInWebView", LogLevel.Debug),

        /**
         * The KpWrapper entries follow the same four-entry pattern as config, but are declared in
         * a different order; the order here affects only ordinals.
         */
        FETCH_KP_WRAPPER_SUCCESS("fetchKpWrapperSuccess", LogLevel.Debug),
        UPDATE_KP_WRAPPER_SUCCESS("updateKpWrapperSuccess", LogLevel.Debug),
        LOADED_PERSISTED_KP_WRAPPER_SUCCESS("loadedPersistedKpWrapperSuccess", LogLevel.Debug),
        LOADED_PERSISTED_KP_WRAPPER_PRECONDITION_SUCCESS(
            "loadedPersistedKpWrapperPreconditionSuccess",
            LogLevel.Debug
        ),

        RETURN_URL_SET("returnUrlSet", LogLevel.Debug),
        SET_EXPERIMENT("setExperiment", LogLevel.Debug),

        // Card Scanning
        CARD_SCANNING_REQUESTED("cardScanningRequested", LogLevel.Info),
        /**
         * Some eventName strings here add words that the entry names lack, for example
         * "cardScanningPermissionRejectedByUser" and "cardScanningExpirationDateDetected".
         */
        CARD_SCANNING_PERMISSION_REJECTED("cardScanningPermissionRejectedByUser", LogLevel.Info),
        CARD_SCANNING_EXPIRATION_DETECTED("cardScanningExpirationDateDetected", LogLevel.Info),
        CARD_SCANNING_SUCCESS("cardScanningSuccess", LogLevel.Info),
        CARD_SCANNING_CLOSED_BY_USER("cardScanningClosedByUser", LogLevel.Info),

        // Merchant
        MERCHANT_USED_DEBUG("merchantUsedDebug", LogLevel.Info),
        /**
         * This entry is the Error-level counterpart of the Info-level MERCHANT_USED_DEBUG. Its
         * eventName "merchantUsedDebugInProd" is the same string as
         * ErrorMessages.MERCHANT_USED_DEBUG_IN_PROD.
         */
        MERCHANT_USED_DEBUG_IN_PRODUCTION("merchantUsedDebugInProd", LogLevel.Error),

        OSM_RENDER_DISABLED("osmRenderDisabled", LogLevel.Info),
        OSM_FETCH_PLACEMENT_SUCCESS("osmFetchPlacementSuccess", LogLevel.Debug),
        OSM_ENDPOINT_OVERRIDE_SUCCESS("osmEndpointOverrideSuccess", LogLevel.Debug),
        OSM_RENDER_SUCCESS("osmRenderSuccess", LogLevel.Info),
        OSM_OPEN_URL_SUCCESS("osmOpenUrlSuccess", LogLevel.Debug),

        // Asset Validation
        ASSET_VALIDATION_SUCCESS("assetValidationSuccess", LogLevel.Debug),
        /**
         * Asset validation outcomes are graded by level: success is Debug, uncertain is Info, and
         * failure and error are both Error.
         */
        ASSET_VALIDATION_UNCERTAIN("assetValidationUncertain", LogLevel.Info),
        ASSET_VALIDATION_FAILURE("assetValidationFailure", LogLevel.Error),
        ASSET_VALIDATION_ERROR("assetValidationError", LogLevel.Error),

        COMPONENT_STATUS("componentStatus", LogLevel.Info),

        /**
         * The HTTP request and response entries form a Debug-level pair.
         */
        HTTP_REQUEST("httpRequest", LogLevel.Debug),
        HTTP_RESPONSE("httpResponse", LogLevel.Debug),
        CHECKOUT_CONTROLLER_INIT("checkoutControllerInit", LogLevel.Debug),
        /**
         * Foreground and background transitions are both declared at Info.
         */
        APPLICATION_FOREGROUNDED("applicationForegrounded", LogLevel.Info),
        APPLICATION_BACKGROUNDED("applicationBackgrounded", LogLevel.Info),
    }
}
