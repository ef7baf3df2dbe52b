/*
 * Converts one folio detail between its network model and a wallet list entry that holds it as a
 * domain FolioDetail. Going in, each missing nested value is filled with a fixed default. Going
 * out, the domain fields are copied straight back, so those defaults are sent on as real values
 * rather than nulls.
 */
package com.vallevex.multiflavortmpl.data.mapper.invoice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFolioDetail
import com.vallevex.multiflavortmpl.domain.entities.FolioDetail
import com.vallevex.multiflavortmpl.domain.entities.OrderLine
import com.vallevex.multiflavortmpl.domain.entities.Tax
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.WalletListItem
import com.vallevex.tmplcommons.library.models.NetworkOrderLine

class NetworkMonthlyInvoiceDetailMapper(
    private val folioUserMapper: NetworkFolioUserMapper
) : Mapper<WalletListItem, NetworkFolioDetail> {

    /**
     * Wraps the detail in a WalletListItem between the fixed values 1 and an empty string. A null
     * orderLine or stockRecord turns every field under it into its default: ids -1, text "",
     * quantity 0, prices 0.0 and currency "SEK". For example, a detail with no orderLine gives an
     * OrderLine with id -1 and title "". The detail's own id is passed as given, without a
     * default.
     */
    override fun toEntity(value: NetworkFolioDetail) =
        WalletListItem(
            1,
            FolioDetail(
                value.id,
                value.created ?: "",
                value.modified ?: "",
                OrderLine(
                    value.orderLine?.id ?: -1,
                    value.orderLine?.associatedOrderLine ?: -1,
                    value.orderLine?.order ?: -1,
                    value.orderLine?.product ?: -1,
                    value.orderLine?.title ?: "",
                    value.orderLine?.image ?: "",
                    OrderLine.StockRecord(
                        value.orderLine?.stockRecord?.id ?: -1,
                        value.orderLine?.stockRecord?.title ?: "",
                        value.orderLine?.stockRecord?.description ?: "",
                        value.orderLine?.stockRecord?.currency ?: "SEK"
                    ),
                    value.orderLine?.quantity ?: 0,
                    value.orderLine?.linePriceInclTax ?: 0.0,
                    value.orderLine?.linePriceExclTax ?: 0.0,
                    value.orderLine?.unitPriceInclTax ?: 0.0,
                    value.orderLine?.unitPriceExclTax ?: 0.0,
                    Tax(value.orderLine?.taxLevel ?: ""),
                    value.orderLine?.linePriceTaxAmount ?: 0.0,
                    value.orderLine?.linePriceBeforeDiscountsTaxAmount ?: 0.0,
                    value.orderLine?.unitPriceTaxAmount ?: 0.0,
                    value.orderLine?.status ?: ""
                ),
                value.user ?: -1
            ), ""
        )

    /**
     * Reverses toEntity field by field, and the Tax wrapper is flattened back to its string.
     */
    override fun fromEntity(value: WalletListItem): NetworkFolioDetail {
        // The cast assumes the entry carries a FolioDetail. Any other item type throws
        // ClassCastException.
        val detail = value.item as FolioDetail
        return NetworkFolioDetail(detail.id, detail.created, detail.modified,
            NetworkOrderLine(
                detail.orderLine.id,
                detail.orderLine.associatedOrderLine,
                detail.orderLine.order,
                detail.orderLine.product,
                detail.orderLine.title,
                detail.orderLine.image,
                NetworkOrderLine.StockRecord(
                    detail.orderLine.stockRecord.id,
                    detail.orderLine.stockRecord.title,
                    detail.orderLine.stockRecord.description,
                    detail.orderLine.stockRecord.currency
                ),
                detail.orderLine.quantity,
                detail.orderLine.linePriceInclTax,
                detail.orderLine.linePriceExclTax,
                detail.orderLine.unitPriceInclTax,
                detail.orderLine.unitPriceExclTax,
                detail.orderLine.taxLevel.string,
                detail.orderLine.linePriceTaxAmount,
            detail.orderLine.linePriceBeforeDiscountsTaxAmount,
            detail.orderLine.unitPriceTaxAmount,
            detail.orderLine.status
        ), detail.user)
    }

}
