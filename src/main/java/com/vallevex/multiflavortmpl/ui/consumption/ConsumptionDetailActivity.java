/*
 * Screen that shows the consumption detail layout under a toolbar with an up button and a fixed
 * title. An int energy type arrives through the intent built by newIntent and is kept across
 * recreation through the saved instance state. The intent extra and the saved-state entry use
 * different keys: ARG_ENERGY_TYPE for the intent and KEY_ENERGY_TYPE for the bundle.
 */
package com.vallevex.multiflavortmpl.ui.consumption;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;

public class ConsumptionDetailActivity extends BaseDaggerActivity {
    public static final String KEY_ENERGY_TYPE = "key.com.tmpl.multiflavortmpl.consumption";
    public static final String ARG_ENERGY_TYPE = "com.vallevex.multiflavortmpl.consumption";
    private int mEnergyResourceType;
    public static Intent newIntent(Context packageContext, int type) {
        Intent intent = new Intent(packageContext, ConsumptionDetailActivity.class);
        intent.putExtra(ARG_ENERGY_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumption_detail);
        if (getIntent() != null) {
            // Falls back to 0 when the intent carries no energy type.
            mEnergyResourceType = getIntent().getIntExtra(ARG_ENERGY_TYPE, 0);
        }
        // Runs after the intent read, so on recreation the saved value wins; if the bundle lacks
        // the key the type becomes 0 even when the intent had one.
        if (savedInstanceState != null) {
            mEnergyResourceType = savedInstanceState.getInt(KEY_ENERGY_TYPE, 0);
        }
        initToolbar();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The int is boxed to Integer here, which getInt in onCreate can read back.
        outState.putSerializable(KEY_ENERGY_TYPE, mEnergyResourceType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.consumption_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the up button and title are only set when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String title = getResources().getString(R.string.tmpl_consumption_title);
            getSupportActionBar().setTitle(title);
        }
    }
}
