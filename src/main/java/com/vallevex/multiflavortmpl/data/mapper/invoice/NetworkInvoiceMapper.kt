/*
 * Wraps a possibly null NetworkInvoiceExpandLease in a WalletListItem for the wallet list. It
 * rebuilds the invoice with defaults for some fields and places it in the item slot with type 1
 * and an empty title.
 */
package com.vallevex.multiflavortmpl.data.mapper.invoice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkInvoiceExpandLease
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem

class NetworkInvoiceMapper : Mapper<WalletListItem, NetworkInvoiceExpandLease>{
    override fun fromEntity(value: WalletListItem): NetworkInvoiceExpandLease? {
        return null
    }
    override fun toEntity(value: NetworkInvoiceExpandLease?): WalletListItem {
        // Only uuid, file, icon, printDate, amountPaid and inDebtCollection get defaults, while
        // the remaining fields stay null when missing; a null input still yields an item with uuid
        // "" and inDebtCollection false.
        return WalletListItem (
            type = 1,
            item = NetworkInvoiceExpandLease(
                uuid = value?.uuid ?: "",
                lease = value?.lease,
                invoiceNumber = value?.invoiceNumber,
                file = value?.file ?: "",
                reference = value?.reference,
                icon = value?.icon ?: "",
                amount = value?.amount,
                currency = value?.currency,
                issueDate = value?.issueDate,
                dueDate = value?.dueDate,
                printDate = value?.printDate ?: "",
                status = value?.status,
                amountPaid = value?.amountPaid ?: "",
                inDebtCollection = value?.inDebtCollection ?: false
            ),
            title = ""
        )
    }
}
