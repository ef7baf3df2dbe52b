package com.selviren.mobile.sdk.core.natives.cardscan

/**
 * Constants used to pass Klarna data between KlarnaCardScanStartActivity and Cardscan sdk activity
 */
internal object CardScanExtras {
    /**
     * Intent extra key for the analytics session id read in onCreate.
     */
    const val session_id = "session_id"
}
