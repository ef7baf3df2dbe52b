/*
 * Hosts ResidentDetailFragment for one resident list item. newIntent puts four extras: the item as
 * a Serializable, a toolbar title, a legacy-community flag and a lease UUID. onCreate copies them
 * into fields, onSaveInstanceState writes the same four values under separate KEY_ names, and
 * onRestoreInstanceState reads them back. createFragment passes the item, the flag and the lease
 * UUID to the fragment, while the title goes only to the toolbar.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;

import java.io.Serializable;

public class ResidentDetailActivity extends SingleFragmentActivity {

    public static final String ARG_ITEM = "com.vallevex.settings.residents.detail.item";
    public static final String ARG_TITLE = "com.vallevex.settings.residents.detail.title";
    public static final String ARG_COMMUNITY = "com.vallevex.settings.residents.detail.community";
    public static final String ARG_LEASE = "com.vallevex.settings.residents.detail.lease";

    public static final String KEY_ITEM = "com.vallevex.settings.residents.detail.item.key";
    public static final String KEY_TITLE = "com.vallevex.settings.residents.detail.title.key";
    public static final String KEY_COMMUNITY = "com.vallevex.settings.residents.detail.community.key";
    public static final String KEY_LEASE = "com.vallevex.settings.residents.detail.lease.key";

    private Serializable mItem;
    private boolean mIsLegacyCommunity;
    private String mTitle;
    private String mLeaseUUID;

    public static Intent newIntent(Context packageContext, Serializable item, String title,
                                   boolean isLegacyCommunity, String leaseUUID) {
        Intent i = new Intent(packageContext, ResidentDetailActivity.class);
        i.putExtra(ARG_ITEM, item);
        i.putExtra(ARG_TITLE, title);
        i.putExtra(ARG_COMMUNITY, isLegacyCommunity);
        i.putExtra(ARG_LEASE, leaseUUID);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields already hold values when the
        // base class runs.
        if (getIntent().getExtras() != null) {
            mItem =  getIntent().getSerializableExtra(ARG_ITEM);
            mTitle =  getIntent().getStringExtra(ARG_TITLE);
            // The default is true, so an intent that lacks the flag is treated as a legacy
            // community.
            mIsLegacyCommunity = getIntent().getBooleanExtra(ARG_COMMUNITY, true);
            mLeaseUUID =  getIntent().getStringExtra(ARG_LEASE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_ITEM, mItem);
        // The title is a String, so writing it with putSerializable still lets getString read it
        // back in onRestoreInstanceState.
        outState.putSerializable(KEY_TITLE, mTitle);
        outState.putBoolean(KEY_COMMUNITY, mIsLegacyCommunity);
        outState.putString(KEY_LEASE, mLeaseUUID);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mItem = savedInstanceState.getSerializable(KEY_ITEM);
        mTitle = savedInstanceState.getString(KEY_TITLE);
        // getBoolean returns false when the key is missing, unlike the true default used when
        // reading the intent.
        mIsLegacyCommunity = savedInstanceState.getBoolean(KEY_COMMUNITY);
        mLeaseUUID = savedInstanceState. getString(KEY_LEASE);
    }

    @Override
    protected Fragment createFragment() {
        return ResidentDetailFragment.newInstance(mItem, mIsLegacyCommunity, mLeaseUUID);
    }

    @Override
    protected String getToolBarTitle() {
        return mTitle;
    }
}
