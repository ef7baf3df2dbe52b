/*
 * Hosts a ContactDetailFragment for a single Contact passed in the launching Intent, which
 * newIntent builds. The contact is read from the intent in onCreate, kept across recreation
 * through the saved instance state, and handed to the fragment when createFragment is called. The
 * toolbar starts with the contacts title, fragments can replace it through
 * setToolBarTitleCallback, and the toolbar home button acts as back.
 */
package com.vallevex.multiflavortmpl.ui.contacts.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity;
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback;
import com.vallevex.tmplcommons.library.models.Contact;

public class ContactDetailActivity extends SingleFragmentActivity implements OnToolBarTitleChangeCallback {
    /**
     * Extra key under which newIntent stores the contact; it is public, so other code can read or
     * build the same extra.
     */
    public static final String ARG_CONTACT = "com.vallevex.multiflavortmpl.contacts.contact";

    private static final String KEY_CONTACT = "com.vallevex.multiflavortmpl.contacts.contact.key";

    private Contact mContact;

    public static Intent newIntent(Context packageContext, Contact contact) {
        final Intent intent = new Intent(packageContext, ContactDetailActivity.class);
        intent.putExtra(ARG_CONTACT, contact);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The contact is read before super.onCreate so it is already set if the base class calls
        // createFragment during onCreate.
        if (getIntent().getExtras() != null) {
            mContact = getIntent().getParcelableExtra(ARG_CONTACT);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_CONTACT, mContact);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // onRestoreInstanceState only runs with a non-null bundle, so the contact saved in
        // onSaveInstanceState replaces the intent value here.
        mContact = savedInstanceState.getParcelable(KEY_CONTACT);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Fragment createFragment() {
        return ContactDetailFragment.newInstance(mContact);
    }

    @Override
    protected String getToolBarTitle() {
        return getResources().getString(R.string.tmpl_contacts);
    }

    @Override
    public void setToolBarTitleCallback(@NonNull String title) {
        setToolbarTitle(title);
    }
}
