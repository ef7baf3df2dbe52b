package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.vallevex.multiflavortmpl.domain.entities.PageItem

//this item callback allows list in recycler view to be compared
//items are matched by their menu item identifier
private val ITEM_COMPARATOR = object: DiffUtil.ItemCallback<PageItem>() {
    // Items whose menuItem or identifier is null on both sides count as the same item.
    override fun areItemsTheSame(oldItem: PageItem, newItem: PageItem) =
        oldItem.menuItem?.identifier == newItem.menuItem?.identifier

    // Contents are compared with PageItem's equals.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PageItem, newItem: PageItem) =
        oldItem == newItem
}
