/*
 * Decides whether a page item should be hidden, judging only by its item type and the client's
 * active app modules; true means filter out.
 */
package com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AppModules
import com.vallevex.multiflavortmpl.domain.entities.PageItem

class FilterPageItemByItemTypeUseCase : SynchronousUseCase<Boolean, FilterPageItemByItemTypeUseCase.Params> {

    class Params(val modules: AppModules?, val itemType: PageItem.ItemType)

    override fun execute(params: Params?): Boolean {
        return params?.let {
            return when (params.itemType) {
                // Access keys stay only when modules exist and access reports isActive true; null
                // modules, access or isActive all hide them.
                PageItem.ItemType.ACCESS_KEYS -> {
                    // Filter out if it is not active
                    return !(params.modules != null && params.modules.access?.isActive ?: false)
                }
                else -> {
                    // Every other item type is kept, as is any item when params is null.
                    false
                }
            }
        } ?: false
    }

}
