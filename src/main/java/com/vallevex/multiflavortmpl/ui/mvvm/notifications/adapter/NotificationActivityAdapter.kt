/*
 * Shows notification activities as list rows and removes a row when it is dismissed.
 * onBindViewHolder hands each item to NotificationHolder.bind, which picks one of two icon styles:
 * the item's own icon, or an avatar built from currentCommunity, which the owner sets on the
 * adapter. It also sets the title, the time-ago text and the unread dot, and wires the row click.
 * onItemDismiss drops the row by submitting a shortened copy of the list, which ITEM_COMPARATOR
 * then diffs by uuid, and passes the removed item to onSwiped.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemNotificationActionBinding
import com.vallevex.multiflavortmpl.domain.entities.ApiActivity
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.UserMini
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImage
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.multiflavortmpl.utils.view.recyclerView.ItemTouchHelperAdapter
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

class NotificationActivityAdapter(
    private val clickListener: (ApiActivity) -> Unit,
    private val onSwiped: (ApiActivity) -> Unit,
) : ListAdapter<ApiActivity, NotificationActivityAdapter.NotificationHolder>(ITEM_COMPARATOR),
    ItemTouchHelperAdapter {

    /**
     * Read only while a row is bound in the no-icon branch; setting it does not redraw rows that
     * are already bound.
     */
    var currentCommunity: Community? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder =
        NotificationHolder(parent.inflate(R.layout.list_item_notification_action, false))

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    inner class NotificationHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        override val containerView: View = itemView
        private val binding = ListItemNotificationActionBinding.bind(v)

        fun bind(
            apiActivity: ApiActivity,
            clickListener: (ApiActivity) -> Unit
        ) = with(containerView) {
            // Both branches set the visibility of both icon views, so a recycled holder never
            // keeps the other style's icon showing.
            if (apiActivity.actionIcon.isNotEmpty()) addFromNotification(apiActivity) else addFromCommunity()
            // Becomes "" both when created is blank and when DateUtils.getTimeAgo returns null.
            val timeAgo = if (StringUtils.isNotBlank(apiActivity.created))
                DateUtils.getTimeAgo(apiActivity.created, containerView.context) ?: ""
            else ""
            binding.title.text = CommonUtils.fromHtml(apiActivity.actionString)
            binding.subtitle.text = timeAgo
            // Set in both directions because holders are reused across items.
            if (apiActivity.unread) binding.unreadImg.visible() else binding.unreadImg.gone()

            // Hides the dot on this view at once; the item's unread flag itself is not changed
            // here.
            setOnClickListener {
                binding.unreadImg.visibility = View.GONE
                clickListener(apiActivity)
            }
        }

        private fun addFromNotification(apiActivity: ApiActivity) {
            loadIcon(apiActivity.actionIcon)
            // A "resource" content type gets the shape with a square bottom-left corner; every
            // other type gets the fully round shape.
            if (apiActivity.contentType == "resource")
                pointyLeftCorner()
            else roundIcon()
        }

        private fun addFromCommunity() {
            binding.icon.gone()
            binding.communityIcon.visible()
            // A local copy, so the whole avatar is built from one read of the mutable adapter
            // property.
            val currentCommunity = currentCommunity
            // Only the first two words are used: a title of "Green Valley Club" gives "Green" and
            // "Valley". A null community gives two empty names, and a one-word title leaves
            // lastName "".
            val list = currentCommunity?.title?.split(" ") ?: listOf()
            val firstName = if (list.isNotEmpty()) list[0] else ""
            val lastName = if (list.size > 1) list[1] else ""
            val mini = UserMini(
                "", firstName,
                lastName, "",
                "", ""
            )
            binding.communityIcon.setUser(mini)
            binding.communityIcon.setImagePath(currentCommunity?.icon ?: "", R.color.grey_whisper)
        }

        private fun loadIcon(iconUrl: String) {
            binding.icon.visible()
            binding.communityIcon.gone()
            binding.icon.loadImage(iconUrl)
        }

        /**
         * Rounds three corners by the 8dp dimension and keeps the bottom-left at 0; toBuilder
         * keeps the model's other settings.
         */
        private fun pointyLeftCorner() {
            val cornerRadius = binding.icon.context.resources.getDimension(R.dimen.corner_radius_8dp)
            binding.icon.shapeAppearanceModel = binding.icon.shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0F)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .build()
        }

        private fun roundIcon() {
            val cornerRadius = binding.icon.context.resources.getDimension(R.dimen.corner_radius_19dp)
            binding.icon.shapeAppearanceModel = binding.icon.shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build()
        }
    }

    override fun onItemDismiss(position: Int) {
        // Read before the list without it is submitted; the row goes once that list is diffed in.
        val activity = getItem(position)
        submitList(currentList.toMutableList().apply { removeAt(position) })
        onSwiped(activity)
    }

    /**
     * Returning false means reordering by drag is not supported.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean = false
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<ApiActivity>() {
    override fun areItemsTheSame(oldItem: ApiActivity, newItem: ApiActivity) =
        oldItem.uuid == newItem.uuid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ApiActivity, newItem: ApiActivity) =
        oldItem == newItem
}
