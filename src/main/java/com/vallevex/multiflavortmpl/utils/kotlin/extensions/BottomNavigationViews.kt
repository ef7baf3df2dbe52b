/*
 * Helpers that fill a BottomNavigationView from menu data and tie its tabs to navigation graphs.
 * setupWithNavController creates or reuses one NavHostFragment per graph and attaches only the
 * selected one. It then installs listeners that share selectedTag and isOnFirstTab: selection
 * swaps fragments through back-stack entries named after the first tab, reselection resets a tab,
 * and back-stack changes fall back to the first tab. Deep links are checked after the listeners
 * exist, so changing selectedItemId there switches tabs through the selection listener.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.domain.entities.MenuItem

/**
 * Appends an item for menuItem, with its navigation bar id and title, to groupId. Its order is the
 * item's column, which the landing page reads back to find the nav bar item holding its page.
 */
fun BottomNavigationView.addMenuItem(menuItem: MenuItem, groupId: Int) {
    menu.add(groupId, menuItem.navBarId, menuItem.col, menuItem.title)
}

/**
 * Loads the icon URL of menuItem and sets it on the item with its navigation bar id once loaded.
 * An item without an icon URL is left as it is.
 */
fun BottomNavigationView.loadUrlIconInItem(context: Context, menuItem: MenuItem) {
    if (menuItem.icon.isBlank()) return
    GlideApp.with(context)
        .load(GlideUrlNoToken(menuItem.icon))
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The item may be gone by the time the image arrives, and then the icon is
                // discarded.
                menu.findItem(menuItem.navBarId)?.icon = resource
            }

            // Nothing to undo: the icon stays on the menu item after the target is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * Gives each navigation graph of navGraphIds its own NavHostFragment in containerId, so every tab
 * keeps its own back stack. The menu item ids must be the graphs' ids. The first tab is the base:
 * other tabs are put on the back stack above it, so Back from another tab returns to it. A deep
 * link in intent selects the tab whose graph handles it.
 *
 * @return the NavController of the selected tab, updated on each tab change
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    // Stays 0 when navGraphIds is empty, and firstTag is then null.
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = getFragmentTag(index)
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag.put(graphId, tag)
        // Only the tab matching the current selection is attached and published; all other tabs
        // are detached.
        if (selectedItemId == graphId) {
            selectedNavController.value = navHostFragment.navController
            attachNavHostFragment(fragmentManager, navHostFragment, true)
        } else {
            detachNavHostFragment(fragmentManager, navHostFragment)
        }
    }

    var selectedTag = graphIdToTag[selectedItemId]
    val firstTag = graphIdToTag[firstGraphId]
    var isOnFirstTab = selectedTag == firstTag

    setOnNavigationItemSelectedListener { item ->
        if (fragmentManager.isStateSaved) return@setOnNavigationItemSelectedListener false
        // Taps after state is saved, when no transaction may be committed, and taps on items
        // without a graph return false, so the selection stays unchanged.
        val newTag = graphIdToTag[item.itemId] ?: return@setOnNavigationItemSelectedListener false
        if (newTag != selectedTag) {
            // Back to the base tab first, so at most one other tab sits above it.
            fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val selectedFragment = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            // For the base tab, the pop above already restored it, so no new entry is added.
            if (firstTag != newTag) {
                val transaction = fragmentManager.beginTransaction()
                    .attach(selectedFragment)
                    .setPrimaryNavigationFragment(selectedFragment)
                for (i in 0 until graphIdToTag.size()) {
                    val tag = graphIdToTag.valueAt(i)
                    if (tag != newTag) {
                        fragmentManager.findFragmentByTag(tag)?.let { transaction.detach(it) }
                    }
                }
                // Naming the entry firstTag lets the next inclusive pop remove it and reattach the
                // base tab. For example, with base tab A: tapping B pushes one entry, tapping C
                // pops it and pushes another, and Back pops that entry so A shows again.
                transaction.addToBackStack(firstTag).setReorderingAllowed(true).commit()
            }
            selectedTag = newTag
            isOnFirstTab = selectedTag == firstTag
            selectedNavController.value = selectedFragment.navController
        }
        true
    }

    // Tapping the selected tab again goes back to the start of its graph.
    setOnNavigationItemReselectedListener { item ->
        val tag = graphIdToTag[item.itemId] ?: return@setOnNavigationItemReselectedListener
        // Pops back to the start destination but keeps it, since inclusive is false.
        val navController = (fragmentManager.findFragmentByTag(tag) as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestination, false)
    }

    navGraphIds.forEachIndexed { index, _ ->
        val navHostFragment = fragmentManager.findFragmentByTag(getFragmentTag(index)) as NavHostFragment
        // Every graph is tried, and when several handle the link, the last one decides the
        // selection.
        if (navHostFragment.navController.handleDeepLink(intent) &&
            selectedItemId != navHostFragment.navController.graph.id
        ) {
            selectedItemId = navHostFragment.navController.graph.id
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        // Runs once Back has popped the entry above the base tab. Selecting the first graph runs
        // the selection listener, which updates selectedTag and the published controller.
        if (!isOnFirstTab && firstTag != null && !fragmentManager.isOnBackStack(firstTag)) {
            selectedItemId = firstGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) {
                // A controller left with no destination is sent to its graph, which opens the
                // graph's start destination.
                controller.navigate(controller.graph.id)
            }
        }
    }
    return selectedNavController
}
