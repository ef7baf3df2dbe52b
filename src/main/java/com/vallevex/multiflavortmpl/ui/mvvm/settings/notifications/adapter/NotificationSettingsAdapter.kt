/*
 * Shows notification settings as list rows, each with a title and icon taken from menu data, one
 * switch that is always shown and an optional second switch. onBindViewHolder hands each
 * NotificationSetting to the holder's bind. bind looks up the title and icon first in
 * navBarMenuItems and then in MainMenuSingleton's topMenu. Turning a switch writes the new state
 * into every NotificationAction of that group, changing the setting objects in place, and then
 * passes the group to the constructor callback. navBarMenuItems is read only at bind time, so a
 * new value affects only rows bound afterwards.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.settings.notifications.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.MainMenuSingleton
import com.vallevex.multiflavortmpl.databinding.ListItemNotificationSettingBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.domain.entities.NotificationAction
import com.vallevex.multiflavortmpl.domain.entities.NotificationSetting
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

/**
 * List adapter
 */
class NotificationSettingsAdapter(private val clickListener: (ArrayList<NotificationAction>?) -> Unit
) : ListAdapter<NotificationSetting, NotificationSettingsAdapter.NotificationSettingListHolder>(ITEM_COMPARATOR) {
    /**
     * Null skips the nav bar lookup, leaving the fallback title and icon unless the top menu
     * matches.
     */
    var navBarMenuItems: List<MenuItem>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NotificationSettingListHolder(parent.inflate(R.layout.list_item_notification_setting, false))

    override fun onBindViewHolder(holder: NotificationSettingListHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position, clickListener)
    }

    /**
     * ViewHolder
     */
    inner class NotificationSettingListHolder(v: View) : RecyclerView.ViewHolder(v),
        LayoutContainer {
        private val binding = ListItemNotificationSettingBinding.bind(v)
        override val containerView: View
            get() = itemView

        fun bind(
            notificationSetting: NotificationSetting,
            position: Int,
            clickListener: (ArrayList<NotificationAction>?) -> Unit
        ) {
            // Default title from the setting's string resource, kept when no menu item has the
            // same identifier.
            var title = containerView.context.getString(notificationSetting.fallbackTitle)
            var icon: String? = null
            navBarMenuItems?.let {
                for (mainMenuItem in it) {
                    // StringUtils.equals is null-safe and treats two null identifiers as a match.
                    if (StringUtils.equals(mainMenuItem.identifier, notificationSetting.identifier)) {
                        title = mainMenuItem.title
                        icon = mainMenuItem.icon
                        break
                    }
                }
            }

            // This runs after the nav bar search, so a top menu match overrides it: if both lists
            // contain the identifier, the top menu entry's title and icon are shown.
            if (MainMenuSingleton.get() != null && !MainMenuSingleton.get()!!.topMenu.isEmpty()) {
                for (topMenuItem in MainMenuSingleton.get()!!.topMenu) {
                    if (StringUtils.equals(topMenuItem.identifier, notificationSetting.identifier)) {
                        title = topMenuItem.title
                        icon = topMenuItem.icon
                        break
                    }
                }
            }
            binding.image.visibility = View.VISIBLE
            // Clears any earlier load on this recycled view so an image requested for a previous
            // row cannot arrive late into this one.
            GlideApp.with(containerView.context).clear(binding.image)
            // A null or blank icon URL, such as when no menu item matched, falls back to the
            // setting's bundled fallbackIcon.
            if (StringUtils.isNotBlank(icon)) {
                GlideApp.with(containerView.context).load(GlideUrlNoToken(icon))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.image)
            } else {
                GlideApp.with(containerView.context).load(
                    notificationSetting.fallbackIcon
                ).transition(DrawableTransitionOptions.withCrossFade()).into(binding.image)
            }
            binding.title.text = title
            binding.firstDescription.setText(containerView.context.getString(notificationSetting.firstGroupDesc))
            // Starts checked, then unchecks the switch if any action in the group is inactive. This
            // loop never sets the switch to checked.
            binding.firstSwitch.setOnCheckedChangeListener(null)
            binding.firstSwitch.isChecked = true
            // An empty group leaves the switch checked.
            for (notificationAction in notificationSetting.firstNotificationActionGroup) {
                if (!notificationAction.active) binding.firstSwitch.isChecked = false
            }
            binding.firstSwitch.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                for (notificationAction in notificationSetting.firstNotificationActionGroup) {
                    // Changes the NotificationAction objects held by the adapter's items directly,
                    // without submitting a new list.
                    notificationAction.active = isChecked
                }
                selectItem(notificationSetting.firstNotificationActionGroup, clickListener)
            }
            // Visibility is set in both branches because a recycled row may have shown or hidden
            // the group for an earlier item.
            if (notificationSetting.secondGroupDesc != null) {
                binding.secondGroup.visibility = View.VISIBLE
                notificationSetting.secondGroupDesc?.let {
                    binding.secondDescription.setText(
                        containerView.context.getString(
                            it
                        )
                    )
                }
                // Same steps as the first switch: detach the listener, start checked, then uncheck
                // if any action is inactive.
                binding.secondSwitch.setOnCheckedChangeListener(null)
                binding.secondSwitch.isChecked = true
                for (notificationAction in notificationSetting.secondNotificationActionGroup) {
                    if (!notificationAction.active) binding.secondSwitch.isChecked = false
                }
                binding.secondSwitch.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                    for (notificationAction in notificationSetting.secondNotificationActionGroup) {
                        notificationAction.active = isChecked
                    }
                    selectItem(notificationSetting.secondNotificationActionGroup, clickListener)
                }
            } else {
                binding.secondGroup.visibility = View.GONE
            }
        }

        private fun selectItem(
            notificationActionList: ArrayList<NotificationAction>,
            clickListener: (ArrayList<NotificationAction>?) -> Unit
        ) {
            // Passes the same list instance, with active already updated, to the callback.
            clickListener(notificationActionList)
        }
    }
}

// Items are the same when they have the same identifier; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<NotificationSetting>() {
    override fun areItemsTheSame(oldItem: NotificationSetting, newItem: NotificationSetting) =
        oldItem.identifier == newItem.identifier

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: NotificationSetting, newItem: NotificationSetting) =
        oldItem == newItem
}
