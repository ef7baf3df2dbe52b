/*
 * Sits between the SDK and the card scanning screen. onCreate builds an analytics manager for the
 * session id extra, copies the incoming extras plus the companion apiKey into an intent for
 * KlarnaCardScanActivity, and starts it for a result. onActivityResult acts only on its own
 * request code: it logs analytics events by outcome, hands the parsed card or null to the shared
 * CardScanNotifier once, and finishes.
 */
package com.selviren.mobile.sdk.core.natives.cardscan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.getbouncer.cardscan.base.b0
import com.selviren.mobile.sdk.analytics.events.AnalyticsManager
import com.selviren.mobile.sdk.analytics.events.AnalyticsSession
import com.selviren.mobile.sdk.analytics.events.EventBuilderFactory
import com.selviren.mobile.sdk.core.analytics.model.events.AnalyticsEventBuilder
import com.selviren.mobile.sdk.analytics.events.AnalyticsEvents.AnalyticsEvent

internal class KlarnaCardScanStartActivity : Activity() {

    var eventSink: AnalyticsManager? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isCardScanRequest(requestCode)) {
            val notifier = CardScanNotifier.getInstance()

            when (resultCode) {
                Activity.RESULT_OK -> {
                    val cardData = parseCardResult(data)
                    // A number made only of whitespace still passes parseCardResult but sends no
                    // success event; the card is still published below.
                    if (cardData?.cardNumber != null && cardData.cardNumber.isNotBlank()) {
                        val paymentDetailsFilledEvent = EventBuilderFactory.create(null, AnalyticsEvent.CARD_SCANNING_SUCCESS)
                        sendEvent(paymentDetailsFilledEvent)
                    }

                    // This event is sent only when month and year are both non-blank, so a number
                    // with a null month logs success but no expiry event.
                    if (cardData?.expiryYear != null && cardData.expiryYear.isNotBlank() && cardData.expiryMonth != null && cardData.expiryMonth.isNotBlank()) {
                        val cardExpirationDetectedEvent = EventBuilderFactory.create(null, AnalyticsEvent.CARD_SCANNING_EXPIRATION_DETECTED)
                        sendEvent(cardExpirationDetectedEvent)
                    }
                    // cardData is null when data was missing or the number was empty, so observers
                    // must handle null even on RESULT_OK.
                    notifier.publishResult(cardData)
                }

                // This result code is logged as the permission-rejected event.
                51000 -> {
                    val cardScanningPermissionDenied = EventBuilderFactory.create(null, AnalyticsEvent.CARD_SCANNING_PERMISSION_REJECTED)
                    sendEvent(cardScanningPermissionDenied)
                    notifier.publishResult(null)
                }

                Activity.RESULT_CANCELED -> {
                    val cardScanningClosedByUser = EventBuilderFactory.create(null, AnalyticsEvent.CARD_SCANNING_CLOSED_BY_USER)
                    sendEvent(cardScanningClosedByUser)
                    notifier.publishResult(null)
                }

                else -> notifier.publishResult(null)
            }

            // Finishing after any scan result keeps this activity alive only while the scanner is
            // open.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b0.a(this)

        val sessionId = intent.getStringExtra(CardScanExtras.session_id)

        // sessionId is null when the extra is absent and is passed on as is.
        eventSink = AnalyticsManager(null, AnalyticsSession.create(null, sessionId))

        val intent = Intent(this@KlarnaCardScanStartActivity, KlarnaCardScanActivity::class.java)

        if (this.intent != null) {
            intent.putExtras(this.intent)
        }

        // apiKey is read from the companion at launch, so it must be set before this activity
        // starts; otherwise null is sent.
        intent.putExtra("apiKey", apiKey)
        startActivityForResult(intent, REQUEST_CODE)
    }

    private fun parseCardResult(data: Intent?): KlarnaCreditCard? {
        data?.let {
            val cardNumber = it.getStringExtra("cardNumber")
            val expMonth = it.getStringExtra("expiryMonth")
            val expYear = it.getStringExtra("expiryYear")
            return if (!TextUtils.isEmpty(cardNumber)) {
                // The CVV is never read here, so it is always null.
                KlarnaCreditCard(cardNumber, expMonth, expYear, null)
            } else {
                null
            }
        }
        return null
    }

    private fun sendEvent(eventBuilder: AnalyticsEventBuilder) {
        // This does nothing while eventSink is null, that is, before onCreate.
        eventSink?.log(eventBuilder)
    }

    private fun isCardScanRequest(requestCode: Int): Boolean {
        return requestCode == REQUEST_CODE
    }

    companion object {
        private const val REQUEST_CODE = 51234

        /**
         * One value is shared by every launch of this activity.
         */
        var apiKey: String? = null
            set(value) {
                field = value
            }

        fun initCardScan(context: Context) {
            b0.a(context)
        }
    }
}
