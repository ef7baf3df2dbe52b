/*
 * Shows a user list for one category: newIntent packs a MenuItem into the launch Intent, and
 * onCreate reads it back, preferring the saved-instance copy after recreation. onCreate then sets
 * the toolbar title from the category and hosts a UserListFragment built for it. The category is
 * the only state the activity keeps across recreation, and onSaveInstanceState writes it under its
 * own key.
 */
package com.vallevex.multiflavortmpl.ui.contacts.users;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity;
import com.vallevex.multiflavortmpl.domain.entities.MenuItem;

public class UserListActivity extends BaseDaggerActivity {

    /**
     * Key for the category in the saved-instance Bundle. It is separate from the Intent extra key
     * below, so the two never collide.
     */
    public static final String KEY_CATEGORY = "com.vallevex.contacts.list.category.key";
    public static final String ARG_CATEGORY = "com.vallevex.contacts.list.category";

    private MenuItem mCategory;

    public static Intent newIntent(final Context context, final MenuItem category) {
        final Intent intent = new Intent(context, UserListActivity.class);
        // The cast selects the Parcelable overload of putExtra, so a category that is not
        // Parcelable fails here with ClassCastException.
        intent.putExtra(ARG_CATEGORY, (Parcelable) category);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_detail);
        if (getIntent() != null) {
            mCategory = getIntent().getParcelableExtra(ARG_CATEGORY);
        }
        // Runs after the Intent read so a restored category overrides the launch extra. If the
        // saved Bundle lacks the entry, mCategory becomes null.
        if (savedInstanceState != null) {
            mCategory = savedInstanceState.getParcelable(KEY_CATEGORY);
        }
        // Must follow the category read, because the toolbar title is taken from mCategory.
        initToolbar();
        final UserListFragment userListFragment = UserListFragment.newInstance(mCategory);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.library_detail_placeholder, userListFragment, null)
                .commit();
        // Runs the replace at once, so the fragment is attached before onCreate returns.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_CATEGORY, mCategory);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Adds no items; returning true only lets the menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final android.view.MenuItem item) {
        // android.R.id.home is the up arrow enabled in initToolbar, and tapping it behaves like
        // the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initToolbar() {
        final Toolbar header = findViewById(R.id.custom_toolbar_library_detail);
        setSupportActionBar(header);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // A null category gives an empty title instead of a NullPointerException.
            final String title = mCategory != null ? mCategory.getTitle() : "";
            getSupportActionBar().setTitle(title);
        }
    }
}
