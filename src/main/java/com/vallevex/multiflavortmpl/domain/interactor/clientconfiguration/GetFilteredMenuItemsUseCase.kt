package com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AppModules
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.tmplcommons.library.constants.AppMenuIdentifiers
import javax.inject.Inject

/**
 * If app modules are available we filter modules with FilterMenuItemFromModuleUseCase
 *
 */
class GetFilteredMenuItemsUseCase @Inject constructor(private val filterMenuItemFromModuleUseCase: FilterMenuItemFromModuleUseCase) :
        SynchronousUseCase<List<MenuItem>, GetFilteredMenuItemsUseCase.Params> {

    class Params(val modules: AppModules?, val menuItems: List<MenuItem>?)

    override fun execute(params: Params?): List<MenuItem> {
        /**
         * With modules present, items are dropped when disabled, then when their module is
         * inactive, then unless their identifier is a navigation id. Null params or null menuItems
         * gives an empty list.
         */
        return params?.let { nonNullParams ->
            // If there is no modules we do not filter the menu items
            if (nonNullParams.modules == null) {
                // This return exits execute and skips the navigation filter below, so disabled and
                // non-navigation items are returned too.
                return nonNullParams.menuItems ?: emptyList()
            } else {
                // Filter the disabled menu items
                val tempMenuItems = nonNullParams.menuItems?.filter { it.enabled }
                // Filter the menu items due to the app modules configuration for the client
                tempMenuItems?.filter { menuItem ->
                    !filterMenuItemFromModuleUseCase.execute(FilterMenuItemFromModuleUseCase.Params(nonNullParams.modules, menuItem.identifier))
                }
            }
        }?.filter { mn ->
            // Filter the menu items and keep only the ones that are navigation
            AppMenuIdentifiers.navigationMenusIds.any {
                // Exact string match against the navigation identifiers.
                mn.identifier == it
            }
        } ?: emptyList()
    }

}
