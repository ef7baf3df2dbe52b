/*
 * Shows guest interactions in a RecyclerView, one row per Interaction, with each row showing the
 * user's full name and profile image. The adapter also keeps a fetching flag that callers can set
 * and read.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.GuestsListItemBinding
import com.vallevex.tmplcommons.library.models.Interaction

import kotlinx.android.extensions.LayoutContainer

class UserGuestListAdapter(var interactions: List<Interaction>) :
    RecyclerView.Adapter<UserGuestListAdapter.UserGuestListHolder>() {

    private var mIsFetching: Boolean = false

    /**
     * Stores the flag and asks the last row to rebind, so a change in fetching state refreshes the
     * end of the list.
     */
    fun setIsFetching(isFetching: Boolean) {
        mIsFetching = isFetching
        notifyItemChanged(itemCount - 1)
    }

    fun isFetching() = mIsFetching

    /**
     * An inner class, so it can reach the adapter; containerView returns the item view for
     * LayoutContainer.
     */
    inner class UserGuestListHolder(v: View) : RecyclerView.ViewHolder(v),
        LayoutContainer {
        private val binding: GuestsListItemBinding = GuestsListItemBinding.bind(v)
        private var resident: Interaction? = null

        override val containerView: View
            get() = itemView

        fun bind(interaction: Interaction) {
            this.resident = interaction
            val context = containerView.context
            // Fills the tmpl_two_ss_strings format with the first name and then the last name.
            binding.name.text = String
                .format(
                    context.getString(R.string.tmpl_two_ss_strings),
                    interaction.user.firstName, interaction.user.lastName
                )

            binding.image.setUser(interaction.user)
            binding.image.setImagePath(interaction.user.profileImage, R.color.grey_whisper)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserGuestListHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.guests_list_item, parent, false)
        return UserGuestListHolder(v)
    }

    override fun getItemCount() = interactions.size

    /**
     * Rows map one-to-one onto interactions by position; if a caller replaces the list, it must
     * also notify the adapter before the change shows.
     */
    override fun onBindViewHolder(holder: UserGuestListHolder, position: Int) {
        val resident = interactions[position]
        holder.bind(resident)
    }
}
