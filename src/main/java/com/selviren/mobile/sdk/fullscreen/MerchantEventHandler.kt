/*
 * Turns "actionToNative" messages whose actionType param is "merchant" into calls on the
 * merchant's KlarnaEventCallback. handleMessage parses the params with MerchantMessage.fromParams,
 * then sends error messages to dispatchError and all others to dispatchEvent. Both dispatch paths
 * look up a container view according to the integration type from optionsController, and they call
 * back only when that view is non-null. Errors are also wrapped in the error class of that
 * integration. The callback and both SDK controllers are held through ComponentDelegate as vars,
 * so they can be reassigned after construction.
 */
package com.selviren.mobile.sdk.fullscreen

import android.view.ViewGroup
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.api.checkout.KlarnaCheckoutSDKError
import com.selviren.mobile.sdk.api.hybrid.KlarnaMobileSDKError as HybridMobileSDKError
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError
import com.selviren.mobile.sdk.controller.SdkType
import com.selviren.mobile.sdk.checkout.CheckoutSDKController
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.component.SdkComponent
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.component2.ComponentCoordinator
import com.selviren.mobile.sdk.component2.MessageHandler
import com.selviren.mobile.sdk.messages.MerchantMessage
import com.selviren.mobile.sdk.core.payments.PaymentSDKController
import com.selviren.mobile.sdk.core.util.ComponentDelegate

internal class MerchantEventHandler(
    eventCallback: KlarnaEventCallback?,
    checkoutSDKController: CheckoutSDKController? = null,
    paymentSDKController: PaymentSDKController? = null
) : MessageHandler, SdkComponent {

    override var parentComponent: SdkComponent? by ComponentDelegate()
    internal var eventCallback: KlarnaEventCallback? by ComponentDelegate(eventCallback)
    internal var checkoutSDKController: CheckoutSDKController? by ComponentDelegate(checkoutSDKController)
    internal var paymentSDKController: PaymentSDKController? by ComponentDelegate(paymentSDKController)


    /**
     * Hybrid, and any unmatched or null integration, uses the message wrapper's container.
     * Payments and Checkout use their own controller's container, so a missing controller gives
     * null. OSM always gives null, which stops both dispatch paths.
     */
    private fun getContainerView(message: WebViewMessage): ViewGroup? {
        return when (optionsController?.integration) {
            is SdkType.HybridType -> message.wrapper?.getContainer()
            SdkType.OsmType -> {
                null
            }
            is SdkType.PaymentsType -> paymentSDKController?.getContainer()
            is SdkType.CheckoutType -> checkoutSDKController?.getContainer()
            else -> message.wrapper?.getContainer()
        }
    }

    /**
     * The error subclass is chosen by integration type, and Payments passes two extra nulls. OSM
     * gives null, so no error callback fires. An unmatched or null integration gets an anonymous
     * KlarnaMobileSDKError subclass.
     */
    private fun createError(
        message: WebViewMessage,
        name: String, body: String, isFatal: Boolean
    ): KlarnaMobileSDKError? {
        return when (optionsController?.integration) {
            is SdkType.HybridType -> HybridMobileSDKError(name, body, isFatal)
            SdkType.OsmType -> {
                null
            }
            is SdkType.PaymentsType -> KlarnaPaymentsSDKError(name, body, isFatal, null, null)
            is SdkType.CheckoutType -> KlarnaCheckoutSDKError(name, body, isFatal)
            else -> object : KlarnaMobileSDKError(name, body, isFatal) {}

        }
    }

    override fun canHandle(message: WebViewMessage): Boolean {
        return message.action == "actionToNative"
    }

    override fun handleMessage(
        message: WebViewMessage,
        nativeFunctionsController: ComponentCoordinator
    ) {
        // A missing actionType and any value other than "merchant" are logged differently, but
        // both drop the message.
        val actionType = message.params["actionType"]

        if (actionType == null) {
            Logger.error(this, "Missing action param")
            return
        }
        if (actionType != "merchant") {
            Logger.error(this, "Invalid actionType")
            return
        }
        // If fromParams returns null, the message is dropped without a log entry.
        MerchantMessage.fromParams(message.params)?.let { merchantMessage ->
            if (merchantMessage.isError) {
                dispatchError(
                    message = message,
                    errorName = merchantMessage.name,
                    errorMessage = merchantMessage.body,
                    isFatal = merchantMessage.isFatal
                )
            } else {
                dispatchEvent(message = message, merchantMessage = merchantMessage)
            }
        }

    }


    /**
     * The event name and the body as a map go to onEvent. Nothing happens if either the container
     * or eventCallback is null.
     */
    internal fun dispatchEvent(message: WebViewMessage, merchantMessage: MerchantMessage) {
        val container = getContainerView(message)
        container?.let {
            eventCallback?.onEvent(it, merchantMessage.name, merchantMessage.getMapBody())
        }
    }

    internal fun dispatchError(message: WebViewMessage, errorName: String, errorMessage: String, isFatal: Boolean) {
        // The container is resolved before the error is built, so for OSM or a missing container
        // createError is never called.
        val container = getContainerView(message)
        container?.let {
            val error = createError(message, errorName, errorMessage, isFatal)
            error?.let {
                // The outer container is passed explicitly here because the inner it refers to the
                // error.
                eventCallback?.onErrorOccurred(container, error)
            }
        }
    }
}
