/*
 * Shows the detail screen of one sharing by hosting a single ResourceDetailFragment. newIntent
 * packs a Sharing and its id as extras, and onCreate reads them back under the same keys. onCreate
 * then titles the toolbar with the sharing's name and swaps the fragment into the placeholder. The
 * fragment can later retitle the toolbar through setToolBarTitleCallback, and the home arrow
 * behaves like back.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;
import com.vallevex.multiflavortmpl.domain.entities.Sharing;
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback;
import com.vallevex.multiflavortmpl.ui.sharing.managesharing.ResourceDetailFragment;

public class MySharingDetailListActivity extends BaseDaggerActivity
        implements OnToolBarTitleChangeCallback {

    private static final String ARG_SHARING = "com.vallevex.multiflavortmpl.sharing.managesharing.resource";
    private static final String ARG_SHARING_UUID = "com.vallevex.multiflavortmpl.sharing.managesharing.resource.id";

    private Sharing mSharing;
    private String mSharingId;

    /**
     * Start this activity through this intent so both extras sit under the keys onCreate reads;
     * the sharing is read back with getParcelableExtra, so it must travel as a Parcelable.
     */
    public static Intent newIntent(Context packageContext, Sharing sharing, String sharingId) {
        Intent intent = new Intent(packageContext, MySharingDetailListActivity.class);
        intent.putExtra(ARG_SHARING, sharing);
        intent.putExtra(ARG_SHARING_UUID, sharingId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_resource_detail);

        // With no extras at all, both fields stay null, the fragment is built from nulls and the
        // toolbar keeps its default title.
        if(getIntent().getExtras() != null) {
            mSharing = getIntent().getParcelableExtra(ARG_SHARING);
            mSharingId = getIntent().getStringExtra(ARG_SHARING_UUID);
        }

        initToolbar();

        // The toolbar is set up first, so the fragment can safely call setToolBarTitleCallback
        // once it is attached.
        ResourceDetailFragment fragment = ResourceDetailFragment.newInstance(mSharing, mSharingId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.resource_detail_activity_placeholder, fragment,null)
                .commit();
        // Runs the commit right away, so the fragment is in place before onCreate returns instead
        // of on a later frame.
        getSupportFragmentManager().executePendingTransactions();
    }

    private void initToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.resource_detail_toolbar));

        if (getSupportActionBar() != null) {
            if (mSharing != null) {
                getSupportActionBar().setTitle(mSharing.getName());
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    // Handle actionbar items.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home goes back, but the method still falls through and returns the superclass result
            // rather than true.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setToolBarTitleCallback(String name) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(name);
        }
    }
}
