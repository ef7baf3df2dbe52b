/*
 * Keeps one process-wide notifier that forwards a scanned card, or null, to its registered
 * observers. Callers register through addObserver on getInstance(), and publishResult stores the
 * value and calls every observer synchronously in registration order. Observers stay referenced
 * until clearObservers runs.
 */
package com.selviren.mobile.sdk.core.natives.cardscan

internal class CardScanNotifier {

    private var observers: ArrayList<CardScanObserver> = ArrayList()

    private var result: KlarnaCreditCard? = null

    internal fun publishResult(value: KlarnaCreditCard?) {
        result = value
        notifyObservers()
    }

    private fun notifyObservers() {
        for (observer in observers) {
            observer.onCardScanResult(result)
        }
    }

    fun addObserver(observer: CardScanObserver) {
        // Observers equal to one already added are ignored, so one observer is called only once
        // per result.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun clearObservers() {
        observers.clear()
    }

    companion object {
        private var INSTANCE: CardScanNotifier? = null

        @JvmStatic
        fun getInstance(): CardScanNotifier {

            // The unlocked check skips locking once the instance exists, and ensureInstance checks
            // again under the lock so racing first callers create only one instance.
            if (INSTANCE == null) {
                ensureInstance()
            }

            return INSTANCE!!
        }

        @Synchronized
        private fun ensureInstance() {
            if (INSTANCE == null) {
                INSTANCE = CardScanNotifier()
            }
        }
    }
}
