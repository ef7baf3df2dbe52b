/*
 * Supplies ViewPager2 with fragments by position from a list of string resource ids, and those ids
 * also give the tab titles. The list can grow at runtime when a tab is appended.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.MyProfileFragment
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.competence.CompetenceFragment

class ProfilePagerAdapter(
	private val activity: FragmentActivity,
	private val tabTitles: MutableList<Int>,
	private val isUserInfoMissing: Boolean
) : FragmentStateAdapter(activity) {

	/**
	 * Index 0 maps to MyProfileFragment with the flag and index 1 to CompetenceFragment. A third
	 * title makes this throw, so at most two entries work. Fragments are built for every index on
	 * each call.
	 */
	private fun getTabs(): List<Fragment> {
		return tabTitles.indices.map { index ->
			when (index) {
				0 -> {
					return@map MyProfileFragment.newInstance(isUserInfoMissing)
				}
				1 -> {
					return@map CompetenceFragment.newInstance()
				}
				else -> {
					throw Error("No fragment has been defined in viewPager for index: #$index")
				}
			}
		}
	}

	override fun createFragment(position: Int): Fragment {
		return getTabs()[position]
	}

	override fun getItemCount(): Int {
		return tabTitles.size
	}

	fun getPageTitle(position: Int): CharSequence {
		return activity.resources.getString(tabTitles[position])
	}

	fun addTab(newTabTitle: Int) {
		// The contains check turns repeated calls with the same id into no-ops, so several true
		// emissions add only one tab. The new position is size - 1, which is 1 when going from one
		// tab to two.
		if (!tabTitles.contains(newTabTitle)) {
			tabTitles.add(newTabTitle)
			notifyItemInserted(tabTitles.size - 1)
		}
	}
}
