/*
 * Runs the tutorial pager. setUpView builds three tutorial items and puts them on a ViewPager with
 * a dot indicator, and setUpListeners wires up page changes and buttons. Each selected page asks
 * the activity-scoped LoginViewModel whether it is the last one. The observed answer swaps the
 * Done and Continue buttons, and both Done and the close button finish the hosting activity. The
 * view model is reached through mLoginViewModel, which only getViewModel assigns, so getViewModel
 * must have run before onActivityCreated or the first access throws.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.login.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.databinding.FragmentTutorialBinding
import com.vallevex.multiflavortmpl.ui.mvvm.login.LoginViewModel
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import javax.inject.Inject

class OnBoardingTutorialFragment : BaseViewModelFragment<LoginViewModel>() {

    private var binding by autoCleared<FragmentTutorialBinding>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mLoginViewModel: LoginViewModel

    /**
     * Starts empty and is replaced in setUpView; its size is the page count passed to
     * checkLastPage.
     */
    private var screens = ArrayList<OnBoardingTutorialListFragment.OnBoardingTutorialItem>()

    override fun getViewModel(): LoginViewModel {
        activity?.let {
            // Scoped to the activity, so any fragment asking with the same activity and factory
            // gets this same instance.
            mLoginViewModel = ViewModelProvider(it, viewModelFactory).get(LoginViewModel::class.java)
            return mLoginViewModel
        } ?: throw Error("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        setUpListeners()
    }

    /**
     * onViewCreated has already run by now, so screens holds all three items when checkLastPage is
     * first called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mLoginViewModel.isOnLastPage().observe(viewLifecycleOwner, { value ->
            value?.let {
                observeLastPage(value)
            }
        })

        mLoginViewModel.setHasSeenTutorial()

        // Sets the button state for page 0, since the page listener is added only after the
        // adapter and the first page is already selected by then.
        mLoginViewModel.checkLastPage(0, screens.size)
    }

    private fun observeLastPage(lastPage: Boolean) {
        // INVISIBLE rather than GONE keeps each button's space in the layout, so swapping them
        // does not shift other views.
        if (lastPage) {
            binding.tutorialButtonDone.visibility = View.VISIBLE
            binding.tutorialButtonContinue.visibility = View.INVISIBLE
        } else {
            binding.tutorialButtonDone.visibility = View.INVISIBLE
            binding.tutorialButtonContinue.visibility = View.VISIBLE
        }
    }

    private fun setUpView() {
        screens = prepareScreens()
        // Pages go into this fragment's child manager, so they live and die with this fragment.
        val adapter = OnBoardingTutorialAdapter(childFragmentManager, screens)
        binding.tutorialViewPager.adapter = adapter
        // With three pages, a limit of two keeps every page created whichever page is current.
        binding.tutorialViewPager.offscreenPageLimit = 2
        binding.tutorialTabDots.setupWithViewPager(binding.tutorialViewPager, true)

        // setupWithViewPager labels each tab with getPageTitle; clearing the text leaves only the
        // dots.
        var i = 0
        val count = binding.tutorialTabDots.tabCount
        while (i < count) {
            val tab: TabLayout.Tab? = binding.tutorialTabDots.getTabAt(i)
            if (tab != null) {
                tab.text = null
            }
            i++
        }
    }

    /**
     * List order is page order; adding or removing an item changes screens.size and so which page
     * counts as last.
     */
    private fun prepareScreens(): ArrayList<OnBoardingTutorialListFragment.OnBoardingTutorialItem> {
        val screens = ArrayList<OnBoardingTutorialListFragment.OnBoardingTutorialItem>()
        screens.add(
            OnBoardingTutorialListFragment.OnBoardingTutorialItem(
                getText(R.string.tmpl_on_boarding_tutorial_first_title),
                getText(R.string.tmpl_on_boarding_tutorial_first_text),
                R.drawable.on_boarding_first,
                R.drawable.on_boarding_overflow_first_img
            )
        )
        screens.add(
            OnBoardingTutorialListFragment.OnBoardingTutorialItem(
                getText(R.string.tmpl_on_boarding_tutorial_second_title),
                getText(R.string.tmpl_on_boarding_tutorial_second_text),
                R.drawable.on_boarding_second,
                R.drawable.on_boarding_overflow_second_img
            )
        )
        screens.add(
            OnBoardingTutorialListFragment.OnBoardingTutorialItem(
                getText(R.string.tmpl_on_boarding_tutorial_third_title),
                getText(R.string.tmpl_on_boarding_tutorial_third_text),
                R.drawable.on_boarding_third,
                R.drawable.on_boarding_overflow_third_img
            )
        )

        return screens
    }

    private fun setUpListeners() {
        binding.tutorialViewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    mLoginViewModel.checkLastPage(position, screens.size)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )

        // This button is hidden on the last page, and ViewPager clamps an index past the end to
        // the last page.
        binding.tutorialButtonContinue.setOnClickListener {
            binding.tutorialViewPager.currentItem =
                binding.tutorialViewPager.currentItem + 1
        }

        binding.tutorialButtonDone.setOnClickListener {
            activity?.finish()
        }

        binding.tutorialCloseButton.setOnClickListener {
            activity?.finish()
        }
    }

    companion object {

        fun newInstance(): OnBoardingTutorialFragment = OnBoardingTutorialFragment()
    }
}
