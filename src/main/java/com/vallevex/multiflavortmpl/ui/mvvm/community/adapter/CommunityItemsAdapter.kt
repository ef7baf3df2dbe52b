/*
 * Shows a list of communities in which one row at a time is marked with a radio button. The
 * ListAdapter diffs each submitted list with ITEM_COMPARATOR. onBindViewHolder hands each
 * Community and its position to the holder, which fills in the icon, the unseen-activity badge,
 * the title, the public name, the address and the radio state. The selection is shared by all
 * holders through selectedItemPosition and initialSelectedCommunity. A tap stores the tapped
 * position, rebinds every row and then reports the community to clickListener.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.community.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemCommunityBinding
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

class CommunityItemsAdapter(
    private val clickListener: (Community) -> Unit
) : ListAdapter<Community, CommunityItemsAdapter.CommunityListHolder>(ITEM_COMPARATOR) {

    /**
     * A value of -1 means no row has been tapped yet. While it stays -1, the checked row is the
     * one whose uuid matches initialSelectedCommunity.
     */
    private var selectedItemPosition = -1

    // Only the first non-null value is kept
    var initialSelectedCommunity: String? = null
        set(value) {
            // Assigning null while the field is still null leaves it unset, so a later non-null
            // value can still be stored.
            if (field == null) {
                field = value
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityListHolder =
        CommunityListHolder(parent.inflate(R.layout.list_item_community, false))

    override fun onBindViewHolder(holder: CommunityListHolder, position: Int) {
        holder.bind(getItem(position), position, clickListener)
    }

    inner class CommunityListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {

        private val binding = ListItemCommunityBinding.bind(v)
        private var community: Community? = null

        override val containerView: View
            get() = itemView

        fun bind(
            community: Community,
            position: Int,
            clickListener: (Community) -> Unit
        ) {

            // The view may be recycled, so any earlier or pending image load on it is cancelled
            // first. Without this, an old row's icon could appear here, even when this community
            // has no icon.
            GlideApp.with(containerView.context).clear(binding.image)

            if (StringUtils.isNotBlank(community.icon)) {
                binding.image.visibility = View.VISIBLE
                GlideApp.with(containerView.context)
                    .load(GlideUrlNoToken(community.icon))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.image)
            } else {
                binding.image.visibility = View.GONE
            }

            // A count of zero or less hides the badge.
            if (community.unseenActivitiesCount > 0) {
                binding.notificationCount.text = community.unseenActivitiesCount.toString()
                binding.notificationCount.visibility = View.VISIBLE
            } else {
                binding.notificationCount.visibility = View.GONE
            }

            binding.titleTextView.text = community.title

            if (StringUtils.isNotBlank(community.publicName)) {
                binding.publicNameTextView.text = community.publicName
                binding.publicNameTextView.visibility = View.VISIBLE
            } else {
                binding.publicNameTextView.visibility = View.GONE
            }

            // Blank values become empty strings so the joining below only has to test for
            // emptiness.
            val city = if (StringUtils.isNotBlank(community.city)) community.city else ""
            val address =
                if (StringUtils.isNotBlank(community.streetAddress)) community.streetAddress else ""
            var fullAddress = ""
            // With street "Main St 1" and city "Springfield", the label reads "Main St 1,
            // Springfield". With only one of them, it shows that one alone. With both blank,
            // fullAddress stays empty and the label is hidden.
            if (!(StringUtils.isBlank(address) && StringUtils.isBlank(city))) {
                fullAddress = if (StringUtils.isNotBlank(address)) {
                    if (StringUtils.isNotBlank(city)) {
                        "$address, $city"
                    } else {
                        address
                    }
                } else {
                    city
                }
            }
            if (StringUtils.isNotBlank(fullAddress)) {
                binding.addressTextView.text = fullAddress
                binding.addressTextView.visibility = View.VISIBLE
            } else {
                binding.addressTextView.visibility = View.GONE
            }

            // The radio state is set again on every bind because recycled views keep the state of
            // their last row. For example, after row 3 is tapped, only position 3 is checked and
            // the initial uuid no longer counts.
            binding.selectRadioBtn.isChecked = isSelected(community, position)

            // The radio button and the whole row both go through selectItem, so either one behaves
            // the same way.
            binding.selectRadioBtn.setOnClickListener {
                selectItem(community, clickListener)
            }

            containerView.setOnClickListener {
                selectItem(community, clickListener)
            }
        }

        /**
         * A row is checked if it is the tapped position. Before any tap, a row is checked if its
         * uuid equals initialSelectedCommunity.
         */
        private fun isSelected(community: Community, position: Int): Boolean {
            return selectedItemPosition == position || (community.uuid == initialSelectedCommunity
                    && selectedItemPosition == -1)
        }

        private fun selectItem(community: Community, clickListener: ((Community) -> Unit)) {

            // The position is stored before the rebind, so the full refresh unchecks the row that
            // was checked before and checks this one. clickListener runs only after the selection
            // state is updated.
            selectedItemPosition = adapterPosition
            notifyDataSetChanged()

            clickListener(community)
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Community>() {
    override fun areItemsTheSame(oldItem: Community, newItem: Community) =
        oldItem.uuid == newItem.uuid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Community, newItem: Community) =
        oldItem == newItem
}
