/*
 * Supplies the pages and tab labels for a pager with two tabs. Each position in the title list
 * maps to one page fragment, and that same list sets both the page count and the label text for
 * each tab.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.expenses.list.ExpensesFragment
import com.vallevex.multiflavortmpl.ui.mvvm.wallet.order.list.OrderListFragment

class WalletPagerAdapter(
    private val fragment: Fragment,
    private val tabTitles: List<Int>
) : FragmentStateAdapter(
    fragment
) {
    /**
     * The page fragments are built once, when the adapter is constructed. Position 0 is the
     * expenses list and position 1 is the order list. A title list with three or more entries
     * throws at construction when it reaches index 2.
     */
    private val tabs = tabTitles.indices.map {
        when (it) {
            0 -> ExpensesFragment.newInstance()
            1 -> OrderListFragment.newInstance()
            else -> throw Error("No fragment has been defined in viewPager for index: #$it")
        }
    }

    override fun getItemCount() = tabTitles.size
    override fun createFragment(position: Int): Fragment = tabs[position]
    /**
     * Turns the string resource id stored at that position into text, using the hosting fragment's
     * resources.
     */
    fun getPageTitle(position: Int): CharSequence = fragment.resources.getString(tabTitles[position])
}
