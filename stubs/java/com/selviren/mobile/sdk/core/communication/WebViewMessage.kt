// Stand-in for the payments SDK's message between native components and web content; the web view wrapper it came through is set on arrival.
package com.selviren.mobile.sdk.core.communication

import com.selviren.mobile.sdk.core.webview.WebViewWrapper

data class WebViewMessage(
    val action: String,
    val sender: String = "",
    val receiver: String = "",
    val messageId: String = "",
    val params: Map<String, String> = emptyMap(),
    val target: String? = null,
    val originalSender: String? = null,
    val origin: String? = null,
    val correlationId: String? = null
) {
    var wrapper: WebViewWrapper? = null
}
