/*
 * Handles web view "httpRequest" messages: it checks the params, runs the HTTP call with OkHttp on
 * an IO coroutine, and replies to the sender with an "httpResponse" message. handleMessage passes
 * the message to handleHttpRequest. That method checks url, method and followRedirects, parses the
 * optional headers JSON and timeout, then launches executeRequest. The result of the call, or any
 * error built by createErrorResponse, goes through sendResponse, which sends the reply and logs a
 * response analytics event. Coroutines launched here run in a context made from the IO dispatcher
 * plus the one Job this object holds.
 */
package com.selviren.mobile.sdk.fullscreen

import com.google.gson.reflect.TypeToken
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents
import com.selviren.mobile.sdk.base.analytics.model.payload.HttpRequestPayload
import com.selviren.mobile.sdk.base.analytics.model.payload.HttpResponsePayload
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.di.DispatcherProvider
import com.selviren.mobile.sdk.core.di.logEvent
import com.selviren.mobile.sdk.core.di.sendEvent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.fullscreen.HttpUtils
import com.selviren.mobile.sdk.base.network.interceptor.HeadersInterceptor
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.core.util.JsonSerializer
import com.selviren.mobile.sdk.base.util.Normalizer
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.http.HttpMethod

internal class HttpRequestHandler : MessageHandler, SdkComponent, CoroutineScope {

    override var parentComponent: SdkComponent? by ComponentDelegate<SdkComponent>()

    /**
     * All coroutines launched by this handler share this one Job, because coroutineContext adds it
     * to a fresh IO dispatcher context each time it is read.
     */
    private var job: Job = Job()

    override val coroutineContext: CoroutineContext
        get() = DispatcherProvider.io() + job

    /**
     * Value is in seconds, because callTimeout uses TimeUnit.SECONDS. It applies when the timeout
     * param is missing or is not an integer.
     */
    private val defaultTimeout: Int = 60

    /**
     * Holds the request after its params are checked. headers maps each header name to its list of
     * values, as parsed from JSON, and timeout is in seconds.
     */
    data class HttpRequest(
            val url: String,
            val method: String,
            val body: String?,
            val headers: Map<String, List<String>>?,
            val followRedirects: Boolean,
            val timeout: Int
    )

    private fun handleHttpRequest(message: WebViewMessage, nativeFunctionsController: ComponentCoordinator) {
        /**
         * The request event is logged before any checks, so messages that are later rejected are
         * still recorded.
         */
        sendEvent(logEvent(AnalyticsEvents.AnalyticsEvent.HTTP_REQUEST).withPayload(HttpRequestPayload.create(message.params)))

        //url
        var url = message.params["url"]
        /**
         * A missing or blank url gets a 400 reply sent right away on the calling thread, and no
         * coroutine is launched.
         */
        if (url.isNullOrBlank()) {
            val reason = "Missing url field in the httpRequest message params."
            Logger.error(reason, reason)
            sendResponse(message = message, response = createErrorResponse(400, reason), nativeFunctionsController = nativeFunctionsController)
            return
        }

        //method
        val method = message.params["method"]
        if (method.isNullOrBlank()) {
            val reason = "Missing method field in the httpRequest message params."
            Logger.error(reason, reason)
            sendResponse(message = message, response = createErrorResponse(400, reason), nativeFunctionsController = nativeFunctionsController)
            return
        }

        //followRedirects
        val followRedirectsString = message.params["followRedirects"]
        /**
         * Only the key's presence is checked. toBoolean gives true only for "true" in any letter
         * case, so "yes" or "" means no redirects.
         */
        if (followRedirectsString == null) {
            val reason = "Missing followRedirects field in the httpRequest message params."
            Logger.error(reason, reason)
            sendResponse(message = message, response = createErrorResponse(400, reason), nativeFunctionsController = nativeFunctionsController)
            return
        }
        val followRedirects: Boolean = followRedirectsString.toBoolean()

        //headers
        @Suppress("UNCHECKED_CAST")

        val headers = try {
            // headers is optional, and when it is absent no header interceptor is added later. A
            // value such as {"Accept":["text/plain"]} parses to a map, while malformed JSON makes
            // Gson throw, which is reported as a 400.
            message.params["headers"]?.let {
                val typeToken = object : TypeToken<Map<String, List<String>>>() {}.type
                return@let JsonSerializer.gson().fromJson<Map<String, List<String>>>(it, typeToken)
            }
        } catch (e: Throwable) {
            val reason = "Invalid headers field in the httpRequest message params: ${message.params["headers"]}"
            Logger.error(reason, reason)
            sendResponse(
                    message = message,
                    response = createErrorResponse(400, reason),
                    nativeFunctionsController = nativeFunctionsController
            )
            return
        }

        //body
        val body = message.params["body"]

        //timeout
        val timeout = try {
            // "30" gives 30 seconds. "abc" throws NumberFormatException and falls back to 60, and
            // a missing value also gives 60.
            message.params["timeout"]?.toInt() ?: defaultTimeout
        } catch (e: Throwable) {
            defaultTimeout
        }
        //send request and handle result
        val httpRequest = HttpRequest(url, method, body, headers, followRedirects, timeout)
        /**
         * The network call runs on IO. The reply is then posted from a nested coroutine on the
         * main dispatcher, which is a child of this one.
         */
        launch(DispatcherProvider.io()) {
            val response = executeRequest(httpRequest)
            launch(DispatcherProvider.main()) {
                sendResponse(message, response, nativeFunctionsController = nativeFunctionsController)
            }
        }

    }

