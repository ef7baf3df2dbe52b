/*
 * Shows one tutorial page. The item arrives in the fragment arguments, is read in onCreate and is
 * drawn into two image views and two text views once the view exists. OnBoardingTutorialItem is
 * Parcelable so it can travel in that Bundle and come back when the fragment is recreated.
 * newInstance is the only code here that attaches it.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.vallevex.tmplcommons.library.base.ParentFragment
import com.vallevex.multiflavortmpl.databinding.FragmentOnboardingListBinding

class OnBoardingTutorialListFragment : ParentFragment() {

    private lateinit var binding: FragmentOnboardingListBinding

    /**
     * Title and text are CharSequence, so styled string resources keep their spans through
     * TextUtils parceling.
     */
    class OnBoardingTutorialItem(
        val title: CharSequence,
        val text: CharSequence,
        @DrawableRes val image: Int,
        @DrawableRes val overflowImage: Int
    ) : Parcelable {
        /**
         * Zero because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes title, text, image, overflowImage in that order; createFromParcel reads in the
         * same order, so both must change together.
         */
        override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                TextUtils.writeToParcel(title, out, flags)
                TextUtils.writeToParcel(text, out, flags)
                writeInt(image)
                writeInt(overflowImage)
            }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnBoardingTutorialItem> =
                object : Parcelable.Creator<OnBoardingTutorialItem> {
                    override fun createFromParcel(
                        parcel: Parcel
                    ): OnBoardingTutorialItem = OnBoardingTutorialItem(
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt()
                    )

                    override fun newArray(size: Int): Array<OnBoardingTutorialItem?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    private var mTutorialItems: OnBoardingTutorialItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Stays null if the fragment was built without newInstance.
            mTutorialItems = it.getParcelable(ARG_ONBOARDING_LIST_TUTORIALS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
    }

    private fun setUpView() {
        // With no item, the images keep what the layout sets and both texts become null.
        mTutorialItems?.let {
            binding.image.setImageResource(it.image)
            binding.overflowImage.setImageResource(it.overflowImage)
        }

        binding.headerTextView.text = mTutorialItems?.title
        binding.mainTextView.text = mTutorialItems?.text
    }

    companion object {

        private const val ARG_ONBOARDING_LIST_TUTORIALS = "com.vallevex.login.onboarding.list.tutorials"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        fun newInstance(category: OnBoardingTutorialItem): OnBoardingTutorialListFragment {
            val fragment = OnBoardingTutorialListFragment()
            val args = Bundle()
            // The FragmentManager keeps arguments across recreation, which a constructor parameter
            // would not survive.
            args.putParcelable(ARG_ONBOARDING_LIST_TUTORIALS, category)
            fragment.arguments = args
            return fragment
        }
    }
}
