/*
 * Decides whether the report-issue shortcut can open by looking for an item with identifier
 * "issues" in any of the three app menus.
 */
package com.vallevex.multiflavortmpl.domain.interactor.shortcuts

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AppMenus

class CanOpenReportIssueShortcutUseCase : SynchronousUseCase<Boolean, CanOpenReportIssueShortcutUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        // Null params or menus give false. Otherwise the menus are checked as main, home screen,
        // then nav bar, stopping at the first match.
        return if (params?.menus != null) {
            return params.menus.mainMenu.menuItems.any { it.identifier == "issues" } ||
                    params.menus.homeScreenMenu.menuItems.any { it.identifier == "issues" } ||
                    params.menus.navBarMenu.menuItems.any { it.identifier == "issues" }
        } else false
    }

    class Params(val menus: AppMenus?)

}
