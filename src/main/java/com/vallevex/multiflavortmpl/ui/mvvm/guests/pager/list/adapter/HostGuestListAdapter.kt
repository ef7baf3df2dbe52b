/*
 * Shows a list of guests in a RecyclerView, one row per guest with the timed avatar icon, the
 * email and the activation-to-expiry range. Tapping a row hands that guest to the constructor
 * callback. The adapter keeps the MutableList it was given and changes it in place in updateList,
 * so the caller's list object changes too.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.guests.pager.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.GuestListItemBinding
import com.vallevex.multiflavortmpl.domain.entities.Guest
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.tmplcommons.library.utils.DateUtils
import kotlinx.android.extensions.LayoutContainer
import org.threeten.bp.ZonedDateTime

class HostGuestListAdapter(
    private val guests: MutableList<Guest>,
    private val clickListener: (Guest) -> Unit
) : RecyclerView.Adapter<HostGuestListAdapter.GuestListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestListHolder {
        val v = parent.inflate(R.layout.guest_list_item, false)
        return GuestListHolder(v)
    }

    override fun getItemCount(): Int = guests.size

    override fun onBindViewHolder(holder: GuestListHolder, position: Int) {
        // Recycled holders are rebound here for new positions, so bind must overwrite every field
        // and the click target each time.
        holder.bind(guests.get(position), clickListener)
    }

    inner class GuestListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        private var guest: Guest? = null
        private val binding = GuestListItemBinding.bind(v)

        fun bind(guest: Guest, clickListener: (Guest) -> Unit) = with(binding) {
            image.setImageDrawable(ContextCompat.getDrawable(containerView.context, R.drawable.ic_avatar_timed_40dp_black))
            email.text = guest.email
            // The zone is read from the device clock on every bind, so the range is shown in the
            // device's current local zone.
            timeSpan.text = DateUtils.getUiDisplayLocalDateRange(guest.activates,
                guest.expires, ZonedDateTime.now().zone)
            // The listener captures this bind's guest, replacing any listener a recycled row still
            // held for an earlier guest.
            containerView.setOnClickListener { clickListener(guest) }
        }

        override val containerView: View
            get() = itemView

    }

    fun updateList(newGuests: List<Guest>) {
        guests.clear()
        guests.addAll(newGuests)
        // No per-item diff is done, so every visible row is rebound after the list is swapped.
        notifyDataSetChanged()
    }

}
