// Stand-in for the payments SDK's payments controller, as far as the code here uses it: the view its events are reported on.
package com.selviren.mobile.sdk.core.payments

import android.view.ViewGroup

interface PaymentSDKController {
    fun getContainer(): ViewGroup?
}
