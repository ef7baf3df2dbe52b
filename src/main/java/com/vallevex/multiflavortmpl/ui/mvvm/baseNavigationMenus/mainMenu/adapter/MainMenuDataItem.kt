/*
 * Wraps a menu entry and an optional user as one list row; the row's identifier comes from the
 * menu entry and keys list diffing.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu.adapter

import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.domain.entities.User

sealed class MainMenuDataItem {
  abstract val identifier: String

  data class Item(val user: User?, val menuItem: MenuItem) : MainMenuDataItem() {
    override val identifier: String = menuItem.identifier
  }
}
