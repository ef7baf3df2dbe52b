// Stand-in for the payments SDK's checkout listener, which receives each event or error as a named signal.
package com.selviren.mobile.sdk.api.checkout

import org.json.JSONObject

interface KlarnaCheckoutSignalListener {
    fun onSignal(event: String, params: JSONObject?)
}
