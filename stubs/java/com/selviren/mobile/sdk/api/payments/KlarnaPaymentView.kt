// Stand-in for the payments SDK's payment view: no payment service can be reached, so it answers locally and authorizes only what a test approves.
package com.selviren.mobile.sdk.api.payments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.TextView
import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction

/**
 * Each call answers on the main looper, after the caller's current work, to the callbacks registered
 * then: initialize -> onInitialized, load -> onLoaded, authorize -> onAuthorized, finalize ->
 * onFinalized. A call out of that order, or initialize without a client token or return URL, answers
 * onErrorOccurred instead.
 */
class KlarnaPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PaymentViewAbstraction(context, attrs) {

    private val callbacks = mutableListOf<KlarnaPaymentViewCallback>()
    private val handler = Handler(Looper.getMainLooper())

    private var category: String? = null
    private var initialized = false
    private var loaded = false
    private var authorized = false

    fun setCategory(category: String?) {
        this.category = category
    }

    fun registerPaymentViewCallback(callback: KlarnaPaymentViewCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun unregisterPaymentViewCallback(callback: KlarnaPaymentViewCallback) {
        callbacks.remove(callback)
    }

    fun initialize(clientToken: String, returnUrl: String) {
        when {
            clientToken.isBlank() -> fail("InvalidClientTokenError", "Missing client token", ACTION_INITIALIZE)
            !returnUrl.contains("://") -> fail("InvalidReturnUrlError", "Return URL must contain \"://\"", ACTION_INITIALIZE)
            else -> {
                initialized = true
                dispatch { it.onInitialized(this) }
            }
        }
    }

    fun load(sessionData: String?) {
        if (!initialized) {
            fail("NotInitializedError", "load() called before initialize()", ACTION_LOAD)
            return
        }
        loaded = true
        if (childCount == 0) {
            // The library's view loads the payment widget's web content at this point. This stub
            // only shows the category in a plain TextView, added on the first load alone.
            addView(TextView(context).apply { text = category.orEmpty() })
        }
        dispatch { it.onLoaded(this) }
    }

    fun authorize(autoFinalize: Boolean, sessionData: String?) {
        if (!loaded) {
            fail("NotLoadedError", "authorize() called before load()", ACTION_AUTHORIZE)
            return
        }
        // Approval here comes only from setTestApproval. The library's view asks the payment
        // service and the shopper, but here authorize reports not approved until a test sets an
        // approval.
        val approval = testApproval
        authorized = approval != null
        dispatch {
            it.onAuthorized(this, approval != null, approval?.authToken, approval?.finalizeRequired)
        }
    }

    fun finalize(sessionData: String?) {
        val approval = testApproval
        if (!authorized || approval == null) {
            fail("NotAuthorizedError", "finalize() called before an approved authorize()", ACTION_FINALIZE)
            return
        }
        dispatch { it.onFinalized(this, true, approval.authToken) }
    }

    private fun fail(name: String, message: String, action: String) {
        val error = KlarnaPaymentsSDKError(name, message, true, action, null)
        dispatch { it.onErrorOccurred(this, error) }
    }

    private fun dispatch(event: (KlarnaPaymentViewCallback) -> Unit) {
        handler.post {
            callbacks.toList().forEach(event)
        }
    }

    private class Approval(val authToken: String, val finalizeRequired: Boolean)

    companion object {
        private const val ACTION_INITIALIZE = "initialize"
        private const val ACTION_LOAD = "load"
        private const val ACTION_AUTHORIZE = "authorize"
        private const val ACTION_FINALIZE = "finalize"

        /**
         * The approval is held in the companion, so every payment view in the process shares it,
         * and it stays set until setTestApproval is called with null. The library's class has no
         * such hook.
         */
        private var testApproval: Approval? = null

        /**
         * For tests only: from now on authorize() approves with this token, and reports that
         * finalize() is needed when finalizeRequired is true. A null token goes back to not approved.
         */
        @JvmStatic
        @JvmOverloads
        fun setTestApproval(authToken: String?, finalizeRequired: Boolean = false) {
            testApproval = authToken?.let { Approval(it, finalizeRequired) }
        }
    }
}
