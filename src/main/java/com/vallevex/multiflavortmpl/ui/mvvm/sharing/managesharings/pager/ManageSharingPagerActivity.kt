/*
 * Hosts a two-tab pager for managing sharings, with a toolbar and a floating button that opens the
 * add-sharing screen. onCreate must set the layout before the lazy view lookups run, since each
 * findViewById resolves on first access. It then registers the view model as a lifecycle observer
 * and builds the toolbar, the pager with its tabs, and the button listener. Fragments in the tabs
 * can change the toolbar title through setToolBarTitleCallback.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayoutMediator
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelActivity
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.addsharing.AddSharingActivity
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.initSavedViewDisabled
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomAppBarLayout
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomTabLayout

import javax.inject.Inject

class ManageSharingPagerActivity : BaseViewModelActivity<ManageSharingsViewModel>(),
    OnToolBarTitleChangeCallback {

    companion object {
        const val RESOURCE_CREATED_REQUEST = 7100
        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, ManageSharingPagerActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val toolbar by lazy { findViewById<Toolbar>(R.id.custom_toolbar) }

    private val appBarLayout by lazy { findViewById<CustomAppBarLayout>(R.id.appbar_manage_sharing) }

    private val fab by lazy { findViewById<FloatingActionButton>(R.id.manage_sharing_fab) }

    private val viewPager by lazy { findViewById<ViewPager2>(R.id.manage_sharing_viewpager) }

    private val tabLayout by lazy { findViewById<CustomTabLayout>(R.id.manage_sharing_tabs) }

    /**
     * viewModelFactory must already be injected when this runs, or the lateinit access throws.
     */
    override fun getViewModel(): ManageSharingsViewModel =
        ViewModelProvider(this, viewModelFactory).get(ManageSharingsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_sharing)
        // Adding the observer during onCreate still delivers ON_CREATE to it, which triggers the
        // view model's page-view log.
        lifecycle.addObserver(getViewModel())
        initToolbar()
        initPagerAdapter()
        setUpListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here; super still runs, so its return value decides whether
        // the event counts as consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.tmpl_manage_sharing)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appBarLayout.setEnableAppBarElevation(false)
    }

    private fun initPagerAdapter() {
        val tabs = createFragmentStateAdapter(this)

        viewPager.initSavedViewDisabled(tabs)

        // Connect the tab layout with the viewpager
        TabLayoutMediator(tabLayout, viewPager, true) { tab, position ->
            tab.text = tabs.getPageTitle(position)
        }.attach()
    }

    /**
     * The list order sets both the tab order and the titles; the adapter builds one fragment per
     * index and throws for any index past 1, so adding a title needs a matching fragment case.
     */
    private fun createFragmentStateAdapter(activity: FragmentActivity): ManageSharingsPagerAdapter {
        val pages = listOf(
            R.string.tmpl_resource_request,
            R.string.tmpl_my_resources
        )

        return ManageSharingsPagerAdapter(activity, pages)
    }

    private fun setUpListeners() {
        fab.setOnClickListener {
            startActivity(AddSharingActivity.newIntent(this, null, false))
        }
    }

    override fun setToolBarTitleCallback(title: String) {
        supportActionBar?.title = title
    }
}
