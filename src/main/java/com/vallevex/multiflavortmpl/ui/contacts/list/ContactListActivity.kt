/*
 * Shows a contact list screen for either a contact category or a menu item carried by the
 * launching intent. newIntent stores the argument under one of two extra keys chosen by its type.
 * onCreate reads both extras, lets saved state replace them, sets the toolbar title from the
 * category, then hosts a ContactListFragment built from whichever value is present.
 * onSaveInstanceState writes both values back, so recreation rebuilds the fragment with the same
 * argument.
 */
package com.vallevex.multiflavortmpl.ui.contacts.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu

import androidx.appcompat.widget.Toolbar

import com.vallevex.multiflavortmpl.R
import com.vallevex.tmplcommons.library.base.ParentFragment
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.tmplcommons.library.models.ContactCategory

class ContactListActivity : BaseDaggerActivity() {

    private var mCategory: ContactCategory? = null
    private var mMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_library_detail)

        // Intent extras are read first; either may be null when the intent carried the other type.
        if (intent != null) {
            mCategory = intent.getParcelableExtra(ARG_CATEGORY)
            mMenuItem = intent.getParcelableExtra(ARG_MENU_ITEM)
        }

        // On recreation the saved values replace the intent's, and a key saved as null gives null
        // here even if the intent held a value.
        if (savedInstanceState != null) {
            mCategory = savedInstanceState.getParcelable(KEY_CATEGORY)
            mMenuItem = savedInstanceState.getParcelable(KEY_MENU_ITEM)

        }

        // Runs after the fields are set because the toolbar title is read from mCategory.
        initToolbar()

        // The category takes precedence over the menu item
        val fragment = ContactListFragment.newInstance(
            (mCategory ?: mMenuItem) as Parcelable?
        )

        // The fragment is put into the placeholder on every onCreate, including recreation.
        supportFragmentManager.beginTransaction()
            .replace(R.id.library_detail_placeholder, fragment as ParentFragment, null)
            .commit()
        // Runs the commit at once, so the fragment is attached before onCreate returns.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_CATEGORY, mCategory)
        outState.putParcelable(KEY_MENU_ITEM, mMenuItem)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow enabled in initToolbar acts as Back, and the event is consumed.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar() {
        val toolbar: Toolbar = findViewById(R.id.custom_toolbar_library_detail)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // The title is an empty string when there is no category or its title is null, as on a
            // menu-item launch.
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(
                if (mCategory != null && mCategory!!.title != null) mCategory!!.title else ""
            )
        }
    }

    /**
     * Adds no items and returns true.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true

    companion object {
        /**
         * ARG_ keys name the intent extras, and KEY_ keys name the saved-state entries.
         */
        const val ARG_CATEGORY = "com.vallevex.contacts.list.category"
        const val ARG_MENU_ITEM = "com.vallevex.contacts.list.menu_item"
        const val KEY_CATEGORY = "com.vallevex.contacts.list.category.key"
        const val KEY_MENU_ITEM = "com.vallevex.contacts.list.menu_item.key"

        /**
         * Only a MenuItem or a ContactCategory is stored; any other value, or null, gives an
         * intent with no extra, and the fragment then receives null.
         */
        fun newIntent(context: Context?, category: Any?): Intent {
            val intent = Intent(context, ContactListActivity::class.java)
            if (category is MenuItem) {
                intent.putExtra(ARG_MENU_ITEM, category as Parcelable)
            } else if (category is ContactCategory) {
                intent.putExtra(ARG_CATEGORY, category as Parcelable)
            }
            return intent
        }
    }
}
