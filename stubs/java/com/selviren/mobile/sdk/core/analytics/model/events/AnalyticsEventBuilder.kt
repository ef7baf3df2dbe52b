// Stand-in for the payments SDK's analytics event: a name, a level and the properties added before it is logged.
package com.selviren.mobile.sdk.core.analytics.model.events

import android.view.View
import android.webkit.WebView
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.controller.SdkType
import com.selviren.mobile.sdk.core.communication.WebViewMessage

internal class AnalyticsEventBuilder(
    val component: SdkComponent?,
    val name: String,
    val level: AnalyticsEvents.LogLevel
) {
    val properties = linkedMapOf<String, String?>()

    fun property(pair: Pair<String, Any?>): AnalyticsEventBuilder = apply {
        properties[pair.first] = pair.second?.toString()
    }

    fun addParams(params: Map<String, Any?>?): AnalyticsEventBuilder = apply {
        params?.forEach { (key, value) -> property(key to value) }
    }

    fun addParams(vararg params: Pair<String, Any?>): AnalyticsEventBuilder = addParams(params.toMap())

    fun withParam(param: Pair<String, Any?>): AnalyticsEventBuilder = property(param)

    fun withParams(params: Map<String, Any?>?): AnalyticsEventBuilder = addParams(params)

    fun withPayload(payload: Map<String, Any?>?): AnalyticsEventBuilder = addParams(payload)

    fun withData(data: Map<String, Any?>?): AnalyticsEventBuilder = addParams(data)

    fun withMessage(message: WebViewMessage?): AnalyticsEventBuilder = apply {
        message?.let {
            property("messageAction" to it.action)
            property("messageSender" to it.sender)
            property("messageId" to it.messageId)
        }
    }

    fun withWebView(webView: WebView?): AnalyticsEventBuilder = apply {
        webView?.let { property("webViewUrl" to it.url) }
    }

    fun withPaymentView(paymentView: View?): AnalyticsEventBuilder = apply {
        paymentView?.let { property("paymentView" to it.javaClass.simpleName) }
    }

    fun setLoggerName(loggerName: String): AnalyticsEventBuilder = property("logger" to loggerName)

    fun setIntegration(integration: SdkType?): AnalyticsEventBuilder = property("integration" to integration?.name)
}
