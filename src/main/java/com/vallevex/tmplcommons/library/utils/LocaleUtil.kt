/*
 * Formats an amount as currency text, taking separators and symbol placement from a language and
 * country and the currency from a separate ISO code. Both public overloads build their formatter
 * through currencyInLocale.
 */
package com.vallevex.tmplcommons.library.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class LocaleUtil {

    @Throws(IllegalArgumentException::class, NullPointerException::class)
    fun formatAmount(amount: Double, currency: String,locale: Locale): String {

        val language =  locale.language
        val country =  locale.country

        return currencyInLocale(currency, language, country).format(amount)
    }

    @Throws(IllegalArgumentException::class, NullPointerException::class)
    fun formatAmount(amount: Double, currency: String, language: String, country: String): String {
        return currencyInLocale(currency, language, country).format(amount)
    }

    @Throws(IllegalArgumentException::class, NullPointerException::class)
    private fun currencyInLocale(currencyCode: String, language: String, country: String, variant: String = ""): NumberFormat {

        // The locale's currency is replaced next, so a US locale can still print euros in US
        // number style.
        val numberFormat = NumberFormat.getCurrencyInstance(Locale(language, country, variant))

        try {
            numberFormat.currency = Currency.getInstance(currencyCode)
        } catch (illegalArgumentException: IllegalArgumentException) {
            throw IllegalArgumentException("Not valid currency $currencyCode")
        } catch (nullPointerException: NullPointerException) {
            throw NullPointerException("Currency is null.")
        }

        return numberFormat
    }

}
