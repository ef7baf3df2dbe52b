/*
 * Feeds ViewPager2 the user-detail pages, one for each title string resource in tabTitles.
 * Position 0 is UserFragment, position 1 is UserCompetenceFragment, and any other position throws.
 * addTab appends a title and notifies the insertion, so the page count and titles follow the list.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelSavedStateFragment
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.UserViewModel
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userCompetence.UserCompetenceFragment
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.userProfile.UserFragment

class UserPagerAdapter(private val activity: FragmentActivity,
                       private val tabTitles: MutableList<Int>)
    : FragmentStateAdapter(activity){

    /**
     * Creates a new fragment for every title on each call. With more than two titles it throws
     * before returning, for any position requested.
     */
    private fun getTabs(): List<Fragment> {
        val tabs = ArrayList<Fragment>(tabTitles.size)
        for (position in tabTitles.indices) {
            val tab: BaseViewModelSavedStateFragment<UserViewModel> = when (position) {
                0 -> UserFragment.newInstance()
                1 -> UserCompetenceFragment.newInstance()
                else -> throw Error("No fragment has been defined in viewPager for index: #" + position)
            }
            tabs.add(tab)
        }
        return tabs
    }

    /**
     * Builds all tabs and returns only the one at this position.
     */
    override fun createFragment(position: Int): Fragment { return getTabs()[position] }

    override fun getItemCount(): Int { return tabTitles.size}

    fun getPageTitle(position: Int): CharSequence {
        return activity.resources.getString(tabTitles[position])
    }

    fun addTab(newTabTitle: Int) {
        // A title id that is already in the list is ignored, so no duplicate page is added.
        if(!tabTitles.contains(newTabTitle)){
            tabTitles.add(newTabTitle)
            // The appended title's index is size - 1, which is the position reported as inserted.
            notifyItemInserted(tabTitles.size - 1)
        }
    }

}
