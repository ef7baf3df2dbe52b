/*
 * Converts a page item between its domain and network forms. The type and rounded-corner enums
 * become fixed strings and back again, layout sizes switch between Float and Int, and the nested
 * menu item goes through the menu item mapper. The string tables in both directions must match, or
 * a value will not survive a round trip.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.appmenu.NetworkMenuItemMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPageItem
import com.vallevex.multiflavortmpl.domain.entities.PageItem

class NetworkPageItemMapper(
    private val networkMenuItemMapper: NetworkMenuItemMapper
) : Mapper<PageItem, NetworkPageItem> {

    override fun fromEntity(value: PageItem): NetworkPageItem {
        // Margins, radius and elevation are Floats in the domain and Ints on the wire. toInt
        // truncates toward zero, so 12.7f is sent as 12 and -3.9f as -3, and the fraction is lost
        // on a round trip.
        return NetworkPageItem(
            text = value.text,
            image = value.image,
            itemType = when (value.itemType) {
                // Any type without a listed string, such as UNKNOWN, is sent as an empty string,
                // which toEntity reads back as UNKNOWN.
                PageItem.ItemType.IMAGE -> "image"
                PageItem.ItemType.MENU_ITEM -> "menu_item"
                PageItem.ItemType.ACCESS_KEYS -> "access_keys"
                else -> ""
            },
            row = value.row,
            enabled = value.enabled,
            metaFields = NetworkPageItem.MetaFields(
                marginTop = value.metaFields.marginTop.toInt(),
                marginLeft = value.metaFields.marginLeft.toInt(),
                marginRight = value.metaFields.marginRight.toInt(),
                marginBottom = value.metaFields.marginBottom.toInt(),
                borderRadius = value.metaFields.borderRadius.toInt(),
                elevation = value.metaFields.elevation.toInt(),
                roundedCorners = value.metaFields.roundedCorners.map {
                    when (it) {
                        // A corner outside the four listed values becomes an empty string, which
                        // toEntity maps to UNKNOWN.
                        PageItem.MetaFields.RoundedCorners.TOP_LEFT -> "top-left"
                        PageItem.MetaFields.RoundedCorners.TOP_RIGHT -> "top-right"
                        PageItem.MetaFields.RoundedCorners.BOTTOM_LEFT -> "bottom-left"
                        PageItem.MetaFields.RoundedCorners.BOTTOM_RIGHT -> "bottom-right"
                        else -> ""
                    }
                },
            ),
            menuItem = networkMenuItemMapper.fromEntity(value.menuItem)
        )
    }

    /**
     * Unrecognised or missing type strings, including those from a null item, fall back to UNKNOWN
     * instead of failing.
     */
    override fun toEntity(value: NetworkPageItem?): PageItem {
        val itemType = when (value?.itemType) {
            "image" -> PageItem.ItemType.IMAGE
            "menu_item" -> PageItem.ItemType.MENU_ITEM
            "access_keys" -> PageItem.ItemType.ACCESS_KEYS
            else -> PageItem.ItemType.UNKNOWN
        }
        // A null item or null fields take defaults: empty text and image, row -1, enabled true,
        // every size 0f and no rounded corners. So a null network item gives an enabled UNKNOWN
        // item in row -1.
        return PageItem(
            text = value?.text.orEmpty(),
            image = value?.image.orEmpty(),
            itemType = itemType,
            row = value?.row ?: -1,
            enabled = value?.enabled ?: true,
            metaFields = PageItem.MetaFields(
                marginTop = value?.metaFields?.marginTop?.toFloat() ?: 0f,
                marginLeft = value?.metaFields?.marginLeft?.toFloat() ?: 0f,
                marginRight = value?.metaFields?.marginRight?.toFloat() ?: 0f,
                marginBottom = value?.metaFields?.marginBottom?.toFloat() ?: 0f,
                borderRadius = value?.metaFields?.borderRadius?.toFloat() ?: 0f,
                elevation = value?.metaFields?.elevation?.toFloat() ?: 0f,
                roundedCorners = value?.metaFields?.roundedCorners?.map {
                    // Each corner string maps on its own, so ["top-left", "round"] becomes
                    // [TOP_LEFT, UNKNOWN], and the list keeps its length and order.
                    when (it) {
                        "top-left" -> PageItem.MetaFields.RoundedCorners.TOP_LEFT
                        "top-right" -> PageItem.MetaFields.RoundedCorners.TOP_RIGHT
                        "bottom-left" -> PageItem.MetaFields.RoundedCorners.BOTTOM_LEFT
                        "bottom-right" -> PageItem.MetaFields.RoundedCorners.BOTTOM_RIGHT
                        else -> PageItem.MetaFields.RoundedCorners.UNKNOWN
                    }
                }.orEmpty()
            ),
            menuItem = networkMenuItemMapper.toEntity(value?.menuItem)
        )
    }

}
