/*
 * Names the two flows a 3-D Secure result belongs to: a payment or adding a card.
 */
package com.garvelix.wallet.domain

enum class ThreeDSecureDataFlow {
    PAYMENT_FLOW, ADD_CARD
}
