package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Looks if back stack contains the current fragment
 *
 * @param backStackName the fragment name on the view
 *
 * @return if the current fragment is in the back stack
 */
fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
    // Index 0 is the oldest entry. Entries added without a name never match a non-null name.
    for (count in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(count).name == backStackName) {
            return true
        }
    }

    return false
}

/**
 * Navigation fragments are hosted inside NavHostFragments,
 * a NavHostFragment has its own child FragmentManager,
 * so the current fragment is the first child fragment of
 * the primary navigation fragment
 *
 * @return the current navigation fragment
 */
val FragmentManager.currentNavigationFragment: Fragment?
    get() = primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
