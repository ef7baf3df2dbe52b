/*
 * Supplies the pages of a ViewPager2 from a list of title string resources, building one fragment
 * per title up front and turning a title into text on request.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.bookingRequests.BookingRequestsFragment
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.MySharingsFragment

/**
 * Adapter class for Manage Sharings Pager
 */
class ManageSharingsPagerAdapter(
    private val activity: FragmentActivity,
    private val tabTitles: List<Int>
) : FragmentStateAdapter(activity) {

    /**
     * Fragments are created once, when the adapter is built, and createFragment hands back that
     * same instance for a position; a list of three titles fails here with the index-2 error.
     */
    private val tabs: List<Fragment> = tabTitles.indices.map { nextInt ->
        when (nextInt) {
            0 -> BookingRequestsFragment.newInstance()
            1 -> MySharingsFragment.newInstance()
            else -> throw Error("No fragment has been defined in viewPager for index: #$nextInt")
        }
    }

    override fun getItemCount() = tabTitles.size

    override fun createFragment(position: Int): Fragment = tabs[position]

    fun getPageTitle(position: Int): CharSequence {
        return activity.resources.getString(tabTitles[position])
    }
}
