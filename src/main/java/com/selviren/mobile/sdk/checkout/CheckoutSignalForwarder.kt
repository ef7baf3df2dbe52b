package com.selviren.mobile.sdk.checkout

import android.view.View
import com.selviren.mobile.sdk.KlarnaMobileSDKError
import com.selviren.mobile.sdk.core.log.Logger
import com.selviren.mobile.sdk.core.util.ComponentDelegate
import com.selviren.mobile.sdk.api.callback.KlarnaEventCallback
import com.selviren.mobile.sdk.api.checkout.KlarnaCheckoutSignalListener
import org.json.JSONObject

/*
 * This class implements KlarnaEventCallback and forwards the events and errors it receives
 * to a KlarnaCheckoutSignalListener as signals.
 */
internal class CheckoutSignalForwarder(listener: KlarnaCheckoutSignalListener?) : KlarnaEventCallback {

    /**
     * The listener is held by signalDelegate, so every read and write of signalListener goes
     * through it.
     */
    private val signalDelegate = ComponentDelegate(listener)

    internal var signalListener: KlarnaCheckoutSignalListener? by signalDelegate

    /*
     * This method will parse body of the incoming error before forwarding the event.
     */
    override fun onErrorOccurred(view: View, error: KlarnaMobileSDKError) {
        // The error message is not guaranteed to be JSON. A parse failure only drops the payload,
        // and the signal is still forwarded.
        val json = try {
            JSONObject(error.message)
        } catch (parsingException: Throwable) {
            Logger.logError(this, "failed to parse JSON object from body: $parsingException")
            // ignore error is acceptable, as we can forward the event to host
            null
        }

        // With no listener set, the error is dropped without notice.
        signalListener?.onSignal(event = error.name, json)
    }

    /*
     * This method will parse body of the incoming event before forwarding it.
     */
    override fun onEvent(view: View, eventName: String, params: Map<String, Any?>) {
        val json = try {
            // Any failure while building the JSON object is caught here, so a bad params map
            // leaves json null instead of blocking the signal.
            JSONObject(params)
        } catch (parsingException: Throwable) {
            Logger.logError(
                this,
                "failed to parse JSON object from body: $parsingException"
            )
            // ignore error is acceptable, as we can forward the event to host
            null
        }
        // The event name is forwarded as given, with no mapping.
        signalListener?.onSignal(event = eventName, json)
    }
}
