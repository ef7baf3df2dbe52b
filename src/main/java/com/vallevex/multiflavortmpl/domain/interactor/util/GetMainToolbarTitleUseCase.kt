/*
 * Chooses the main toolbar text and whether a community drop-down shows. If any navigation item
 * has the current destination id, it returns the selected community title, with the drop-down
 * shown only for two or more communities. Otherwise it returns the fragment label, or empty if
 * that is null, with no drop-down.
 */
package com.vallevex.multiflavortmpl.domain.interactor.util

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.MenuItem

class GetMainToolbarTitleUseCase() : SynchronousUseCase<Pair<CharSequence, Boolean>, GetMainToolbarTitleUseCase.Params> {

    override fun execute(params: Params?): Pair<CharSequence, Boolean> {
        return params?.run {
            // A null navBarItems list counts as not on the drawer.
            val isDestinationOnNavigationDrawer: Boolean = navBarItems?.filter { it.destinationId == destinationId }?.any()
                    ?: false

            if (isDestinationOnNavigationDrawer) {
                // Example: a null or empty list hides the drop-down, as does a single community;
                // three communities show it.
                val isCommunityDropDownVisible = communities?.isNotEmpty() == true && communities.size != 1
                return Pair(selectedCommunityTitle, isCommunityDropDownVisible)
            } else {
                return Pair(fragmentLabel ?: "", false)
            }
        } ?: Pair("", false)
    }

    class Params(val communities: List<Community>?, val selectedCommunityTitle: String,
                 val destinationId: Int?, val fragmentLabel: CharSequence?, val navBarItems: List<MenuItem>?)
}
