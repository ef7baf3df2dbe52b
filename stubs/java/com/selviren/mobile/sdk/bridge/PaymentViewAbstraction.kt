// Stand-in for the payments SDK's base of the payment view: the container the SDK's web content is shown in.
package com.selviren.mobile.sdk.bridge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class PaymentViewAbstraction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
