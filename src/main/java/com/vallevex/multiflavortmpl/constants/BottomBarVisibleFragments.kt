/*
 * Gathers 15 fragment ids from the generated R class into one read-only list of Int.
 */
package com.vallevex.multiflavortmpl.constants

import com.vallevex.multiflavortmpl.R

object BottomBarVisibleFragments {
    /**
     * The list has no duplicates, and a contains check on it scans the ids one by one. A fragment
     * id missing from the list fails any membership test against it.
     */
    val bottomBarVisibleFragmentIds: List<Int> = listOf(
        R.id.feedFragment,
        R.id.notificationsFragment,
        R.id.mainMenuFragment,
        R.id.issuesFragment,
        R.id.sharingsPagerFragment,
        R.id.publicSharingListFragment,
        R.id.privateSharingListFragment,
        R.id.myBookingsFragment,
        R.id.printableWebViewFragment,
        R.id.contactsFragment,
        R.id.libraryFragment,
        R.id.homeScreenFragment,
        R.id.landingPageFragment,
        R.id.ecommerceFragment,
        R.id.walletPagerFragment
    )
}
