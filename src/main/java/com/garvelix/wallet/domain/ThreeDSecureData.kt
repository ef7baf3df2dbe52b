/*
 * Pairs a 3-D Secure outcome's flow with card data, which defaults to null.
 */
package com.garvelix.wallet.domain

data class ThreeDSecureData(val flow: ThreeDSecureDataFlow, val cardData: AddCardData? = null)
