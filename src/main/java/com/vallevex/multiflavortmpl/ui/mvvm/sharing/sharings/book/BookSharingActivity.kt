/*
 * Hosts the booking screen for one sharing. It takes the sharing object or its id from the launch
 * intent, asks SharingViewModel to load the sharing when only the id is present, and puts a
 * booking fragment chosen by the sharing's time unit into a single placeholder. Loaded sharings
 * arrive through the LiveData from fetchSharing, observed in onCreate, which stores them in
 * mSharing and updates the toolbar title and fragment. When a result with REQUEST_DYNAMIC_BOOKING
 * comes back OK and the view model asks for basket payment, a basket fragment replaces the booking
 * fragment in the same placeholder. Callback URIs in the intent data are checked in onResume and
 * handed to the view model once, with consumedIntent and sharingId kept across re-creation.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.base.androidViewModel.BaseAndroidViewModelActivity
import com.vallevex.multiflavortmpl.data.remote.network.errorhandler.NetworkErrorHandler
import com.vallevex.multiflavortmpl.databinding.ActivityBookResourceBinding
import com.vallevex.multiflavortmpl.domain.entities.Basket
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.domain.entities.SharingBooking
import com.vallevex.multiflavortmpl.ui.OnToolBarTitleChangeCallback
import com.vallevex.multiflavortmpl.ui.ecommerce.basket.BasketFragment
import com.vallevex.tmplcommons.library.base.data.Resource
import com.vallevex.tmplcommons.library.base.data.ResourceState
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class BookSharingActivity :
        BaseAndroidViewModelActivity<SharingViewModel>(),
        OnToolBarTitleChangeCallback {

    /**
     * LazyThreadSafetyMode.NONE drops locking, so the binding must only be touched from one
     * thread, here the thread that runs the lifecycle callbacks.
     */
    private val binding: ActivityBookResourceBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBookResourceBinding.inflate(
                layoutInflater
        )
    }

    /**
     * Makes sure the intent data is only handled once, also when the activity
     * is re-created.
     */
    private var consumedIntent: Boolean = false

    /**
     * Sharing passed in the launch intent, or the one last loaded by the view model; null means it
     * still has to be fetched by sharingId.
     */
    private var mSharing: Sharing? = null
    /**
     * Id used to fetch the sharing when no object was passed; after re-creation the saved value
     * replaces the one read from the intent.
     */
    private var sharingId: String? = null

    /**
     * Receives the throwable of a failed sharing load from observeSharing.
     */
    @Inject
    lateinit var networkErrorHandler: NetworkErrorHandler

    /**
     * getViewModel needs this factory, so it has to be injected before onCreate first calls
     * getViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * BaseViewModel created in this Activity scope
     */
    override fun getViewModel(): SharingViewModel =
        ViewModelProvider(this, viewModelFactory)[SharingViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Intent extras are read first so that the saved state applied next wins for sharingId.
        if (intent.extras != null) {
            mSharing = intent.getParcelableExtra(EXTRA_SHARING_OBJECT)
            sharingId = intent.getStringExtra(EXTRA_SHARING_ID)
        }

        // Restoring consumedIntent keeps a callback URI that was already handled from being
        // handled again after re-creation.
        if (savedInstanceState != null) {
            consumedIntent = savedInstanceState.getBoolean(KEY_CONSUMED_INTENT)
            sharingId = savedInstanceState.getString(KEY_SHARING_ID)
        }

        // The observer is registered before getSharing runs, so a load started below reaches
        // observeSharing.
        getViewModel().fetchSharing().observe(this) { observeSharing(it) }
        getViewModel().logAnalyticsEvent()

        initToolbar()
        // On a fresh start the sharing is shown or fetched here; after re-creation
        // onRestoreInstanceState does it instead.
        if (savedInstanceState == null) {
            getSharing()
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so handleIntentData relies on consumedIntent and the history
        // flag to act once per intent.
        intent.data?.let { handleIntentData(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_CONSUMED_INTENT, consumedIntent)
        outState.putString(KEY_SHARING_ID, sharingId)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Only reached when there is saved state, which mirrors the savedInstanceState == null
        // branch in onCreate.
        getSharing()
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_DYNAMIC_BOOKING -> {
                val bookingCreated = data?.getBooleanExtra(EXTRA_BOOKING_CREATED, false)
                val booking: SharingBooking? = data?.getParcelableExtra(EXTRA_BOOKING)
                // The view model decides from mSharing, which may still be null here, whether the
                // basket is needed.
                if (getViewModel().requiresBasketPayment(mSharing)) {
                    openBasket()
                }
            }
        }
    }

    /**
     * Launch [BasketFragment]
     */
    private fun openBasket() {
        // The template always yields a String: if the sharing or its partner id is null, the id
        // becomes the four letters null. The market place carries only that id and empty lists.
        val marketPlace = "${mSharing?.ecommercePartnerId}".let {
            MarketPlace(
                    id = it,
                    categories = emptyList(),
                    openingHours = emptyList(),
                    products = emptyList(),
                    specialOpeningRules = emptyList(),
            )
        }
        // A new basket with an empty id, bound to the same market place.
        val fragment = BasketFragment.newInstance(
                marketPlace,
                Basket("", marketPlace, null)
        )
        supportFragmentManager.beginTransaction()
                .replace(R.id.book_resource_activity_placeholder, fragment, null)
                .commit()
        // Runs the replace at once so the basket is in place when this method returns.
        supportFragmentManager.executePendingTransactions()
    }

    override fun onNewIntent(intent: Intent) {
        Timber.d("onNewIntent")
        super.onNewIntent(intent)
        // setIntent makes the next onResume read the new URI, and resetting consumedIntent lets
        // that URI be handled once.
        setIntent(intent)
        this.consumedIntent = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val handled: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                handled = super.onOptionsItemSelected(item)
            }

            else ->
                handled = super.onOptionsItemSelected(item)
        }

        return handled
    }

    /**
     * Sets the title of the toolbar.
     */
    override fun setToolBarTitleCallback(title: String) {
        // Does nothing when no action bar has been set yet.
        supportActionBar?.title = title
    }

    private fun initToolbar() {
        val toolbarBinding = binding.customToolbarBookResource
        // The custom toolbar becomes the action bar. It starts with an empty title until the
        // sharing is known, and its up arrow reaches onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbarBinding.root)
        supportActionBar?.title = ""
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun handleIntentData(uri: Uri) {
        // Ignore intents that came from history.
        if (intent != null &&
                (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            return
        }
        // Ignore intents that were already handled
        if (consumedIntent) {
            return
        }

        // The intent is marked consumed before the scheme and host checks, so a URI that does not
        // match is also handled only once.
        this.consumedIntent = true
        /**
         * Only handle the app's own Swish callback links.
         */
        if (!StringUtils.equals(
                        uri.scheme,
                        "com.vallevex.sampleservice"
                ) ||
                !StringUtils.equals(
                        uri.host,
                        URI_HOST
                )
        ) {
            return
        }

        // Only a URI whose scheme and host both match gets here; StringUtils.equals treats a null
        // scheme or host as not equal.
        getViewModel().handleSwishDataPayload(uri)
    }

    /**
     * Uses the sharing already held when there is one; otherwise it loads the sharing by id and
     * lets observeSharing call updateUI when the result arrives.
     */
    private fun getSharing() {
        if (mSharing == null) {
            getViewModel().getSharing(sharingId)
        } else {
            updateUI(mSharing)
        }
    }

    private fun updateUI(sharing: Sharing?) {
        val title = sharing?.name ?: StringUtils.EMPTY
        setToolBarTitleCallback(title)
        // A fragment is added only when the placeholder is empty, so after re-creation the
        // restored fragment or an open basket is kept and only the title changes.
        if (supportFragmentManager.findFragmentById(R.id.book_resource_activity_placeholder) == null) {
            beginFragmentTransaction(sharing)
        }
    }

    private fun beginFragmentTransaction(sharing: Sharing?) {
        val fragment: Fragment = getBookingsFragment(sharing)
        supportFragmentManager.beginTransaction()
                .replace(R.id.book_resource_activity_placeholder, fragment, null)
                .commit()
        // Forcibly execute the pending transactions so that we do not have to wait on the handler
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * DAILY and WEEKLY share the interval fragment and DYNAMIC gets its own; any other value,
     * including a null sharing or time unit, throws an Error.
     */
    private fun getBookingsFragment(sharing: Sharing?): Fragment =
            when (val timeUnit = sharing?.timeUnit) {
                Sharing.TimeUnit.DAILY,
                Sharing.TimeUnit.WEEKLY -> BookIntervalSharingFragment.newInstance(sharing)

                Sharing.TimeUnit.DYNAMIC -> BookDynamicSharingFragment.newInstance(sharing)
                else -> throw Error("Cannot open book sharing view for sharing: ${sharing?.name} because timeUnit is: $timeUnit")
            }

    private fun observeSharing(resource: Resource<Sharing>) {
        when (resource.status) {
            ResourceState.SUCCESS -> {
                // Keeping the loaded sharing lets later getSharing and openBasket calls use it
                // without another fetch.
                mSharing = resource.data
                updateUI(resource.data)
            }
            // Reflection on the anonymous object gives the name of its enclosing method,
            // observeSharing, which goes to the error handler as a label. Loading states fall
            // through to the no-op branch.
            ResourceState.ERROR ->
                networkErrorHandler.handleError(resource.throwable, object : Any() {}.javaClass.enclosingMethod?.name)

            else -> {
                //no-op
            }
        }
    }

    companion object {
        /**
         * onActivityResult acts only on results that carry this request code.
         */
        const val REQUEST_DYNAMIC_BOOKING = 3939
        private const val EXTRA_SHARING_OBJECT =
                "com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.sharing.object"
        private const val EXTRA_SHARING_ID =
                "com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.sharing.id"
        /**
         * Saved-state key made from the extra key with a key. prefix.
         */
        private const val KEY_SHARING_ID =
                "key.$EXTRA_SHARING_ID"
        private const val KEY_CONSUMED_INTENT =
                "key.instance.state.consumed"
        /**
         * Host that a callback URI must have before it is passed to the view model.
         */
        const val URI_HOST = "open.book.sharing.activity.receiver"
        /**
         * Result extra read in onActivityResult for REQUEST_DYNAMIC_BOOKING.
         */
        const val EXTRA_BOOKING = "com.vallevex.ui.mvvm.sharing.sharings.booking"
        const val EXTRA_BOOKING_CREATED = "com.vallevex.ui.mvvm.sharing.sharings.booking.created"

        /**
         * Either argument may be null; onCreate reads both, and the sharing is fetched by id only
         * when no object was passed.
         */
        fun newIntent(
                packageContext: Context?,
                sharingId: String?,
                sharing: Sharing?,
        ): Intent {

            return Intent(packageContext, BookSharingActivity::class.java).apply {
                putExtra(EXTRA_SHARING_OBJECT, sharing)
                putExtra(EXTRA_SHARING_ID, sharingId)
            }
        }
    }
}
