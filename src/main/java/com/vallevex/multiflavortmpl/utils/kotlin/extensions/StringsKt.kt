/*
 * String extensions that check numeric and email input, map bottom-navigation identifiers to
 * resource ids, parse bracketed list text, format prices and fill or hide text widgets. The three
 * id mappers share one pattern. An identifier outside AppMenuIdentifiers.bottomNavBarIds gets a
 * fixed fallback number, and one inside it is matched by name. One inside it but with no case
 * throws Error, so the mappers and that set must be changed together.
 */
@file:JvmName("StringsKt")

package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.content.Context
import android.util.Patterns
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.tmplcommons.library.constants.AppMenuIdentifiers
import com.vallevex.tmplcommons.library.utils.LocaleUtil
import org.apache.commons.lang3.math.NumberUtils
import java.util.Locale

/**
 * True for blank text or any text that parses to zero, such as "0" or "0.00". Text that does not
 * parse, such as "abc", gives false instead of throwing.
 */
fun String.isBlankNumberOrZero(): Boolean {
    return try {
        this.isBlank() || this.toDouble() == 0.0
    } catch (e: NumberFormatException) {
        false
    }
}

/**
 * This is not the exact negation of isBlankNumberOrZero: unparseable text such as "abc" gives
 * false here too, so only a parsable non-zero number like "5" gives true.
 */
fun String.isNotBlankNumberOrZero(): Boolean {
    return try {
        !(this.isBlank() || this.toDouble() == 0.0)
    } catch (e: NumberFormatException) {
        false
    }
}

/**
 * Empty text is rejected before the platform email pattern runs.
 */
fun String.isValidEmail(): Boolean = this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.mapToNavMenuId(): Int {
    if (!AppMenuIdentifiers.bottomNavBarIds.contains(this)) return 9999
    return when (this) {
        "resources" -> R.id.sharings_nav_graph
        "issues" -> R.id.issues_nav_graph
        "wallet" -> R.id.wallet_nav_graph
        "contacts" -> R.id.contacts_nav_graph
        "main_menu" -> R.id.main_menu_nav_graph
        "home_screen" -> R.id.home_screen_nav_graph
        "feed" -> R.id.feed_nav_graph
        "page" -> R.id.landing_page_nav_graph
        "documents" -> R.id.library_nav_graph
        "notifications" -> R.id.notifications_nav_graph
        "ecommerce" -> R.id.ecommerce_nav_graph
        else -> throw Error("'$this' must be assigned a menu id.")
    }
}

fun String.mapToNavGraphId(): Int {
    if (!AppMenuIdentifiers.bottomNavBarIds.contains(this)) return 8888
    return when (this) {
        "resources" -> R.navigation.sharings_graph
        "issues" -> R.navigation.issues_graph
        "wallet" -> R.navigation.wallet_graph
        "contacts" -> R.navigation.contacts_graph
        "main_menu" -> R.navigation.main_menu_graph
        "home_screen" -> R.navigation.home_screen_graph
        "feed" -> R.navigation.feed_graph
        "page" -> R.navigation.landing_page_graph
        "documents" -> R.navigation.library_graph
        "notifications" -> R.navigation.notifications_graph
        "ecommerce" -> R.navigation.ecommerce_graph
        else -> throw Error("\$'$this' must be assigned a graph id.")
    }
}

fun String.mapToDestinationId(): Int {
    if (!AppMenuIdentifiers.bottomNavBarIds.contains(this)) return 7777
    return when (this) {
        "resources" -> R.id.sharingsPagerFragment
        "issues" -> R.id.issuesFragment
        "wallet" -> R.id.walletPagerFragment
        "contacts" -> R.id.contactsFragment
        "main_menu" -> R.id.mainMenuFragment
        "home_screen" -> R.id.homeScreenFragment
        "feed" -> R.id.feedFragment
        "page" -> R.id.landingPageFragment
        "documents" -> R.id.libraryFragment
        "notifications" -> R.id.notificationsFragment
        "ecommerce" -> R.id.ecommerceFragment
        else -> throw Error("\$'$this' must be assigned a destination id.")
    }
}


/**
 * Parses text like ["a", "b", null] as follows: the brackets are dropped, the rest is split on
 * commas, and each part is trimmed and unquoted. Bare null entries are then removed, giving [a,
 * b].
 */
fun String.getListFromListString(): List<String> {
    return this.removePrefix("[")
        .removeSuffix("]")
        .split(",")
        .map {
            it.trim()
            .removePrefix("\"")
            .removeSuffix("\"") }
        .filter { it != "null" }
}

/**
 * Returns an empty string when NumberUtils cannot create a number from the receiver. Otherwise it
 * joins the tmpl_from_abbr prefix (only for DYNAMIC), the amount formatted by LocaleUtil and a
 * per-day or per-hour suffix.
 */
fun String.getPresentablePrice(
    context: Context,
    currencyCode: String,
    locale: Locale = Locale.getDefault(),
    timeUnit: Sharing.TimeUnit? = null,
    paymentTimeUnit: Sharing.PaymentTimeUnit? = null
): String {
    if (!NumberUtils.isCreatable(this)) return ""
    val amount = LocaleUtil().formatAmount(this.toDouble(), currencyCode, locale)
    val dynamic = when (timeUnit) {
        Sharing.TimeUnit.DYNAMIC -> context.getString(R.string.tmpl_from_abbr)
        else -> ""
    }

    val time = when (paymentTimeUnit) {
        Sharing.PaymentTimeUnit.DAY -> context.getString(R.string.tmpl_book_per_day)
        Sharing.PaymentTimeUnit.HOUR -> context.getString(R.string.tmpl_book_per_hour)
        else -> ""
    }

    // Only the ends are trimmed, so with no prefix and a DAY unit the result is the amount then
    // the suffix, and with neither part it is just the amount.
    return "${dynamic} ${amount} $time".trim()
}

/**
 * Null or blank text calls gone() on the layout. Otherwise the layout is made visible and its
 * inner edit text, if any, gets the string.
 */
fun String?.updateInputLayoutOrHide(view: TextInputLayout) {
    if (this.isNullOrBlank()) view.gone()
    else {
        view.visible()
        view.editText?.setText(this)
    }
}

fun String?.updateTextViewOrHide(view: TextView) {
    if (this.isNullOrBlank()) view.gone()
    else {
        view.visible()
        view.text = this
    }
}

/**
 * Uppercases only the first character and keeps the rest, so "abc" becomes "Abc". Empty text is
 * returned unchanged.
 */
fun String.capitalize(): String = if (isNotEmpty()) this[0].uppercaseChar() + substring(1) else this
