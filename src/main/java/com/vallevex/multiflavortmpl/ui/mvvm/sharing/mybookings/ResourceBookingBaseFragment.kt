/*
 * Base for booking screens: typed on a view model, it offers overridable helpers that copy booking
 * fields into views handed in by a subclass. The helpers keep no view references. Only
 * updateResourceName also writes shared state: it stores the shown name in sharingName, next to
 * the sharing and booking UUIDs that subclasses fill in. The owner helper builds a contact card
 * and wires its email and phone buttons to system intents. Each button is hidden when its field is
 * blank.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.mybookings

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment
import com.vallevex.multiflavortmpl.databinding.LayoutUserContactBinding
import com.vallevex.multiflavortmpl.domain.entities.SharingBookingStatus
import com.vallevex.multiflavortmpl.domain.entities.SharingUser
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonLightStark
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils

import org.apache.commons.lang3.StringUtils

abstract class ResourceBookingBaseFragment<V : ViewModel> : BaseViewModelFragment<V>() {

    // Shared attributes
    var sharingUuid: String? = null
    var bookingUuid: String? = null
    var sharingName: String? = null

    // region @@ Update & Populate Booking Details @@
    open fun updateResourceName(textView: TextView, name: String?) {
        // Stored even when name is null, so a null clears an earlier value while the text view
        // keeps its old text.
        sharingName = name
        name?.let {
            textView.text = it
        }
    }

    open fun updateBookingTime(textView: TextView, startDate: String?, endDate: String?) {
        textView.text = DateUtils.getUiDisplayLocalDateRange(startDate, endDate)
    }

    open fun updateBookingStatus(button: MaterialButtonLightStark, status: SharingBookingStatus?, @StringRes stringRes: Int) {
        button.setStatusStyle(status)
        button.text = getString(stringRes)
    }

    open fun updateResourceOwner(ownerLayout: LayoutUserContactBinding, user: SharingUser?) {
        user?.apply {
            val name = this.firstName + " " + this.lastName
            ownerLayout.image.apply {
                setUserId(uuid)
                setUserNames(*CommonUtils.getSeparatedNames(name))
                setImagePath(profile.profileImage)
            }
            // A non-blank public lease name wins; otherwise the joined name is shown, e.g. first
            // name "Ana" and last name "Ruiz" give "Ana Ruiz".
            ownerLayout.title.text =
                    if (leasePublicName?.isNotBlank() == true) leasePublicName else name

            // Falls back to the apartment number only when the internal premises number is blank.
            ownerLayout.subtitle.text =
                    if (premisesInternalNumber.isNotBlank()) premisesInternalNumber else premisesLfrApartmentNumber

            // A blank or null email hides the button, so a listener left from an earlier owner has
            // no visible button to trigger it.
            if (StringUtils.isNotBlank(email)) {
                ownerLayout.emailView.visible()
                ownerLayout.emailView.setOnClickListener {
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email?subject=&body=")).apply {
                        // context is null once the fragment is detached, and then the click does
                        // nothing.
                        context?.startActivity(this)
                    }
                }
            } else {
                ownerLayout.emailView.gone()
            }

            // Same visibility rule as email: the dial button shows only for a non-blank phone.
            if (StringUtils.isNotBlank(phone)) {
                ownerLayout.phoneView.visible()
                ownerLayout.phoneView.setOnClickListener {
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).apply {
                        context?.startActivity(this)
                    }
                }
            } else {
                ownerLayout.phoneView.gone()
            }
        }
    }
    // endregion @@ Update & Populate Booking Details @@
}
