/*
 * Distinct view-type codes that the adapter maps option type strings to and uses to choose
 * holders.
 */
@file:JvmName("PaymentOptionAdapterKt")

package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter

internal const val TYPE_SVEA =  2
internal const val TYPE_KLARNA =  6
internal const val TYPE_INVOICE =  3
internal const val TYPE_SWISH = 1
internal const val TYPE_SVEA_SWISH = 7
internal const val TYPE_CASH =  4
internal const val TYPE_CARD = 5
