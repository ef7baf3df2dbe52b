package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates only when the current destination knows the given action,
 * so an unknown action does not cause a NavController error.
 */
internal fun NavController.safeNavigate(direction: NavDirections) {
    // A null current destination also skips navigation.
    currentDestination?.run {
        getAction(direction.actionId)?.run { navigate(direction) }
    }
}

/**
 * The same check for callers that pass the NavController as an argument.
 */
@JvmName("safeNavigateWith")
internal fun safeNavigate(navController: NavController, action: NavDirections) =
    navController.safeNavigate(action)

@SuppressLint("CommitTransaction")
internal fun detachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment
) {
    // commitNow applies the detach before returning, so callers can rely on the new state at once.
    fragmentManager.beginTransaction()
        .detach(navHostFragment)
        .commitNow()
}

/**
 * The primary navigation fragment changes only when isPrimaryNavFragment is true.
 */
@SuppressLint("CommitTransaction")
internal fun attachNavHostFragment(
    fragmentManager: FragmentManager,
    navHostFragment: NavHostFragment,
    isPrimaryNavFragment: Boolean
) {
    fragmentManager.beginTransaction()
        .attach(navHostFragment)
        .apply {
            if (isPrimaryNavFragment) {
                setPrimaryNavigationFragment(navHostFragment)
            }
        }
        .commitNow()
}

@SuppressLint("CommitTransaction")
internal fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    // If the Nav Host fragment exists, return it
    val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    existingFragment?.let { return it }

    // Otherwise, create it and return it.
    val navHostFragment = NavHostFragment.create(navGraphId)
    // commitNow registers the tag at once, so a second call with the same tag finds this fragment
    // instead of adding another one.
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * The same index always gives the same tag. For example, 2 gives "bottomNavigation#2".
 */
internal fun getFragmentTag(index: Int) = "bottomNavigation#$index"
