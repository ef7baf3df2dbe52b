/*
 * Shows the detail screen for one booking of a sharing, as an activity that hosts a single
 * fragment. newIntent packs a sharing uuid, an optional booking uuid, a name and an image as
 * extras. onCreate reads them and lets saved values replace them, and createFragment hands all
 * four to the fragment. The view model's toolbar title stream sets the action bar title.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vallevex.multiflavortmpl.base.activity.SingleFragmentViewModelActivity

import javax.inject.Inject

class SingleMySharingBookingDetailActivity : SingleFragmentViewModelActivity<MySharingBookingDetailViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Each of these four values stays null when neither the intent nor the saved bundle carries
     * it, and is then passed on as null to the fragment.
     */
    private var sharingUuid: String? = null
    private var userBookingUuid: String? = null
    private var sharingName: String? = null
    private var sharingImage: String? = null

    override fun getViewModel(): MySharingBookingDetailViewModel =
        ViewModelProvider(this, viewModelFactory).get(MySharingBookingDetailViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.extras != null) {
            sharingUuid = intent.getStringExtra(EXTRA_SHARING_UUID)
            userBookingUuid = intent.getStringExtra(EXTRA_USER_BOOKING_UUID)
            sharingName = intent.getStringExtra(EXTRA_SHARING_NAME)
            sharingImage = intent.getStringExtra(EXTRA_SHARING_IMAGE)
        }
        // Saved state is read after the extras, so after recreation the bundle's values win; a key
        // missing from the bundle yields null and overwrites the extra.
        if (savedInstanceState != null) {
            sharingUuid = savedInstanceState.getString(KEY_SHARING_UUID)
            userBookingUuid = savedInstanceState.getString(KEY_USER_BOOKING_UUID)
            sharingName = savedInstanceState.getString(KEY_SHARING_NAME)
            sharingImage = savedInstanceState.getString(KEY_SHARING_IMAGE)
        }
        // The fields are filled before this call, so createFragment sees them even if the base
        // class builds the fragment during creation.
        super.onCreate(savedInstanceState)
        // With this activity as owner, updates stop once it is destroyed; without an action bar
        // the title is dropped.
        getViewModel().toolBarTitle().observe(this, Observer<String> { this.observeToolbarTitle(it) })
    }

    /**
     * Uses the same KEY_ names that onCreate reads, so a recreated activity rebuilds the fragment
     * with the same arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SHARING_UUID, sharingUuid)
        outState.putString(KEY_USER_BOOKING_UUID, userBookingUuid)
        outState.putString(KEY_SHARING_NAME, sharingName)
        outState.putString(KEY_SHARING_IMAGE, sharingImage)
    }

    override fun createFragment(): Fragment {
        return MySharingBookingDetailFragment.newInstance(sharingUuid, userBookingUuid, sharingName, sharingImage)
    }

    private fun observeToolbarTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    companion object {

        private const val KEY_SHARING_UUID = "key.mysharings.detail.detail.sharing.uuid"
        private const val KEY_USER_BOOKING_UUID = "key.mysharings.detail.detail.userbooking.uuid"
        private const val KEY_SHARING_NAME = "key.mysharings.detail.detail.sharing.name"
        private const val KEY_SHARING_IMAGE = "key.mysharings.detail.detail.sharing.image"


        private const val EXTRA_SHARING_UUID = "com.vallevex." + "ui.mvvm.sharing.managesharings.mysharings.detail.detail.sharing.uuid"
        val EXTRA_USER_BOOKING_UUID = "com.vallevex." + "ui.mvvm.sharing.managesharings.mysharings.detail.detail.userbooking.uuid"

        private const val EXTRA_SHARING_NAME = "com.vallevex." + "ui.mvvm.sharing.managesharings.mysharings.detail.detail.sharing.name"

        private const val EXTRA_SHARING_IMAGE = "com.vallevex." + "ui.mvvm.sharing.managesharings.mysharings.detail.detail.sharing.image"


        /**
         * Only sharingUuid is non-null here; the other three may be stored as null extras, which
         * onCreate reads back as null.
         */
        fun newIntent(packageContext: Context, sharingUuid: String, bookingUuid: String?, sharingName: String?, sharingImage: String?): Intent {
            val intent = Intent(packageContext, SingleMySharingBookingDetailActivity::class.java)
            intent.putExtra(EXTRA_SHARING_UUID, sharingUuid)
            intent.putExtra(EXTRA_USER_BOOKING_UUID, bookingUuid)
            intent.putExtra(EXTRA_SHARING_NAME, sharingName)
            intent.putExtra(EXTRA_SHARING_IMAGE, sharingImage)
            return intent
        }
    }
}
