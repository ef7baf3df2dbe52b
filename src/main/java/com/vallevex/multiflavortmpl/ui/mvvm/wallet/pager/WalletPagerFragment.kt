/*
 * Shows a wallet screen with two tabs. On view creation it inflates the layout, builds the pager
 * adapter and links the tab bar to the pager. Once the view exists, it sets the action bar title
 * from the navigation arguments. The binding is assigned before the adapter is set up, because
 * that setup reads the binding's views.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.vallevex.multiflavortmpl.R
import com.vallevex.tmplcommons.library.base.ParentFragment
import com.vallevex.multiflavortmpl.databinding.FragmentWalletPagerBinding
import com.vallevex.multiflavortmpl.utils.fragment.autoCleared
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.init

class WalletPagerFragment : ParentFragment() {

    private var binding: FragmentWalletPagerBinding by autoCleared()
    private var walletPagerAdapter: WalletPagerAdapter by autoCleared()
    private val args: WalletPagerFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWalletPagerBinding.inflate(inflater)
        // Runs after the binding is assigned, because the pager and tab views come from it.
        initPagerAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(args.viewTitle)
    }

    private fun setToolbar(title: String) {
        // An empty title leaves the current action bar title as it is. The cast expects the host
        // activity to be an AppCompatActivity.
        if (title.isNotEmpty()) (activity as AppCompatActivity).supportActionBar?.apply { setTitle(title) }
    }

    private fun initPagerAdapter() {
        // The pager is set up only while the fragment is attached to an activity.
        if (activity != null) {
            walletPagerAdapter = createFragmentStateAdapter(this)

            binding.viewPager.init(walletPagerAdapter)
            // Swiping is turned off, so the page changes only when a tab is selected.
            binding.viewPager.isUserInputEnabled = false

            // The true argument makes tab selection scroll smoothly to the page. Each tab's label
            // comes from the adapter, so it matches the page at that position.
            TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
                tab.text = walletPagerAdapter.getPageTitle(position)
            }.attach()
        }
    }

    /**
     * Title order decides the page order: the to-pay title goes with expenses at 0, and the
     * history title goes with the order list at 1.
     */
    private fun createFragmentStateAdapter(fragment: Fragment): WalletPagerAdapter = WalletPagerAdapter(fragment, mutableListOf(R.string.tmpl_my_wallet_to_pay, R.string.tmpl_my_wallet_history))

    companion object {
    }
}
