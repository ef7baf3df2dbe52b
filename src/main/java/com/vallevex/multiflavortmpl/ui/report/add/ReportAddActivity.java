/*
 * Hosts the single fragment that creates an issue report for one category. The category arrives as
 * a parcelable intent extra set by newIntent and is kept across recreation through the saved-state
 * bundle. It is handed to ReportAddFragment when the base activity asks for its fragment. The
 * activity also fixes the theme, window background, toolbar title and close icon.
 */
package com.vallevex.multiflavortmpl.ui.report.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;
import com.vallevex.multiflavortmpl.domain.entities.IssueCategory;
import com.vallevex.multiflavortmpl.ui.mvvm.report.ReportIssueViewModel;

/**
 * Activity class that takes care of reporting an issue in the tmpl.
 */
public class ReportAddActivity extends SingleFragmentActivity {
    /**
     * Intent extra key written by newIntent and read in onCreate. It differs from KEY_ISSUE_TYPE,
     * which is used only for the saved-state bundle.
     */
    public static final String ARG_ISSUE_TYPE = "com.vallevex.report.issue_type";

    public static final String KEY_ISSUE_TYPE = "com.vallevex.report.issue_type.key";

    private IssueCategory mIssueCategory;

    private ReportIssueViewModel viewModel;

    /**
     * Static method that has the intent that it provides.
     *
     * @param packageContext the context to set.
     * @param issueCategory  the category of the issue.
     * @return the activity intent.
     */
    public static Intent newIntent(Context packageContext, IssueCategory issueCategory) {
        Intent intent = new Intent(packageContext, ReportAddActivity.class);
        intent.putExtra(ARG_ISSUE_TYPE, issueCategory);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no extras the category stays null, and createFragment passes null on to the
        // fragment.
        if (getIntent().getExtras() != null) {
            mIssueCategory = getIntent().getParcelableExtra(ARG_ISSUE_TYPE);
        }

        // The theme and window background are set before super.onCreate, because setTheme has to
        // come before view inflation to take effect.
        setTheme(R.style.AppTheme_DefaultColor);
        getWindow().setBackgroundDrawableResource(R.drawable.main_menu_background);

        // Disable override animation
        disableOverrideAnimation();

        super.onCreate(savedInstanceState);

        viewModel = getDefaultViewModelProviderFactory().create(ReportIssueViewModel.class);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_ISSUE_TYPE, mIssueCategory);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the saved category replaces the one just read from the
        // intent.
        mIssueCategory = savedInstanceState.getParcelable(KEY_ISSUE_TYPE);
    }

    @Override
    protected Fragment createFragment() {
        return ReportAddFragment.newInstance(mIssueCategory);
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.tmpl_reporting_create);
    }

    @Override
    protected int getHomeIndicator() {
        // Shows a close icon in the toolbar's home position instead of the default indicator.
        return R.drawable.ic_close;
    }
}
