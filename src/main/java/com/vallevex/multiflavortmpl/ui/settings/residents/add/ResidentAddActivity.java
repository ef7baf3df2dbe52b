/*
 * Opens the screen for inviting a resident to a Community. newIntent packs the Community as a
 * parcelable extra, onCreate reads it back and applies a theme and window background, and
 * createFragment hands that Community to ResidentAddFragment. The toolbar shows the invite title,
 * with a close icon as the home indicator.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;
import com.vallevex.multiflavortmpl.domain.entities.Community;

public class ResidentAddActivity extends SingleFragmentActivity {

    public static final String ARG_COMMUNITY = "com.vallevex.settings.residents.add.community";
    public static final String KEY_COMMUNITY = "com.vallevex.settings.residents.add.community.key";


    private Community mCommunity;

    public static Intent newIntent(Context packageContext, Community community) {
        Intent i = new Intent(packageContext, ResidentAddActivity.class);
        i.putExtra(ARG_COMMUNITY, community);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        disableOverrideAnimation();

        if (getIntent().getExtras() != null) {
            // getExtras is non-null whenever any extra was put, so an intent without ARG_COMMUNITY
            // still leaves mCommunity null, and that null goes on to the fragment.
            mCommunity = getIntent().getParcelableExtra(ARG_COMMUNITY);
        }
        // Theme and background are set before super.onCreate, because Android applies a theme only
        // to views inflated after it is set.
        setTheme(R.style.AppTheme_DefaultColor);
        getWindow().setBackgroundDrawableResource(R.drawable.main_menu_background);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Fragment createFragment() {
        return ResidentAddFragment.newInstance(mCommunity);
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.tmpl_invite_resident);
    }

    @Override
    protected int getHomeIndicator() {
        return R.drawable.ic_close;
    }
}
