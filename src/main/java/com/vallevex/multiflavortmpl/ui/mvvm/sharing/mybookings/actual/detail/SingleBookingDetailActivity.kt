/*
 * Hosts a booking detail screen in a single fragment and carries six optional strings into it: the
 * sharing id, the booking id, the name, the image, the order id and the basket id. newIntent packs
 * the strings as intent extras. onCreate restores them from the intent or from saved state before
 * the base class runs, and onSaveInstanceState writes them back under separate keys.
 * createFragment hands all six to BookingDetailFragment. The toolbar title starts as the sharing
 * name and then follows the view model's toolBarTitle stream.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.actual.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity

import javax.inject.Inject

class SingleBookingDetailActivity : SingleFragmentViewModelActivity<MyBookingDetailViewModel>() {

    companion object {

        private const val EXTRA_SHARING_UUID = "com.vallevex.ui.mvvm.sharing.mybookings.detail.sharing.uuid"
        /**
         * Unlike the other extra names, this one is not private, so code outside the class can
         * read it.
         */
        val EXTRA_USER_BOOKING_UUID = "com.vallevex.ui.mvvm.sharing.mybookings.detail.userbooking.uuid"
        private const val EXTRA_SHARING_NAME = "com.vallevex.ui.mvvm.sharing.mybookings.detail.sharing.name"
        private const val EXTRA_SHARING_IMAGE = "com.vallevex.ui.mvvm.sharing.mybookings.detail.sharing.image"
        private const val EXTRA_ECOMMERCE_ORDER_ID = "com.vallevex.ui.mvvm.sharing.mybookings.detail.order.id"
        private const val EXTRA_ECOMMERCE_BASKET_ID = "com.vallevex.ui.mvvm.sharing.mybookings.detail.basket.id"
        /**
         * The KEY_ names are used only with the saved-state Bundle and are kept apart from the
         * EXTRA_ names used on the Intent.
         */
        private const val KEY_SHARING_UUID = "key.mybookings.detail.sharing.uuid"
        private const val KEY_USER_BOOKING_UUID = "key.mybookings.detail.userbooking.uuid"
        private const val KEY_SHARING_NAME = "key.mybookings.detail.sharing.name"
        private const val KEY_SHARING_IMAGE = "key.mybookings.detail.sharing.image"
        private const val KEY_ECOMMERCE_ORDER_ID = "key.mybookings.detail.order.id"
        private const val KEY_ECOMMERCE_BASKET_ID = "key.mybookings.detail.basket.id"

        /**
         * Every argument may be null; a null is stored as-is, and the matching field in the
         * started activity then reads back as null.
         */
        fun newIntent(packageContext: Context,
                      sharingUuid: String?,
                      bookingUuid: String?,
                      sharingName: String?,
                      sharingImage: String?,
                      eCommerceOrderId: String?,
                      eCommerceBasketId: String?): Intent {
            val intent = Intent(packageContext, SingleBookingDetailActivity::class.java)
            intent.putExtra(EXTRA_SHARING_UUID, sharingUuid)
            intent.putExtra(EXTRA_USER_BOOKING_UUID, bookingUuid)
            intent.putExtra(EXTRA_SHARING_NAME, sharingName)
            intent.putExtra(EXTRA_SHARING_IMAGE, sharingImage)
            intent.putExtra(EXTRA_ECOMMERCE_ORDER_ID, eCommerceOrderId)
            intent.putExtra(EXTRA_ECOMMERCE_BASKET_ID, eCommerceBasketId)
            return intent
        }
    }

    /**
     * These hold either the launch values or the restored values; each stays null until onCreate
     * fills it.
     */
    private var sharingUuid: String? = null
    private var userBookingUuid: String? = null
    private var sharingName: String? = null
    private var sharingImage: String? = null
    private var eCommerceOrderId: String? = null
    private var eCommerceBasketId: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModelProvider returns the same instance for this activity, so calling this more than
     * once, as onCreate does, does not build a second view model.
     */
    override fun getViewModel(): MyBookingDetailViewModel {
        return ViewModelProvider(this, viewModelFactory)[MyBookingDetailViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Intent values are read first so that a fresh launch, which has no saved state, still
        // gets its arguments.
        if (intent.extras != null) {
            sharingUuid = intent.getStringExtra(EXTRA_SHARING_UUID)
            userBookingUuid = intent.getStringExtra(EXTRA_USER_BOOKING_UUID)
            sharingName = intent.getStringExtra(EXTRA_SHARING_NAME)
            sharingImage = intent.getStringExtra(EXTRA_SHARING_IMAGE)
            eCommerceOrderId = intent.getStringExtra(EXTRA_ECOMMERCE_ORDER_ID)
            eCommerceBasketId = intent.getStringExtra(EXTRA_ECOMMERCE_BASKET_ID)
        }
        // On recreation the saved values replace the intent values, including a saved null.
        if (savedInstanceState != null) {
            sharingUuid = savedInstanceState.getString(KEY_SHARING_UUID)
            userBookingUuid = savedInstanceState.getString(KEY_USER_BOOKING_UUID)
            sharingName = savedInstanceState.getString(KEY_SHARING_NAME)
            sharingImage = savedInstanceState.getString(KEY_SHARING_IMAGE)
            eCommerceOrderId = savedInstanceState.getString(KEY_ECOMMERCE_ORDER_ID)
            eCommerceBasketId = savedInstanceState.getString(KEY_ECOMMERCE_BASKET_ID)
        }
        // The fields are filled before super.onCreate, so anything the base class does during that
        // call already sees them.
        super.onCreate(savedInstanceState)
        // This gives an immediate title, and any later toolBarTitle value replaces it.
        sharingName?.let { setToolbarTitle(it) }

        // The observer is tied to this activity's lifecycle; each value it receives resets the
        // toolbar title.
        getViewModel().toolBarTitle().observe(this,
            Observer { s -> setToolbarTitle(s) }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These writes use the same keys that onCreate reads, so the six values survive
        // recreation.
        outState.putString(KEY_SHARING_UUID, sharingUuid)
        outState.putString(KEY_USER_BOOKING_UUID, userBookingUuid)
        outState.putString(KEY_SHARING_NAME, sharingName)
        outState.putString(KEY_SHARING_IMAGE, sharingImage)
        outState.putString(KEY_ECOMMERCE_ORDER_ID, eCommerceOrderId)
        outState.putString(KEY_ECOMMERCE_BASKET_ID, eCommerceBasketId)
    }

    /**
     * The arguments are passed in the same order as newIntent's parameters.
     */
    override fun createFragment(): Fragment {
        return BookingDetailFragment.newInstance(
            sharingUuid,
            userBookingUuid,
            sharingName,
            sharingImage,
            eCommerceOrderId,
            eCommerceBasketId)
    }
}
