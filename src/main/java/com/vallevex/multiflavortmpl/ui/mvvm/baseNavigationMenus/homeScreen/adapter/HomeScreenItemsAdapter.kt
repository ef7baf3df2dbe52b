/*
 * Shows home screen menu items in a RecyclerView through ListAdapter. DiffUtil works out list
 * changes from ITEM_COMPARATOR. Each MenuItemViewHolder binds one MenuItem through view binding
 * and then shows or hides it by its enabled flag. An enabled item gets an icon when the icon
 * string is not blank and a title when the title is not blank. Clicks go to the optional listener
 * given to the constructor, along with the row's view and its item.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.HomeScreenItemBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.invisible
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible

import kotlinx.android.extensions.LayoutContainer

import org.apache.commons.lang3.StringUtils

/**
 * {@link ListAdapter} showing the home screen menu items
 **/
class HomeScreenItemsAdapter(private val clickListener: ((View, MenuItem) -> Unit)? = null) : ListAdapter<MenuItem, HomeScreenItemsAdapter.MenuItemViewHolder>(ITEM_COMPARATOR) {

    /**
     * The inflated row is not attached to the parent here, because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val view = parent.inflate(R.layout.home_screen_item, false)
        return MenuItemViewHolder(view)
    }

    /**
     * getItem reads from the list last passed to submitList, so position must index that current
     * list.
     */
    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, clickListener)
    }

    class MenuItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Binding is made once per holder from itemView, and the same row is reused for different
         * items.
         */
        private val binding = HomeScreenItemBinding.bind(itemView)

        fun bind(item: MenuItem, clickListener: ((View, MenuItem) -> Unit)?) = with(item) {
            val layout = containerView

            with(binding) {
                // This runs on every bind, before either branch, so no earlier item's icon state
                // carries into the new binding.
                mainMenuItemIcon.clear()
                // Because enabled is a plain Boolean, exactly one branch runs. For example,
                // enabled=false takes the first branch and the row is hidden but still takes up
                // its grid cell.
                when {
                    // Menu item not enabled
                    !enabled -> disableItem()

                    // Menu item enabled
                    enabled -> enableItem(item)
                }
            }
            // The listener is set again on each bind so that it captures the current item. A null
            // listener turns clicks into no-ops.
            layout.setOnClickListener { clickListener?.invoke(layout, item) }
        }

        private fun disableItem() {
            // invisible() rather than a gone state keeps the cell's space, so the other items stay
            // in their grid positions.
            binding.mainMenuItemLayout.isEnabled = false
            // Hide item from grid
            binding.mainMenuItemLayout.invisible()
        }

        private fun enableItem(item: MenuItem) {
            binding.mainMenuItemLayout.isEnabled = true
            binding.mainMenuItemLayout.visible()
            // The name is cleared first, so a recycled row with a blank title shows no text from
            // an earlier item.
            binding.mainMenuItemName.text = ""
            // Shows image only if it's not blank, otherwise only the title will be shown
            if (StringUtils.isNotBlank(item.icon)) {
                with(binding.mainMenuItemIcon) {
                    visible()
                    this.loadImageNoToken(item.icon)
                }
            } else {
                // With no icon, the drawable is removed so the recycled view does not show an
                // earlier item's image.
                with(binding) {
                    mainMenuItemIcon.setImageDrawable(null)
                    mainMenuItemName.text = ""
                }
            }

            // A blank or whitespace title leaves the name empty from the reset above.
            if (StringUtils.isNotBlank(item.title)) {
                binding.mainMenuItemName.text = item.title
            }
        }
    }
}

// Items are the same when they have the same identifier; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<MenuItem>() {
    // Identity is only the identifier, so an item whose fields change but whose identifier stays
    // the same is treated as the same row and rebound.
    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) =
        oldItem.identifier == newItem.identifier

    // This relies on MenuItem's equals. If that is reference equality, two equal-looking instances
    // count as changed.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) =
        oldItem == newItem
}
