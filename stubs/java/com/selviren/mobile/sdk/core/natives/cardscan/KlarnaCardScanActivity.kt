// Stand-in for the payments SDK's camera card scanner: no scanner exists here, so it ends at once as closed by the user.
package com.selviren.mobile.sdk.core.natives.cardscan

import android.app.Activity
import android.os.Bundle

internal class KlarnaCardScanActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
