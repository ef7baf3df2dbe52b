// Stand-in for the payments SDK's event listener: receives each merchant event by name with its params.
package com.selviren.mobile.sdk.api

interface KlarnaEventListener {
    fun onEvent(eventName: String, params: Map<String, Any?>)
}
