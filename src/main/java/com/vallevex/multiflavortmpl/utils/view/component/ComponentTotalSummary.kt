/*
 * Fills an order total summary view from a TotalSummary, formatting each amount with LocaleUtil in
 * the device's default locale. A blank currency hides the whole view and logs an error. Otherwise
 * the client configuration's includeVat flag picks a layout: the including-VAT layout shows only
 * the VAT amount, and the excluding-VAT layout shows the net total and the VAT. Both show the
 * tax-inclusive total.
 */
package com.vallevex.multiflavortmpl.utils.view.component

import android.view.View

import com.vallevex.multiflavortmpl.databinding.ComponentTotalSummaryBinding
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.TotalSummary
import com.vallevex.tmplcommons.library.utils.LocaleUtil

import java.util.Locale

import timber.log.Timber

class ComponentTotalSummary(
    private val itemView: ComponentTotalSummaryBinding,
    private val totalSummary: TotalSummary
) {

    fun bind() {
        if (totalSummary.currency.isNotBlank()) {
            itemView.root.visibility = View.VISIBLE
            // VAT is the gap between the two discounted prices; for example, 121.00 including tax
            // and 100.00 excluding tax gives 21.00.
            val vatPrice = totalSummary.priceInclDiscountsInclTax - totalSummary.priceInclDiscountExclTax
            // A null anywhere in this configuration chain counts as false, so the excluding-VAT
            // layout is shown.
            if (ClientConfigObject.clientConf?.modules?.eCommerce?.settings?.includeVat == true) {
                itemView.exclVat.visibility = View.GONE
                itemView.subVat.text = LocaleUtil().formatAmount(
                    vatPrice,
                    totalSummary.currency,
                    Locale.getDefault()
                )
            } else {
                itemView.inclVat.visibility = View.GONE
                itemView.totalExlVat.text = LocaleUtil().formatAmount(
                    totalSummary.priceInclDiscountExclTax,
                    totalSummary.currency,
                    Locale.getDefault()
                )
                itemView.vat.text = LocaleUtil().formatAmount(
                    vatPrice,
                    totalSummary.currency,
                    Locale.getDefault()
                )
            }
            itemView.totalInclVat.text =
                LocaleUtil().formatAmount(
                    totalSummary.priceInclDiscountsInclTax,
                    totalSummary.currency,
                    Locale.getDefault()
                )
        } else {
            itemView.root.visibility = View.GONE
            Timber.e("Not a valid currency")
        }
    }
}
