/*
 * Supplies the pager's pages from a mutable list of string-resource titles, where each title's
 * index picks the page: 0 is the guests list and 1 is the day-pass list. The activity passes the
 * list in and later appends to it through addTab, which notifies the pager of the new last
 * position.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.DayPassesFragment
import com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.GuestsFragment

class GuestsPagerAdapter(
    private val activity: FragmentActivity,
    private val tabTitles: MutableList<Int>
) : FragmentStateAdapter(activity) {

    /**
     * The list is rebuilt with new fragments for every index each time it is read; an index past 1
     * throws, so at most two titles are supported.
     */
    private val tabs: List<Fragment>
        get() = tabTitles.indices.map {
            when (it) {
                0 -> GuestsFragment.newInstance()
                1 -> DayPassesFragment.newInstance()
                else -> throw Error("No fragment has been defined in viewPager for index: #$it")
            }
        }

    override fun createFragment(position: Int): Fragment = tabs[position]
    override fun getItemCount(): Int = tabTitles.size

    fun getPageTitle(position: Int): CharSequence {
        return activity.resources.getString(tabTitles[position])
    }

    /**
     * A duplicate title is ignored; otherwise it goes to the end. For example, with one tab it
     * lands at position 1, the day-pass page.
     */
    fun addTab(newTabTitle: Int) {
        if (!tabTitles.contains(newTabTitle)) {
            tabTitles.add(newTabTitle)
            notifyItemInserted(tabTitles.size - 1)
        }
    }

}
