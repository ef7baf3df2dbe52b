/*
 * Reads the nav bar items JSON from the repository and parses it with Gson into MenuItems sorted
 * by col.
 */
package com.vallevex.multiflavortmpl.domain.interactor.clientconfiguration

import com.google.gson.reflect.TypeToken
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.domain.repository.ClientConfigurationRepository
import com.vallevex.tmplcommons.library.utils.Json
import javax.inject.Inject

class GetNavBarSortedItemsUseCase @Inject constructor(
    private val clientConfigurationRepository: ClientConfigurationRepository
) : SynchronousUseCase<List<MenuItem>?, Unit> {
    override fun execute(params: Unit?): List<MenuItem>? {
        val json = clientConfigurationRepository.getNavBarItemsJson()
        // The TypeToken keeps the generic List<MenuItem> type, so Gson builds MenuItem elements
        // instead of maps.
        val type = object : TypeToken<List<MenuItem>>() {}.type
        // A null parse result stays null and is not replaced by an empty list.
        return Json.gson.fromJson<List<MenuItem>>(json, type)?.sortedBy { it.col }
    }

}
