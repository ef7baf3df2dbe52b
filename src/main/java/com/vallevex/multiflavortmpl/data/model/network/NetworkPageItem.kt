/*
 * Describes one page element as read from JSON: its text, image, type tag, row, enabled flag,
 * optional layout metadata and an optional linked menu item. Every top-level field is nullable, so
 * a missing key leaves it null.
 */
package com.vallevex.multiflavortmpl.data.model.network

import com.google.gson.annotations.SerializedName
import com.vallevex.tmplcommons.library.models.NetworkAppMenuItem

data class NetworkPageItem(
    @SerializedName("text")
    val text: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("item_type")
    val itemType: String?,

    @SerializedName("row")
    val row: Int?,

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("meta_fields")
    val metaFields: MetaFields?,

    @SerializedName("menu_item")
    val menuItem: NetworkAppMenuItem?,
) {
    /**
     * Layout values read from hyphenated JSON keys; the margins, radius and elevation are non-null
     * Ints.
     */
    data class MetaFields(
        @SerializedName("margin-top")
        val marginTop: Int,

        @SerializedName("margin-left")
        val marginLeft: Int,

        @SerializedName("margin-right")
        val marginRight: Int,

        @SerializedName("margin-bottom")
        val marginBottom: Int,

        @SerializedName("border-radius")
        val borderRadius: Int,

        @SerializedName("elevation")
        val elevation: Int,

        @SerializedName("rounded-corners")
        val roundedCorners: List<String>?,
    )
}
