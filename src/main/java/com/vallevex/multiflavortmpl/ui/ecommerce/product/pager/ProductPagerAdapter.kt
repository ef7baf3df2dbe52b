/*
 * Supplies the pages of a ViewPager2 for one market place. The number of tab titles decides the
 * layout. With one title, only the market place info page is shown. With two, the product list
 * comes first and the info page second. Each title is a string resource id, resolved through the
 * host fragment's resources by getPageTitle. Pages are built from the market place and basket
 * given to the constructor, and either may be null.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListFragment
import com.vallevex.multiflavortmpl.ui.mvvm.ecommerce.info.MarketPlaceInfoFragment

/**
 * Classe g√©rant l'ViewPageradapter et les views associ√©es.
 * @see [FragmentStateAdapter]
 */

private const val MULTI_TABS = 2

class ProductPagerAdapter(
        private val fragment: Fragment,
        private val tabTitles: List<Int>,
        private val marketPlace: MarketPlace?,
        private val basket: Basket?) : FragmentStateAdapter(fragment) {

    /**
     * Builds every page on each call, so createFragment(1) also constructs the page for position
     * 0. Any title count other than 1 or 2 throws an Error.
     */
    private fun getTabs(): List<Fragment> {
        val tabs: List<Fragment> = when (tabTitles.size) {
            1 -> {
                tabTitles.indices.map { position ->
                    when (position) {
                        0 -> {
                            MarketPlaceInfoFragment.newInstance(marketPlace)
                        }
                        else -> throw Error("No fragment has been defined in viewPager for index: #$position")
                    }
                }
            }
            MULTI_TABS -> {
                tabTitles.indices.map { position ->
                    when (position) {
                        0 -> ProductListFragment.newInstance(marketPlace, basket)
                        1 -> MarketPlaceInfoFragment.newInstance(marketPlace)
                        else -> throw Error("No fragment has been defined in viewPager for index: #$position")
                    }
                }
            }
            else -> {
                throw Error("'$this' must contain either 1 or $MULTI_TABS elements.")
            }
        }
        return tabs
    }

    /**
     * Example: with two titles, position 0 yields a new ProductListFragment and position 1 a new
     * MarketPlaceInfoFragment.
     */
    override fun createFragment(position: Int): Fragment = getTabs()[position]

    override fun getItemCount() = tabTitles.size

    fun getPageTitle(position: Int): CharSequence {
        // The position must be within tabTitles, or the list lookup throws.
        return fragment.resources.getString(tabTitles[position])
    }
}
