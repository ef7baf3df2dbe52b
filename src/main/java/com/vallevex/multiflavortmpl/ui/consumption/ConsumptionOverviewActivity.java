/*
 * Builds an explicit intent for the consumption overview screen and, as a SingleFragmentActivity,
 * supplies a new ConsumptionOverviewFragment and the consumption title string through its
 * overridden hooks.
 */
package com.vallevex.multiflavortmpl.ui.consumption;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;

/**
 * Hosts the consumption overview of the user's premises under the consumption title.
 */
public class ConsumptionOverviewActivity extends SingleFragmentActivity {

    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, ConsumptionOverviewActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return ConsumptionOverviewFragment.newInstance();
    }

    @Override
    protected String getToolBarTitle() {
        // getString resolves the title against the current configuration each time it is called.
        return getString(R.string.tmpl_consumption_title);
    }
}
