/*
 * Builds the item list for the landing page linked to one nav bar position, read from the shared
 * ClientConfigObject.clientConf. The nav bar menu item whose col matches the position names a page
 * uuid. That page's items go through the two injected filter use cases and local checks, then are
 * sorted by row.
 */
package com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AppModules
import com.vallevex.multiflavortmpl.domain.entities.ClientConfigObject
import com.vallevex.multiflavortmpl.domain.entities.PageItem
import com.vallevex.tmplcommons.library.constants.AppMenuIdentifiers
import javax.inject.Inject

class GetLandingPageMenuItemsUseCase @Inject constructor(
    private val filterPageItemByItemTypeUseCase: FilterPageItemByItemTypeUseCase,
    private val filterMenuItemFromModuleUseCase: FilterMenuItemFromModuleUseCase
) : SynchronousUseCase<List<PageItem>, GetLandingPageMenuItemsUseCase.Params> {

    /**
     * modules goes unchanged to both filters, and itemPosition is compared with each nav bar
     * item's col.
     */
    class Params(val modules: AppModules?, val itemPosition: Int?)

    override fun execute(params: Params?): List<PageItem> {
        /**
         * A null params, or a null at any step of the config lookup, yields an empty list instead
         * of null.
         */
        return params?.let {
            // uuid of the page linked to the nav bar item at the requested position
            val pages =
                ClientConfigObject.clientConf?.menus?.navBarMenu?.menuItems?.firstOrNull { menuItem ->
                    menuItem.col == params.itemPosition
                }?.page

            // After the two use cases, an item is also dropped when its type is UNKNOWN, or when
            // its menuItem's identifier is not in navigationMenusIds; items without a menuItem
            // pass that check.
            ClientConfigObject.clientConf?.pages?.firstOrNull { page -> page.uuid == pages }?.items?.asSequence()
                ?.filterNot { pageItem ->
                    when (pageItem.itemType) {
                        // Only MENU_ITEM entries are checked against the modules here: a true
                        // result removes the item, and other types pass this step.
                        PageItem.ItemType.MENU_ITEM -> filterMenuItemFromModuleUseCase.execute(
                            FilterMenuItemFromModuleUseCase.Params(
                                params.modules,
                                pageItem.menuItem?.identifier ?: ""
                            )
                        )
                        else -> false
                    }
                }?.filterNot { pageItem ->
                    filterPageItemByItemTypeUseCase.execute(
                        FilterPageItemByItemTypeUseCase.Params(
                            params.modules,
                            pageItem.itemType
                        )
                    )
                }?.toList()?.asSequence()?.filter { item ->
                    item.itemType != PageItem.ItemType.UNKNOWN
                }?.filter { item ->
                    item.menuItem?.let { menuItem ->
                        AppMenuIdentifiers.navigationMenusIds.contains(menuItem.identifier)
                    } ?: true
                }?.toList()?.sortedBy {
                    // sortedBy is stable, so items with equal rows keep their page order.
                    it.row
                } ?: emptyList()
        } ?: emptyList()
    }

}
