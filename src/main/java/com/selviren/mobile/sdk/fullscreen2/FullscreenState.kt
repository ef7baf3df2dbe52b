package com.selviren.mobile.sdk.fullscreen2

/**
 * Enumeration of the possible states that the SDK can be in during fullscreen.
 */
internal enum class FullscreenState {
    /**
     * Initial state when the fullscreen feature has not been triggered.
     */
    Gone,

    /**
     * State when the WebView is being removed from the native view tree and placed for fullscreen display.
     */
    ReplacedWebView,

    /**
     * State when the WebView is in the process of showing in fullscreen.
     * During this state, another view (or screenshot overlay) should be placed in its original position.
     */
    PresentingFullscreen,

    /**
     * State when the overlay is in the process of being replaced by the WebView again.
     */
    ReplacedOverlay
}
