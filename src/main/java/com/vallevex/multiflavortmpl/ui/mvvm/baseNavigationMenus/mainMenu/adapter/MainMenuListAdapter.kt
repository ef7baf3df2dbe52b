/*
 * Shows main-menu rows in a RecyclerView, with one layout for the row whose identifier is
 * "profile" and another for every other row. getItemViewType picks the type from the identifier,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the row's Item and
 * the optional click listener to that holder's bind. Submitted lists are diffed with
 * ITEM_COMPARATOR, so rows are matched by identifier and rebound only when their data differs.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.data.model.network.MainMenuSingleton
import com.vallevex.multiflavortmpl.databinding.ListItemMainMenuBinding
import com.vallevex.multiflavortmpl.databinding.ListItemMainMenuProfileBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible

import kotlinx.android.extensions.LayoutContainer

/**
 * clickListener is handed to every bound row and receives the row's view and its MenuItem; when it
 * is null, taps do nothing.
 */
class MainMenuListAdapter(
        private val clickListener: ((View, MenuItem) -> Unit)? = null
) : ListAdapter<MainMenuDataItem, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

  /**
   * viewType comes from getItemViewType, which returns only TYPE_USER_PROFILE or TYPE_ORDINARY, so
   * the else branch covers any other value.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_USER_PROFILE -> UserProfileItemViewHolder.from(parent)
      TYPE_ORDINARY -> OrdinaryItemViewHolder.from(parent)
      else -> throw ClassCastException("Unknown viewType $viewType")
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is OrdinaryItemViewHolder -> {
        // The cast holds because Item is the only subtype of MainMenuDataItem.
        val item = getItem(position) as MainMenuDataItem.Item
        holder.bind(item, clickListener)
      }
      is UserProfileItemViewHolder -> {
        val item = getItem(position) as MainMenuDataItem.Item
        holder.bind(item, clickListener)
      }
    }
  }

  /**
   * Example: identifier "profile" gives TYPE_USER_PROFILE (0), while "logout" or any other gives
   * TYPE_ORDINARY (1).
   */
  override fun getItemViewType(position: Int): Int =
          if (getItem(position).identifier != "profile")
            TYPE_ORDINARY
          else TYPE_USER_PROFILE

  class OrdinaryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    override val containerView: View
      get() = itemView
    private val binding = ListItemMainMenuBinding.bind(itemView)

    fun bind(item: MainMenuDataItem.Item, clickListener: ((View, MenuItem) -> Unit)?) {
      val containerView = containerView
      binding.title.setText(item.menuItem.title)

      // Holders are recycled, so the previous row's image is cleared before the new one is loaded
      // or the view is hidden.
      binding.icon.clear()
      if (item.menuItem.icon.isNotBlank()) {
        binding.icon.visible()
        binding.icon.loadImageNoToken(item.menuItem.icon)
      } else binding.icon.gone()

      // Entries found in the shared top menu get a white background and no arrow; all others get
      // the menu background and an arrow. Both branches set background and arrow, so a recycled
      // view never keeps the previous row's look.
      if (MainMenuSingleton.get().topMenu.isNotEmpty() && MainMenuSingleton.get().topMenu.contains(item.menuItem)) {
        itemView.setBackgroundColor(ContextCompat.getColor(containerView.context, R.color.white))
        binding.arrow.gone()
      } else {
        itemView.setBackgroundColor(ContextCompat.getColor(containerView.context, R.color.background_more_menu))
        binding.arrow.visible()
        // The logout row keeps the menu background but shows no arrow.
        if(item.identifier == "logout") binding.arrow.gone()
      }

      // The listener is replaced on each bind, so a recycled view reports the menu item it
      // currently shows.
      containerView.setOnClickListener {
        clickListener?.invoke(containerView, item.menuItem)
      }
    }

    companion object {
      fun from(parent: ViewGroup): OrdinaryItemViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_main_menu, parent, false)
        return OrdinaryItemViewHolder(view)
      }
    }
  }

  class UserProfileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    override val containerView: View
      get() = itemView
    private val binding = ListItemMainMenuProfileBinding.bind(itemView)

    fun bind(item: MainMenuDataItem.Item, clickListener: ((View, MenuItem) -> Unit)?) {
      val containerView = containerView
      // With a null user the avatar and name are left untouched; only the subtitle is set.
      if (item.user != null) {
        binding.profileImage.setUser(item.user)
        binding.profileImage.setImagePath(item.user.profileImage, R.color.light_grey_4)
        // The name is built from the two-string template with first name, then last name.
        binding.userName.text = containerView.context.getString(R.string.tmpl_two_ss_strings, item.user.firstName, item.user.lastName)
      }
      binding.profileSubtitle.text = item.menuItem.title

      containerView.setOnClickListener {
        clickListener?.invoke(containerView, item.menuItem)
      }
    }

    companion object {
      fun from(parent: ViewGroup): UserProfileItemViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_main_menu_profile, parent, false)
        return UserProfileItemViewHolder(view)
      }
    }
  }

  companion object {
    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder.
     */
    const val TYPE_USER_PROFILE = 0
    const val TYPE_ORDINARY = 1
  }
}

// Items are the same when they have the same identifier; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<MainMenuDataItem>() {
    override fun areItemsTheSame(oldItem: MainMenuDataItem, newItem: MainMenuDataItem) =
        oldItem.identifier == newItem.identifier

    // Item is a data class, so == compares both user and menuItem; a change in either rebinds the
    // row.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MainMenuDataItem, newItem: MainMenuDataItem) =
        oldItem == newItem
}
