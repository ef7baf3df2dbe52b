/*
 * Shows one contact's profile as a tabbed pager, with UserPagerFragment placed in a separate
 * container. The contact and the toolbar title come from the launch intent, or from saved state
 * after recreation. The user is handed to the shared UserViewModel. The activity then builds the
 * fragment, the toolbar and the pager, and observes whether a second tab should be added. The
 * contact and title are written back in onSaveInstanceState so that a recreated activity shows the
 * same user.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.databinding.ActivityUserProfilePagerBinding
import com.vallevex.multiflavortmpl.ui.mvvm.contacts.userDetail.adapter.UserPagerAdapter
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.initSavedViewDisabled
import com.vallevex.tmplcommons.library.models.ListUser
import org.apache.commons.lang3.StringUtils

class UserPagerActivity : BaseDaggerActivity() {

    private lateinit var binding: ActivityUserProfilePagerBinding

    /**
     * Scoped to the activity, so UserPagerFragment gets this same instance through
     * activityViewModels and sees the user set here.
     */
    val viewModel: UserViewModel by viewModels()

    private lateinit var viewPagerAdapter: UserPagerAdapter

    private var toolBarTitle: String? = null
    private var contact: ListUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityUserProfilePagerBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        if(intent.extras != null){
            contact = intent.getParcelableExtra(EXTRA_LIST_USER)

            toolBarTitle = intent.getStringExtra(EXTRA_TOOLBAR_TITLE)
        }
        // Saved state is read after the extras, so on recreation the restored values replace the
        // launch values.
        if (savedInstanceState != null) {
            contact = savedInstanceState.getParcelable(KEY_LIST_USER)

            toolBarTitle = savedInstanceState.getString(KEY_TOOLBAR_TITLE)
        }
        if (contact != null) {
            // When the email is null or empty the user is fetched through the view model;
            // otherwise the passed object is given to it directly.
            if (StringUtils.isEmpty(contact?.email)) {
                viewModel.fetchUser(contact!!)
            } else {
                viewModel.setUser(contact!!)
            }
        }

        // The pager adapter must be built before the observer below runs, because
        // addCompetenceProfileTab uses the lateinit viewPagerAdapter.
        createFragment()
        initToolbar()
        initPagerAdapter()

        viewModel.getClientConfiguration()
        viewModel.isProfessionalProfileEnabled.observe(this) {
            addCompetenceProfileTab(it)
        }
    }

    private fun createFragment() {
        // After recreation the FragmentManager restores the fragment itself, so it is added only
        // when the container is empty, which avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragment_pager_container) == null) {

            val fragment = UserPagerFragment.newInstance()

            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_pager_container, fragment)
                    .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            super.onOptionsItemSelected(item)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_LIST_USER, contact)
        outState.putString(KEY_TOOLBAR_TITLE, toolBarTitle)
    }

    private fun initToolbar() {
        setSupportActionBar(binding.profileToolbar.customToolbar)

        // Falls back to the generic profile title when no title was passed or restored.
        supportActionBar?.title = toolBarTitle ?: getString(R.string.tmpl_profile)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initPagerAdapter() {
        // Holds string resource ids, and their order is the tab order; it starts with only the
        // profile tab.
        val tabList = mutableListOf<Int>()

        tabList.add(R.string.tmpl_profile)

        viewPagerAdapter = createFragmentStateAdapter(this, tabList)

        binding.profileViewpager.initSavedViewDisabled(viewPagerAdapter)

        // Passing true for autoRefresh makes the mediator rebuild the tab labels when the adapter
        // reports a change, so a tab added later can appear.
        TabLayoutMediator(binding.profileTabs, binding.profileViewpager, true) { tab, position ->
            tab.setText(viewPagerAdapter.getPageTitle(position))
        }.attach()
    }

    /**
     * Only a true value adds the competence tab; false leaves the pager unchanged.
     */
    private fun addCompetenceProfileTab(isProfessionalProfileEnabled : Boolean) {
        if(isProfessionalProfileEnabled)
            viewPagerAdapter.addTab(R.string.tmpl_competence_title)
    }

    private fun createFragmentStateAdapter(activity: FragmentActivity, tabList: MutableList<Int>): UserPagerAdapter {
        return UserPagerAdapter(activity, tabList)
    }

    companion object {

        private const val EXTRA_LIST_USER = "com.vallevex.ui.mvvm.contacts.userDetail.listUser"
        private const val EXTRA_TOOLBAR_TITLE = "com.vallevex.ui.mvvm.contacts.userDetail.toolbar.title"
        private const val KEY_LIST_USER = "key.tmpl.ui.mvvm.contacts.userDetail.listUser"
        private const val KEY_TOOLBAR_TITLE = "key.tmpl.ui.mvvm.contacts.userDetail.toolbar.title"

        @JvmStatic
        fun newIntent(packageContext: Context, listUser: ListUser, title: String) : Intent{
            val intent = Intent(packageContext, UserPagerActivity::class.java)
            intent.putExtra(EXTRA_LIST_USER, listUser)
            intent.putExtra(EXTRA_TOOLBAR_TITLE, title)

            return intent
        }
    }
}
