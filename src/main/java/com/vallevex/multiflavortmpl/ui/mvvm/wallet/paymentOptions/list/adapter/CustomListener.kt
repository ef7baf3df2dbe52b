/*
 * Callback that reports a card being added, with possibly null card information.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter

import com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.addCard.CardInformationWrapper

interface CustomListener {
    fun onSveaCardAdd(cardInfo: CardInformationWrapper?)
}
