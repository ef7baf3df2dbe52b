// Stand-in for the payments SDK's kinds of web view: the app's own (owned) or a secondary one (unowned).
package com.selviren.mobile.sdk.core.webview

enum class WebViewOwnership {
    PRIMARYOWNED,
    PRIMARYUNOWNED
}
