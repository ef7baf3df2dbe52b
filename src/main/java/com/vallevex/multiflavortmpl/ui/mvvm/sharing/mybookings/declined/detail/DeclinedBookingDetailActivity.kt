/*
 * Hosts the detail screen of a declined booking as a single fragment. It takes a sharing uuid and
 * a booking uuid from the launch intent, or from saved state when the activity is recreated, and
 * passes both to the fragment it creates. Its toolbar title follows the view model's toolBarTitle.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings.declined.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.vallevex.multiflavortmpl.base.activity.SingleFragmentActivity

class DeclinedBookingDetailActivity : SingleFragmentActivity() {
    private val viewModel: ResourceBookingsViewModel by viewModels()

    private var sharingUuid: String? = null

    private var userBookingUuid: String? = null

    /**
     * Saved state is read after the intent extras, so on recreation its values replace the
     * intent's. Both ids are in place before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.extras != null) {
            sharingUuid = intent.getStringExtra(EXTRA_SHARING_UUID)
            userBookingUuid = intent.getStringExtra(EXTRA_USER_BOOKING_UUID)
        }

        if (savedInstanceState != null) {
            sharingUuid = savedInstanceState.getString(KEY_SHARING_UUID)
            userBookingUuid = savedInstanceState.getString(KEY_USER_BOOKING_UUID)
        }

        super.onCreate(savedInstanceState)

        // The title stays blank until toolBarTitle emits, then follows each value delivered while
        // the activity is at least started.
        setToolbarTitle("")

        viewModel.toolBarTitle.observe(this) {title ->
            setToolbarTitle(title)
        }
    }

    /**
     * Null ids are stored as null and read back as null in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(KEY_SHARING_UUID, sharingUuid)
        outState.putString(KEY_USER_BOOKING_UUID, userBookingUuid)
    }

    override fun createFragment(): DeclinedBookingDetailFragment =
        DeclinedBookingDetailFragment.newInstance(sharingUuid, userBookingUuid)

    companion object {
        private const val EXTRA_SHARING_UUID = "com.vallevex.ui.mvvm.sharing.mybookings.resourcebookings.detail.sharing.uuid"
        private const val EXTRA_USER_BOOKING_UUID = "com.vallevex.ui.mvvm.sharing.mybookings.resourcebookings.detail.userbooking.uuid"
        private const val KEY_SHARING_UUID = "key.mybookings.detail.sharing.uuid"
        private const val KEY_USER_BOOKING_UUID = "key.mybookings.detail.userbooking.uuid"

        // Either uuid may be null, and getStringExtra then returns null in onCreate.
        fun newIntent(packageContext: Context, sharingUuid: String?, bookingUuid: String?): Intent {
            val intent = Intent(packageContext, DeclinedBookingDetailActivity::class.java)
            intent.putExtra(EXTRA_SHARING_UUID, sharingUuid)
            intent.putExtra(EXTRA_USER_BOOKING_UUID, bookingUuid)
            return intent
        }
    }
}
