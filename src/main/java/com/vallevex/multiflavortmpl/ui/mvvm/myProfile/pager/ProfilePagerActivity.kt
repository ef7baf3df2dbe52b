/*
 * Shows the profile screen as a toolbar, a ViewPager2 with tabs, and a ProfilePagerFragment in its
 * own container. onCreate reads the title and the user-info-missing flag from the launching Intent
 * and lets saved state override them. It then builds the toolbar and the pager in that order. The
 * pager starts with one tab, and a second tab is appended when the view model's
 * professional-profile LiveData emits true.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile.pager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.databinding.ActivityUserProfilePagerBinding
import com.vallevex.multiflavortmpl.ui.mvvm.myProfile.MyProfileViewModel
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.initSavedViewDisabled

class ProfilePagerActivity : BaseDaggerActivity() {

    private lateinit var binding: ActivityUserProfilePagerBinding
    private lateinit var viewPagerAdapter: ProfilePagerAdapter

    private val viewModel: MyProfileViewModel by viewModels()

    /**
     * These getters return the same literal keys that newIntent writes, so a change to one must
     * also be made to the other.
     */
    private val EXTRA_IS_USER_INFO_MISSING: String
        get() = "pager.isuserinfomissing"
    private val EXTRA_TOOLBAR_TITLE: String
        get() = "com.vallevex.ui.myProfile.pager.toolbar.title"
    /**
     * Keys for the values that onSaveInstanceState stores and onCreate restores.
     */
    private val KEY_TOOLBAR_TITLE: String
        get() = "key.tmpl.ui.myProfile.pager.toolbar.title"
    private val KEY_IS_USER_INFO_MISSING: String
        get() = "key.pager.isuserinfomissing"

    /**
     * A null title shows as an empty toolbar title, and the flag stays false unless an extra or
     * saved state sets it.
     */
    private var toolBarTitle: String? = null
    private var isUserInfoMissing: Boolean = false

    companion object {
        @JvmStatic
        fun newIntent(packageContext: Context, title: String, userInfoMissing: Boolean): Intent {
            return Intent(packageContext, ProfilePagerActivity::class.java).apply {
                putExtra(
                    "com.vallevex.ui.myProfile.pager.toolbar.title",
                    title
                )
                putExtra(
                    "pager.isuserinfomissing",
                    userInfoMissing
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfilePagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When extras are absent the defaults stay; getBoolean returns false when the key is
        // missing.
        intent.extras?.let {
            toolBarTitle = it.getString(EXTRA_TOOLBAR_TITLE)
            isUserInfoMissing = it.getBoolean(EXTRA_IS_USER_INFO_MISSING)
        }
        // Runs after the Intent read, so restored values win when the activity is recreated.
        savedInstanceState?.let {
            toolBarTitle = it.getString(KEY_TOOLBAR_TITLE)
            isUserInfoMissing = it.getBoolean(KEY_IS_USER_INFO_MISSING)
        }
        // initToolbar needs the title and initPagerAdapter needs the flag, so both come after the
        // reads above. The observer comes last because addCompetenceProfileTab uses the lateinit
        // adapter.
        createFragment()
        initToolbar()
        initPagerAdapter()
        viewModel.isProfessionalProfileEnabled().observe(this) {
            addCompetenceProfileTab(it)
        }
    }

    private fun createFragment() {
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentById(R.id.fragment_pager_container)

        // After recreation the fragment manager has already restored the fragment into the
        // container, so a new one is added only on first creation.
        if (fragment == null) {
            fragment = ProfilePagerFragment.newInstance()
            fragmentManager
                .beginTransaction()
                .add(R.id.fragment_pager_container, fragment)
                .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back, and the return value still comes from super.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TOOLBAR_TITLE, toolBarTitle)
        outState.putBoolean(KEY_IS_USER_INFO_MISSING, isUserInfoMissing)
    }

    private fun initToolbar() {
        val toolbar = binding.profileToolbar.customToolbar as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.title = toolBarTitle ?: ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initPagerAdapter() {
        // Starts with one tab. This same list object goes to the adapter, which appends to it.
        val tabTitles = mutableListOf(R.string.tmpl_my_profile)
        viewPagerAdapter = createFragmentStateAdapter(this, tabTitles)
        binding.profileViewpager.initSavedViewDisabled(viewPagerAdapter)
        val tabLayout = binding.profileTabs as TabLayout
        // Each tab's label is read from the adapter's title list by position.
        TabLayoutMediator(tabLayout, binding.profileViewpager, true) { tab, position ->
            tab.text = viewPagerAdapter.getPageTitle(position)
        }.attach()
    }

    private fun addCompetenceProfileTab(isProfessionalProfileEnabled: Boolean) {
        if (isProfessionalProfileEnabled) {
            viewPagerAdapter.addTab(R.string.tmpl_competence_title)
        }
    }

    private fun createFragmentStateAdapter(
        activity: FragmentActivity,
        tabList: MutableList<Int>
    ): ProfilePagerAdapter {
        return ProfilePagerAdapter(activity, tabList, isUserInfoMissing)
    }
}
