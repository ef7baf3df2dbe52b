/*
 * Hosts the community list fragment in a single-fragment screen and restarts the app once the view
 * model reports that a different community was stored. The view model is scoped to this activity,
 * and the fragment requests it with the activity as owner, so the fragment's taps and this
 * activity's restart observer share one instance.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.community

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity
import com.vallevex.multiflavortmpl.utils.common.CommonUtils

import javax.inject.Inject

/**
 * Screen to choose the community.
 * Uses single fragment recipe.
 */
class CommunitySwitchActivity : SingleFragmentViewModelActivity<CommunitySwitchViewModel>() {

    companion object {
        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, CommunitySwitchActivity::class.java)
        }
    }

    override fun createFragment(): Fragment = CommunitySwitchFragment.newInstance()
    override fun getToolBarTitle(): String = getString(R.string.tmpl_choose_community)
    override fun getHomeIndicator(): Int = R.drawable.ic_close
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModelProvider keyed on this activity returns the same instance on every call.
     * viewModelFactory must already be injected.
     */
    override fun getViewModel(): CommunitySwitchViewModel {
        return ViewModelProvider(this, viewModelFactory)[CommunitySwitchViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        disableOverrideAnimation()
        super.onCreate(savedInstanceState)
        // A restart happens only on true. A false result from storing the community leaves this
        // screen open.
        getViewModel().newCommunityIsSet().observe(this) { isCommunityChanged ->
            // Restart the app so the new community takes effect
            if (isCommunityChanged) CommonUtils.reLaunchApp(this)
        }
    }

}
