/*
 * Holds the available payment methods and the one chosen, which starts as null.
 */
package com.vallevex.multiflavortmpl.domain.entities

import com.garvelix.wallet.domain.PaymentMethod

class PaymentOptionSvea(
    var paymentMethods: List<PaymentMethod>
) {
    var selectedPaymentMethod: PaymentMethod? = null
}
