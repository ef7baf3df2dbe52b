/*
 * Keeps menu items in top and bottom lists with a divider flag; createMenu clears both lists and
 * is open for subclasses to extend.
 */
package com.vallevex.multiflavortmpl.domain.entities

abstract class Menu {
    var topMenu = emptyList<MenuItem>().toMutableList()
    var bottomMenu = emptyList<MenuItem>().toMutableList()
    var hasDivider = false

    /**
     * Copies the top items, then the bottom items, into a new list on every read.
     */
    val totalMenu: List<MenuItem> get() {
        val res = emptyList<MenuItem>().toMutableList()
        res.addAll(topMenu)
        res.addAll(bottomMenu)
        return res
    }
    open fun createMenu(mainMenuItems: List<MenuItem>) {
        topMenu.clear()
        bottomMenu.clear()
    }
}
