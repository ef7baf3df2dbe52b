/*
 * Hosts IssueV1CategoriesFragment as the single fragment of this screen and gives it the same
 * title the toolbar shows, passed through the fragment's generated argument bundle. It also
 * declares an activity-scoped ReportIssueViewModel.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.report.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity
import com.vallevex.multiflavortmpl.ui.mvvm.report.ReportIssueViewModel

class IssueV1CategoriesActivity : SingleFragmentActivity() {
    private val viewModel: ReportIssueViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun createFragment(): Fragment {
        return IssueV1CategoriesFragment.newInstance().apply {
            // The title comes from getToolBarTitle, so the fragment and the toolbar both show the
            // reporting string.
            arguments = IssueV1CategoriesFragmentArgs.Builder().setViewTitle(toolBarTitle).build().toBundle()
        }
    }

    override fun getToolBarTitle(): String {
        return getString(R.string.tmpl_reporting)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras that opens this screen.
         */
        fun newIntent(packageContext: Context): Intent {
            return Intent(
                    packageContext,
                    IssueV1CategoriesActivity::class.java
            )
        }
    }
}
