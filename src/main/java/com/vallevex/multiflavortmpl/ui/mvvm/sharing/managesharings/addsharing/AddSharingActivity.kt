/*
 * Hosts EditResourceFragment on a screen for creating or editing a sharing, with a toolbar that
 * shows a close icon and a title chosen by edit mode. The sharing and the edit flag come from the
 * intent built by newIntent and are saved in the instance state bundle. On recreation the saved
 * values override the intent values. The fragment is created only on first launch. initToolbar has
 * to run after isEditMode is settled, because the title is taken from it.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.addsharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.activity.BaseDaggerActivity
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ActivityNewResourceBinding
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.list.MySharingsListViewModel
import com.vallevex.multiflavortmpl.ui.sharing.managesharing.EditResourceFragment
import javax.inject.Inject

/**
 * Activity for adding a sharing
 */
class AddSharingActivity : BaseDaggerActivity() {
    private val viewModel: MySharingsListViewModel by viewModels()

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Chooses the toolbar title and is passed on to the fragment; stays false unless the intent or
     * the saved state sets it.
     */
    private var isEditMode = false

    private lateinit var binding: ActivityNewResourceBinding
    /**
     * Can stay null, for example when no sharing was put in the intent; null is passed on to the
     * fragment unchanged.
     */
    private var sharing: Sharing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewResourceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, sharing stays null and isEditMode stays false.
        if (intent.extras != null) {
            sharing = intent.getParcelableExtra(
                EXTRA_SHARING_OBJECT
            )
            isEditMode = intent.getBooleanExtra(
                EXTRA_EDIT_MODE,
                false
            )
        }
        // Read after the intent so that restored values take precedence.
        if (savedInstanceState != null) {
            sharing = savedInstanceState.getParcelable(
                KEY_SHARING_OBJECT
            )
            isEditMode = savedInstanceState.getBoolean(
                KEY_EDIT_MODE, false
            )
        }
        // Called only after both reads, because getToolBarTitle depends on the final isEditMode.
        initToolbar()

        // After recreation the fragment manager restores the existing fragment with its state.
        if (savedInstanceState != null) return
        val fragmentTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        val fragment: Fragment = EditResourceFragment.newInstance(sharing, isEditMode)
        // replace removes whatever is in the placeholder; the transaction is not added to the back
        // stack, so a back press does not undo it.
        fragmentTransaction.replace(
            R.id.new_resource_placeholder, fragment,
            null
        )
        fragmentTransaction.commit()
        // Runs the commit at once, so the fragment is attached before onCreate returns instead of
        // on a later loop pass.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current values so that onCreate restores them ahead of the intent extras.
        outState.putParcelable(
            KEY_SHARING_OBJECT,
            sharing
        )
        outState.putBoolean(
            KEY_EDIT_MODE,
            isEditMode
        )
    }

    /**
     * Configure the toolbar
     */
    private fun initToolbar() {
        setSupportActionBar(binding.addResourceToolbar.customToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close)
            it.title = resources.getString(getToolBarTitle())
        }
    }

    /**
     * Get the string resource for the title of the activity
     * @return string resource for the title of the activity
     */
    private fun getToolBarTitle(): Int {
        return if (isEditMode) R.string.tmpl_edit_resource else R.string.tmpl_new_resource
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The close icon is handled as a back press rather than as up navigation to a parent.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The EXTRA_ keys pair with newIntent; the KEY_ keys are used only in the instance state
         * bundle.
         */
        private const val EXTRA_SHARING_OBJECT = "com.vallevex.ui.mvvm.sharing.managesharings.addsharing.sharing"
        private const val EXTRA_EDIT_MODE = "com.vallevex.ui.mvvm.sharing.managesharings.addsharing.editmode"
        private const val KEY_SHARING_OBJECT = "key.addsharing.sharing"
        private const val KEY_EDIT_MODE = "key.addsharing.editmode"

        /**
         * Creates an intent for AddSharingActivity
         * @param packageContext context used to create the intent
         * @param sharing sharing to edit, if any
         * @param isEditMode whether an existing sharing is edited
         * @return intent starting AddSharingActivity
         */
        fun newIntent(packageContext: Context, sharing: Sharing?, isEditMode: Boolean): Intent {
            val intent = Intent(packageContext, AddSharingActivity::class.java)
            // Both extras are always put, so an intent from here always has non-null extras, even
            // when sharing is null.
            intent.putExtra(
                EXTRA_SHARING_OBJECT, sharing)
            intent.putExtra(
                EXTRA_EDIT_MODE, isEditMode)
            return intent
        }
    }
}
