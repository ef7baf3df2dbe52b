/*
 * Maps a bottom-navigation menu item to the name under which its screen view is logged. The answer
 * is computed synchronously from Params alone.
 */
package com.vallevex.multiflavortmpl.domain.interactor.analyticslogger

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.tmplcommons.library.constants.AnalyticsEvent

class GetAnalyticsNameFromMenuItem : SynchronousUseCase<String, GetAnalyticsNameFromMenuItem.Params> {

    /**
     * Null params gives an empty string. The trailing elvis also turns a null result from either
     * branch into an empty string.
     */
    override fun execute(params: Params?): String = when {
        params == null -> ""
        else -> when (params.menuItemId) {
            // Seven nav-graph ids map to fixed ContentView event names. Any other id falls back to
            // the item's own menuItemTitle, so unmapped screens are logged under their displayed
            // title.
            R.id.feed_nav_graph -> AnalyticsEvent.ContentView.FEED.getName()
            R.id.library_nav_graph -> AnalyticsEvent.ContentView.DOCUMENTS.getName()
            R.id.issues_nav_graph -> AnalyticsEvent.ContentView.ISSUES.getName()
            R.id.ecommerce_nav_graph -> AnalyticsEvent.ContentView.ECOMMERCE.getName()
            R.id.contacts_nav_graph -> AnalyticsEvent.ContentView.CONTACTS.getName()
            R.id.sharings_nav_graph -> AnalyticsEvent.ContentView.RESOURCES.getName()
            R.id.notifications_nav_graph -> AnalyticsEvent.ContentView.NOTIFICATIONS.getName()
            else -> params.menuItemTitle
        } ?: ""
    }

    class Params(
            val menuItemId: Int,
            val menuItemTitle: String
    )

}
