/*
 * Lists the main contact categories, each with a title and an icon, from a mutable list the
 * adapter keeps. updateList swaps that list's contents and redraws every row. When a row is bound,
 * it shows the item's remote icon if one is set. Otherwise it uses a built-in drawable chosen by
 * the item's identifier. Tapping a row passes its MenuItem to clickListener.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.mainCategories

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemContactMainCategoryBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageNoToken
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

class ContactsMainCategoriesAdapter(
    private var menuItems: MutableList<MenuItem>,
    private val clickListener: (MenuItem) -> Unit
) : RecyclerView.Adapter<ContactsMainCategoriesAdapter.ContactsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder =
        ContactsViewHolder(parent.inflate(R.layout.list_item_contact_main_category, false))

    /**
     * The count is read from the live list, so it reflects the last updateList call.
     */
    override fun getItemCount() = menuItems.size

    override fun onBindViewHolder(viewHolder: ContactsViewHolder, i: Int) =
        viewHolder.bind(menuItems[i], clickListener)

    fun updateList(newItems: List<MenuItem>) {
        // The contents are replaced in place, so the list object passed to the constructor changes
        // as well.
        menuItems.clear()
        menuItems.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class ContactsViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

        private val binding = ListItemContactMainCategoryBinding.bind(view)
        private var item: MenuItem? = null

        override val containerView: View
            get() = itemView

        fun bind(
            item: MenuItem,
            clickListener: (MenuItem) -> Unit
        ) {

            with(containerView) {

                //Set title:
                binding.title.text = item.title

                //Set icon:
                binding.icon.clear()
                // A non-blank remote icon takes priority over the built-in drawables.
                if (StringUtils.isNotBlank(item.icon)) {
                    binding.icon.visible()
                    binding.icon.loadImageNoToken(item.icon)
                } else {
                    // An identifier that matches none of these cases leaves the icon as clear()
                    // left it.
                    when (item.identifier) {
                        "contact_neighbour" -> binding.icon.setImageResource(
                            R.drawable.ic_contacts_alt_24dp
                        )
                        "contact_professional" -> binding.icon.setImageResource(
                            R.drawable.ic_network
                        )
                        "contact_external" -> binding.icon.setImageResource(
                            R.drawable.ic_address_book
                        )
                        "contact_board" -> binding.icon.setImageResource(
                            R.drawable.ic_member_alt
                        )
                    }
                }
                // The listener is set again on every bind, so a recycled row reports the item it
                // currently shows.
                containerView.setOnClickListener {
                    clickListener(item)
                }

            }
        }
    }
}
