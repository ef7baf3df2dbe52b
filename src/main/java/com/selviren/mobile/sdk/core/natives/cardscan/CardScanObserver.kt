/*
 * Receives each result the notifier publishes, with null when no card was read.
 */
package com.selviren.mobile.sdk.core.natives.cardscan

internal interface CardScanObserver {
    fun onCardScanResult(result: KlarnaCreditCard?)
}
