/*
 * Supplies the pages for a marketplace ViewPager2 with one or two tabs, where the number of tabs
 * is the length of the list of title resource ids. With one title, the only page is the info page.
 * With two titles, the products page comes first and the info page second. `createFragment`
 * rebuilds this tab list and returns one entry, and `getPageTitle` reads the title at the same
 * index, so the title order must match the page order.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.info.MarketPlaceInfoFragment
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.marketwindow.products.MarketWindowProductsFragment

class MarketWindowPagerAdapter(
        private val fragment: Fragment,
        private val tabTitles: List<Int>,
        private val marketPlaceId: String,
        private val marketPlace: MarketPlace?
) : FragmentStateAdapter(fragment) {

    /**
     * Any list size other than 1 or 2 throws an Error here, and since only `createFragment` calls
     * this, it fails when the first page is created rather than at construction.
     */
    private fun getTabs(): List<Fragment> = when (tabTitles.size) {
        1 -> tabTitles.indices.map {
            when (it) {
                0 -> MarketPlaceInfoFragment.newInstance(marketPlace)
                else -> throw Error("No fragment has been defined in viewPager for index: #$it")
            }
        }
        2 -> tabTitles.indices.map {
            when (it) {
                0 -> MarketWindowProductsFragment.newInstance(marketPlace, marketPlaceId)
                1 -> MarketPlaceInfoFragment.newInstance(marketPlace)
                else -> throw Error("No fragment has been defined in viewPager for index: #$it")
            }
        }
        else -> throw Error("'$this' must contain either 1 or 2 elements.")
    }

    override fun createFragment(position: Int): Fragment {
        // Every call creates new instances of all tabs and keeps only the one at `position`; for
        // example, position 1 of two tabs also builds an unused products fragment.
        return getTabs()[position]
    }

    override fun getItemCount(): Int = tabTitles.size

    fun getPageTitle(position: Int): CharSequence {
        // The entries are string resource ids resolved through the host fragment's resources, so
        // the host must be attached to a context when this is called.
        return fragment.resources.getString(tabTitles[position])
    }
}
