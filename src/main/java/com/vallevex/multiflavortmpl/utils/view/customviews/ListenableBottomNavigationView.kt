/*
 * Lets several listeners observe item selection on a bottom navigation bar. The view registers
 * itself as the only listener with the superclass and passes each selection on to a list.
 * setOnNavigationItemSelectedListener adds to that list instead of replacing it, and null is
 * ignored.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener

class ListenableBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr), OnNavigationItemSelectedListener {

    /**
     * Kept in registration order; a listener added twice is called twice.
     */
    private val onNavigationItemSelectedListeners = mutableListOf<OnNavigationItemSelectedListener>()

    init {

        // Register this view as the single real listener; other listeners are
        // collected in the list and notified from onNavigationItemSelected
        super.setOnNavigationItemSelectedListener(this)

    }

    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        listener?.also { addOnNavigationItemSelectedListener(it) }
    }

    fun addOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener) {
        onNavigationItemSelectedListeners += listener
    }

    fun addOnNavigationItemSelectedListener(listener: (selectedIndex: Int) -> Unit) {
        // Finds the selected item's position by comparing it with each menu item; e.g. selecting
        // the third item calls listener(2). Returns false, so it never counts toward showing the
        // selection.
        addOnNavigationItemSelectedListener(OnNavigationItemSelectedListener {
            for (i in 0 until menu.size()) {
                val menuItem = menu.getItem(i)
                if (menuItem == it) {
                    listener(i)
                }
            }

            false
        })
    }

    /**
     * map calls every listener, with no early exit. The item counts as selected if any of them
     * returned true; with no listeners the result is false.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = onNavigationItemSelectedListeners.map { it.onNavigationItemSelected(item) }.any { it }

}
