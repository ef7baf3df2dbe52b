/*
 * Hosts SelectDynamicSlotFragment for one sharing and one bookable time slot, both taken from the
 * launch intent or from saved state on recreation. Both values must be read before initToolbar and
 * the fragment are set up, because the toolbar title comes from the sharing and the fragment is
 * built from both values. onSaveInstanceState writes them back under separate bundle keys so a
 * recreated activity rebuilds the same screen.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelActivity
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ActivitySelectDynamicSlotBinding
import com.vallevex.multiflavortmpl.domain.entities.BookableTimeSlot
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class SelectDynamicSlotActivity : BaseAndroidViewModelActivity<SharingViewModel>() {

    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding: ActivitySelectDynamicSlotBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectDynamicSlotBinding.inflate(layoutInflater)
    }

    /**
     * Both stay null if the activity is started without extras and has no saved state; the toolbar
     * and the fragment then receive null.
     */
    private var bookableTimeSlot : BookableTimeSlot? = null
    private var sharing : Sharing? = null

    override fun getViewModel() : SharingViewModel {
        return ViewModelProvider(this, viewModelFactory)[SharingViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (intent.extras != null) {
            //values passed in the intent
            bookableTimeSlot = intent.getParcelableExtra(EXTRA_TIME_SLOT_OBJECT)
            sharing = intent.getParcelableExtra(EXTRA_SHARING_OBJECT)
        }
        //saved state overrides the intent values
        if (savedInstanceState != null) {
            bookableTimeSlot = savedInstanceState.getParcelable(KEY_TIME_SLOT_OBJECT)
            sharing = savedInstanceState.getParcelable(KEY_SHARING_OBJECT)
        }

        // Runs only after the fields are filled, since the title is read from sharing.
        initToolbar()

        // A new fragment replaces whatever sits in the placeholder on every onCreate, including
        // after recreation, so it is always built from the values just restored.
        val createFragment = SelectDynamicSlotFragment.newInstance(sharing, bookableTimeSlot)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.book_dynamic_sharing_placeholder, createFragment, null)
                .commit()
        // Runs the commit at once, so the fragment is attached before onCreate returns rather than
        // on a later main-loop pass.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(KEY_TIME_SLOT_OBJECT, bookableTimeSlot)
        outState.putParcelable(KEY_SHARING_OBJECT, sharing)
    }

    private fun initToolbar() {
        val toolbar = binding.customToolbarSelectDynamicSlot.root
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            // An empty title is shown when no sharing was supplied.
            title = sharing?.name ?: ""
        }
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Intent extras and saved-state entries use different key strings; newIntent writes the EXTRA_
     * keys that onCreate reads back from the intent.
     */
    companion object {
        //bundle
        private const val KEY_SHARING_OBJECT: String = "key.com.tmpl.multiflavortmpl.ui.mvvm.sharing.sharings.book.sharing.object"
        private const val KEY_TIME_SLOT_OBJECT: String = "key.com.tmpl.multiflavortmpl.ui.mvvm.sharing.sharings.book.timeslot"

        /**
         * Either argument may be null; it is stored as a null extra, and onCreate then reads null
         * for it.
         */
        fun newIntent(packageContext: Context?, sharing: Sharing?, bookableTimeSlot: BookableTimeSlot?) : Intent {
            val intent = Intent(packageContext, SelectDynamicSlotActivity::class.java)
            intent.putExtra(EXTRA_SHARING_OBJECT, sharing)
            intent.putExtra(EXTRA_TIME_SLOT_OBJECT, bookableTimeSlot)
            return intent
        }

         //extra
        private const val EXTRA_SHARING_OBJECT: String = "com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.sharing.object"
        private const val EXTRA_TIME_SLOT_OBJECT: String = "com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.timeslot"
    }
}
