// Stand-ins for the payments SDK's analytics payloads of HTTP requests and responses; bodies are left out of the event.
package com.selviren.mobile.sdk.base.analytics.model.payload

internal object HttpRequestPayload {
    fun create(params: Map<String, String>): Map<String, Any?> = params - "body"
}

internal object HttpResponsePayload {
    fun create(params: Map<String, String>): Map<String, Any?> = params - "body"
}
