/*
 * Hosts NotificationSettingFragment as its single screen and provides the toolbar title. Its
 * activity-scoped ViewModel is the same instance the fragment obtains, because the fragment uses
 * this activity and the same factory.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity

import javax.inject.Inject

class NotificationSettingsActivity : SingleFragmentViewModelActivity<NotificationViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Builds an explicit intent with no extras; callers start it themselves.
         */
        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, NotificationSettingsActivity::class.java)
        }
    }

    override fun getViewModel(): NotificationViewModel {
        // The provider is keyed to this activity, so repeated calls return the same instance until
        // the activity is finished.
        return ViewModelProvider(this, viewModelFactory)[NotificationViewModel::class.java]
    }

    override fun createFragment(): Fragment {
        return NotificationSettingFragment.newInstance()
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.tmpl_notification_settings)
    }

}
