// Stand-in for the payments SDK's checkout controller, as far as the code here uses it: the view its events are reported on.
package com.selviren.mobile.sdk.checkout

import android.view.ViewGroup

interface CheckoutSDKController {
    fun getContainer(): ViewGroup?
}
