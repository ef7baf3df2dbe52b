/*
 * Holds one wallet list row: a type code from the companion constants, an untyped payload and an
 * optional title.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet

class WalletListItem(val type: Int, val item: Any?, val title: String?) {
    companion object {
        const val ITEM = 1
        const val MONTH = 2
        const val TITLE = 3
        const val EMPTY = 4
        const val MONTHLY_INVOICE = 5
        const val LEASE_INVOICE = 6
    }
}
