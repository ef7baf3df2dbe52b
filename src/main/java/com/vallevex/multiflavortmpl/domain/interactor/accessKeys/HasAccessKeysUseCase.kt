/*
 * Reports whether any page item in a menu has type ACCESS_KEYS; null params or an empty menu give
 * false, and the check stops at the first match.
 */
package com.vallevex.multiflavortmpl.domain.interactor.accessKeys

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.PageItem

import javax.inject.Inject

class HasAccessKeysUseCase @Inject constructor() : SynchronousUseCase<Boolean, HasAccessKeysUseCase.Params> {
    class Params constructor(val menuItems: List<PageItem>)

    override fun execute(params: Params?): Boolean {
        if (params == null) {
            return false
        }

        return params.menuItems.any { it.itemType == PageItem.ItemType.ACCESS_KEYS }
    }
}
