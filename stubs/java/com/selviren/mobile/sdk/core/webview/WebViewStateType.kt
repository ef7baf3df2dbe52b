// Stand-in for the payments SDK's kinds of web view the state controller creates.
package com.selviren.mobile.sdk.core.webview

enum class WebViewStateType {
    FULLSCREEN
}
