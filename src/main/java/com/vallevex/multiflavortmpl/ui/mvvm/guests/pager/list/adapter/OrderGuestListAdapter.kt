/*
 * Lists guests in a RecyclerView, each row showing the day-pass avatar, the email and the
 * activation-to-expiry dates. A row tap passes that guest to the constructor callback. updateList
 * clears and refills the exact MutableList passed in, so the caller's list always matches what is
 * shown.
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

class OrderGuestListAdapter(
    private val guests: MutableList<Guest>,
    private val clickListener: (Guest) -> Unit
) : RecyclerView.Adapter<OrderGuestListAdapter.GuestListHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestListHolder {
        val v = parent.inflate(R.layout.guest_list_item, false)
        return GuestListHolder(v)
    }

    override fun getItemCount(): Int = guests.size

    override fun onBindViewHolder(holder: GuestListHolder, position: Int) {
        // The click callback is passed on every bind because holders move between positions as
        // they are recycled.
        holder.bind(guests.get(position), clickListener)
    }

    inner class GuestListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        private var guest: Guest? = null
        private val binding = GuestListItemBinding.bind(v)

        fun bind(guest: Guest, clickListener: (Guest) -> Unit) = with(binding) {
            image.setImageDrawable(ContextCompat.getDrawable(containerView.context, R.drawable.ic_avatar_daypass_40dp_black))
            email.text = guest.email
            // Both ends of the range are rendered in the zone the device reports at bind time.
            timeSpan.text = DateUtils.getUiDisplayLocalDateRange(guest.activates,
                guest.expires, ZonedDateTime.now().zone)
            // Setting the listener on each bind keeps a reused row from reporting a guest it
            // showed before.
            containerView.setOnClickListener { clickListener(guest) }
        }

        override val containerView: View
            get() = itemView

    }

    fun updateList(newGuests: List<Guest>) {
        guests.clear()
        guests.addAll(newGuests)
        // The whole list is redrawn because the change is a full swap with no item-level
        // notifications.
        notifyDataSetChanged()
    }

}
