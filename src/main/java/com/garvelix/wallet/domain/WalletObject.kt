/*
 * Bundles a card's expiry date, type, label, PCI card data, and its save and default flags.
 */
package com.garvelix.wallet.domain

import com.garvelix.wallet.CardDate

class WalletObject(val expirationDate: CardDate,
                        val cardType: CardType,
                        val label: String,
                        val save: Boolean,
                        val pciCard: PCICard,
                        val isDefault: Boolean)
