/*
 * Kind strings for menu items, in lowercase snake case.
 */
package com.vallevex.multiflavortmpl.constants

object MenuItemType {
    const val ACCESS_KEYS: String = "access_keys"
    const val IMAGE: String = "image"
    const val MENU_ITEM: String = "menu_item"
}
