/*
 * Hosts ResidentListFragment under a toolbar whose title comes from an intent extra. The title is
 * kept in mTitle across state saves and passed to the fragment. The fragment can later change the
 * shown title through setToolBarTitleCallback. The toolbar's home button simply goes back.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback;

public class ResidentListActivity extends SingleFragmentActivity
        implements OnToolBarTitleChangeCallback {

    private static final String ARG_VIEW_TITLE = "com.vallevex.ui.settings.residents.list.view.title";
    private static final String KEY_VIEW_TITLE = "key.residents.view.title";

    private String mTitle;

    public static Intent newIntent(Context packageContext, String title) {
        Intent i = new Intent(packageContext, ResidentListActivity.class);
        i.putExtra(ARG_VIEW_TITLE, title);
        return i;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The title is stored with putSerializable and read with getString, which works because
        // the value is a String.
        outState.putSerializable(KEY_VIEW_TITLE, mTitle);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTitle = savedInstanceState.getString(KEY_VIEW_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so mTitle is set when the base class runs.
        if (getIntent().getExtras() != null) {
            mTitle =  getIntent().getStringExtra(ARG_VIEW_TITLE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button calls onBackPressed, so it closes this screen the same way the back key
        // does, rather than navigating to a parent activity.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected Fragment createFragment() {
        return  ResidentListFragment.newInstance(mTitle);
    }

    @Override
    protected String getToolBarTitle() {
        return mTitle;
    }

    @Override
    public void setToolBarTitleCallback(String title) {
        // Lets the hosted fragment replace the shown title. mTitle is not updated, so saved state
        // keeps the title that came from the intent.
        setToolbarTitle(title);
    }
}