    override fun canHandle(message: WebViewMessage): Boolean {
        // Only the "httpRequest" action is accepted, and handleMessage checks the action again, so
        // other actions are ignored without a reply.
        return message.action == "httpRequest"
    }

    override fun handleMessage(message: WebViewMessage, nativeFunctionsController: ComponentCoordinator) {
        if (message.action == "httpRequest") {
            handleHttpRequest(message, nativeFunctionsController)
        }
    }

    /**
     * status is a string. message holds either the HTTP reason phrase or the error text from
     * createErrorResponse.
     */
    data class HttpResponse(
            val status: String,
            val headers: Map<String, List<String>>,
            val body: String?,
            val message: String?
    )

    @SuppressWarnings("TooGenericExceptionCaught")
    private suspend fun executeRequest(httpRequest: HttpRequest): HttpResponse = withContext(DispatcherProvider.io()) {
        val requestBuilder = Request.Builder()
        try {
            // OkHttp throws IllegalArgumentException here for URLs it cannot parse, such as one
            // with no http or https scheme.
            requestBuilder.url(httpRequest.url)
        } catch (e: Throwable) {
            val reason = e.message ?: "Failed to set the network request URL value: ${httpRequest.url}"
            Logger.error(reason, reason)
            return@withContext createErrorResponse(400, reason)
        }

        try {
            val method = Normalizer.normalize(httpRequest.method)
            val bodyString = httpRequest.body
            // The body is left out only when it is blank and the method does not require one. For
            // example, GET with "" gets no body, while POST with null gets an empty body, since
            // OkHttp rejects POST without a body. A GET with a non-blank body makes
            // requestBuilder.method throw, which is reported as 400.
            val body = if (bodyString.isNullOrBlank() && !HttpMethod.requiresRequestBody(method)) {
                null
            } else {
                // A null media type means the body adds no Content-Type of its own.
                RequestBody.create(null, bodyString ?: "")
            }
            requestBuilder.method(
                    method,
                    body
            )
        } catch (e: Throwable) {
            val reason = e.message ?: "Failed to set the network request method '${httpRequest.method}' with body '${httpRequest.body}'."
            Logger.error(reason, reason)
            return@withContext createErrorResponse(400, reason)
        }
        val request = requestBuilder.build()

        /**
         * A new client is built for each request, so the redirect, timeout and header settings
         * apply only to this call.
         */
        val clientBuilder = HttpUtils.createClientBuilder()

        httpRequest.headers?.apply {
            clientBuilder.addInterceptor(HeadersInterceptor(headers = this))
        }

        /**
         * The same flag also controls redirects that switch between http and https.
         */
        clientBuilder.followRedirects(httpRequest.followRedirects)
        clientBuilder.followSslRedirects(httpRequest.followRedirects)
        /**
         * callTimeout covers the whole call, including redirects. In OkHttp a value of 0 turns the
         * limit off.
         */
        clientBuilder.callTimeout(httpRequest.timeout.toLong(), TimeUnit.SECONDS)

        val client = clientBuilder.build()

        try {
            val response = client.newCall(request).execute()
            // use closes the response. Non-2xx statuses such as 404 are returned as normal
            // responses, and an empty body becomes null so sendResponse leaves out the body param.
            return@withContext response.use {
                val status = it.code.toString()
                val headers = it.headers.toMultimap()
                val message = it.message
                var responseBody = it.body?.string()
                if (responseBody?.isEmpty() == true) {
                    responseBody = null
                }
                HttpResponse(status, headers, responseBody, message)
            }
        } catch (throwable: Throwable) {
            // Connection failures and timeouts land here and are reported with a 503 status.
            val reason = throwable.message ?: "Exception thrown while making the network request: ${httpRequest.toString()}"
            Logger.error(reason, reason)
            return@withContext createErrorResponse(503, reason)
        }
    }

    /**
     * Error responses have no headers and no body, so the reply carries only status, an empty
     * headers JSON and the message.
     */
    private fun createErrorResponse(statusCode: Int, message: String): HttpResponse {
        return HttpResponse(
            status = statusCode.toString(),
            headers = mapOf(),
            body = null,
            message = message
        )
    }

    /**
     * The reply goes back to the original sender with the same messageId, so the web side can
     * match it to its request.
     */
    private fun sendResponse(message: WebViewMessage, response: HttpResponse, nativeFunctionsController: ComponentCoordinator) {
        val sender = nativeFunctionsController.componentName
        val receiver = message.sender
        val messageId = message.messageId
        val action = "httpResponse"
        val params = mutableMapOf<String, String>()
        params["status"] = response.status
        // The headers param is always present. If serialization returns null, the JSON of an empty
        // map is sent instead.
        params["headers"] = JsonSerializer.toJsonOrNull(response.headers) ?: JsonSerializer.toJson(emptyMap<String, List<String>>())
        response.body?.let {
            params["body"] = it
        }
        response.message?.let {
            params["message"] = it
        }

        val responseMessage = WebViewMessage(action = action, sender = sender, receiver = receiver, messageId = messageId, params = params)
        nativeFunctionsController.sendMessage(responseMessage)
        // The response event is logged only after the reply has been handed to the coordinator.
        sendEvent(logEvent(AnalyticsEvents.AnalyticsEvent.HTTP_RESPONSE).withPayload(HttpResponsePayload.create(responseMessage.params)))
    }

}
