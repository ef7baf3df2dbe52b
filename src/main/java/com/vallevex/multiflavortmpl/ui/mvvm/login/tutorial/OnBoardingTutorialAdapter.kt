/*
 * Feeds the tutorial pages to a ViewPager, building a new OnBoardingTutorialListFragment for each
 * position from the shared item list. Fragments it creates are tracked by position in
 * mCachedItems, so getItemPosition can look them up and destroyItem can forget them.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@Deprecated("Use ViewPager2 and FragmentStateAdapter")
class OnBoardingTutorialAdapter(
    fragmentManager: FragmentManager?,
    private val mTutorialItem: ArrayList<OnBoardingTutorialListFragment.OnBoardingTutorialItem>?
) : FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mCachedItems = SparseArray<OnBoardingTutorialListFragment>()

    /**
     * Builds a page fragment whose arguments carry item i, and records it under key i.
     */
    override fun getItem(i: Int): OnBoardingTutorialListFragment {
        val fragment: OnBoardingTutorialListFragment =
            OnBoardingTutorialListFragment.newInstance(mTutorialItem!![i])
        mCachedItems.put(i, fragment)
        return fragment
    }

    override fun getItemPosition(
        `object`: Any
    ): Int {
        val index: Int = mCachedItems.indexOfValue(`object` as OnBoardingTutorialListFragment)
        // A fragment not found in the cache reports POSITION_NONE, which makes the pager drop and
        // rebuild that page on notifyDataSetChanged.
        return if (index > -1) index else POSITION_NONE
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        super.destroyItem(container, position, `object`)
        mCachedItems.remove(position)
    }

    override fun getCount(): Int {
        // A null list yields zero pages.
        return mTutorialItem?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles come from the items while position is in range; setupWithViewPager in
        // OnBoardingTutorialFragment reads them as tab labels.
        return if (position < count) mTutorialItem!![position].title else super.getPageTitle(position)
    }

    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null) // Never maintain any states from the base class, just null it out
        return bundle
    }
}
