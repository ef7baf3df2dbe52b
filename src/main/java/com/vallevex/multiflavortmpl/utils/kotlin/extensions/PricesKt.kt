package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.content.Context

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.ECommerceModule
import com.vallevex.multiflavortmpl.domain.entities.Price
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.Tax
import com.vallevex.tmplcommons.library.utils.CommonUtils

import java.util.Locale

/**
 * This function returns a [Triple] containing the price with the selected currency,
 * the localized tax string, and a boolean to figure out if the price is free.
 */
internal fun Price.getPresentableECommercePrice(
    context: Context,
    locale: Locale = CommonUtils.getSystemLocale(),
    eCommerceModule: ECommerceModule? = null,
    taxLevel: Tax? = null,
    timeUnit: Sharing.TimeUnit? = null,
    paymentTimeUnit: Sharing.PaymentTimeUnit? = null
): Triple<String, String, Boolean> {
    val vatIncluded = eCommerceModule?.settings?.includeVat
    // A missing module or setting counts as VAT included. The value variants of the strings are
    // chosen only when a tax is given, and they show its number with two decimals.
    val (price, taxStringResId) = when (vatIncluded) {
        true, null -> Pair(inclTax, if (taxLevel == null) R.string.tmpl_incl_vat else R.string.tmpl_incl_vat_value)
        false -> Pair(exclTax, if (taxLevel == null) R.string.tmpl_excl_vat else R.string.tmpl_excl_vat_value)
    }
    var freePrice = price?.let { it.isZero() } ?: false
    val presentablePrice = price.toString().getPresentablePrice(
        context, currencyCode?.code.orEmpty(),
        locale, timeUnit, paymentTimeUnit
    )
    val presentablePriceAsString = presentablePrice
    // A blank formatted price also counts as free, as does a zero price.
    freePrice = freePrice || presentablePrice.isBlank()
    val taxString = if (taxLevel == null) context.getString(taxStringResId)
    else context.getString(taxStringResId, taxLevel.number.formatTwoDecimals(locale))
    return Triple(presentablePriceAsString, taxString, freePrice)
}

/**
 * The number with exactly two decimals in the locale's form, so 7.5 gives "7.50" (or "7,50").
 */
internal fun Double.formatTwoDecimals(locale: Locale): String = String.format(locale, "%.2f", this)
