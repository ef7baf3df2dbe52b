/*
 * Supplies the pages of a tabbed ViewPager2, where the list of string resource ids decides both
 * how many pages there are and which fragments fill them. Two ids give public sharings then my
 * bookings. Three ids give public, private, then my bookings. Each id doubles as the stable item
 * id, so a tab inserted through addTab gets its own page while the existing ones are kept.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.list.MyBookingsFragment
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.privateSharings.PrivateSharingListFragment
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.PublicSharingListFragment

class SharingPagerAdapter(
    private val fragment: Fragment,
    private val tabTitles: MutableList<Int>
) : FragmentStateAdapter(fragment) {

    /**
     * Builds a fresh fragment for every index on each call, so createFragment gets new instances
     * and keeps only the one at its position.
     */
    private fun getTabs() =
        when (tabTitles.size) {
            2 ->
                tabTitles.indices.map { index ->
                    when (index) {
                        0 -> PublicSharingListFragment.newInstance()
                        1 -> MyBookingsFragment.newInstance()
                        else -> throw Error("No fragment has been defined in viewPager for index: #$index")
                    }
                }
            3 ->
                tabTitles.indices.map { index ->
                    when (index) {
                        0 -> PublicSharingListFragment.newInstance()
                        1 -> PrivateSharingListFragment.newInstance()
                        2 -> MyBookingsFragment.newInstance()
                        else -> throw Error("No fragment has been defined in viewPager for index: #$index")
                    }

                }
            else -> throw Error("'$this' must contain either 2 or 3 elements.")
        }

    override fun createFragment(position: Int): Fragment {
        return getTabs()[position]
    }

    override fun getItemCount(): Int {
        return tabTitles.size
    }

    /**
     * Resource ids stay unique as item ids because addTab refuses duplicates, and containsItem
     * answers by the same ids.
     */
    override fun getItemId(position: Int): Long {
        return tabTitles[position].toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return tabTitles.any { it.toLong() == itemId }
    }

    fun getPageTitle(position: Int): CharSequence {
        return fragment.resources.getString(tabTitles[position])
    }

    /**
     * Ignores a title already present, so repeated calls with the same id neither grow the list
     * nor notify the pager.
     */
    fun addTab(newTabTitle: Int, position: Int) {
        if (tabTitles.contains(newTabTitle).not()) {
            tabTitles.add(position, newTabTitle)
            notifyItemInserted(position)
        }
    }

}
