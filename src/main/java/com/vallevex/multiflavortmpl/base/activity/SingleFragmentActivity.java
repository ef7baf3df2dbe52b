/*
 * Base activity that shows a single fragment in R.id.fragment_container under a custom toolbar
 * with an up arrow. Subclasses supply the fragment through createFragment and may override the
 * title, layout and home icon hooks, which onCreate reads once. The fragment is created only when
 * the container is empty, so a fragment restored after a configuration change is reused. The home
 * button navigates to the declared parent activity, or acts as back when none is declared.
 */
package com.vallevex.multiflavortmpl.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallevex.multiflavortmpl.R;

public abstract class SingleFragmentActivity extends BaseDaggerActivity {

    private Toolbar mToolbar;

    protected abstract Fragment createFragment();

    protected String getToolBarTitle(){
        return getString(R.string.app_name);
    }

    protected int getLayoutResId(){
        return R.layout.activity_single_fragment;
    }

    protected int getHomeIndicator() {
        return R.drawable.ic_arrow_left_toolbar;
    }

    /**
     * Must be called after onCreate, which is where mToolbar is assigned.
     */
    protected void setToolbarTitle(String title) {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout from getLayoutResId must contain views with the ids
        // custom_toolbar_single_fragment and fragment_container, since both are looked up below.
        setContentView(getLayoutResId());

            mToolbar = findViewById(R.id.custom_toolbar_single_fragment);

            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getToolBarTitle());
            getSupportActionBar().setHomeAsUpIndicator(getHomeIndicator());

        FragmentManager fm = getSupportFragmentManager();

        Fragment fragment = fm.findFragmentById(R.id.fragment_container);

        // A non-null result means the fragment manager restored the fragment from saved state;
        // adding another here would put a second fragment in the container.
        if (fragment == null) {
            fragment = createFragment();
            if (fragment != null) {
                fm.beginTransaction()
                        .add(R.id.fragment_container, fragment)
                        .commit();
            } else {
                // A subclass returning null closes the activity instead of leaving an empty
                // container on screen.
                finish();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                Intent parentIntent = NavUtils.getParentActivityIntent(this);
                if (parentIntent != null) {
                    // CLEAR_TOP removes activities above an existing parent instance in the task,
                    // so up returns to it rather than stacking a new copy.
                    parentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    NavUtils.navigateUpTo(this, parentIntent);
                    return true;
                } else {
                    // Without a declared parent, up behaves like back; the break then lets the
                    // superclass also see the item.
                    onBackPressed();
                }

                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
