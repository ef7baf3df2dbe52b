/*
 * Binds a list of LibraryCategoryMini items into rows inflated from list_item_library_entry, each
 * showing the item's name and an icon. ListAdapter diffs each submitted list with ITEM_COMPARATOR.
 * onBindViewHolder passes each item, together with the constructor's optional click callback, to
 * the holder's bind. The holder picks the icon from resId first, then iconUrl, then the ic_folder
 * drawable. It reattaches the click handler on every bind, so a recycled row reports the item it
 * now shows.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemLibraryEntryBinding
import com.vallevex.multiflavortmpl.domain.entities.LibraryCategoryMini
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.loadImageFallbackNoToken
import kotlinx.android.extensions.LayoutContainer

class LibraryCategoryEntriesAdapter(
    private val clickListener: ((View, LibraryCategoryMini) -> Unit)? = null,
) :
    ListAdapter<LibraryCategoryMini, LibraryCategoryEntriesAdapter.LibraryListViewHolder>(
        ITEM_COMPARATOR
    ) {

    /**
     * The layout id doubles as the view type, and onCreateViewHolder ignores viewType because this
     * adapter has only one kind of row.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_library_entry

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryListViewHolder =
        LibraryListViewHolder(
            parent.inflate(
                R.layout.list_item_library_entry,
                false
            )
        )

    override fun onBindViewHolder(holder: LibraryListViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    inner class LibraryListViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
        override val containerView: View
            get() = itemView

        private val binding = ListItemLibraryEntryBinding.bind(view)

        /**
         * Every branch sets the icon, so a recycled row never keeps the previous item's image. A
         * non-null resId wins even when iconUrl is set, and a blank iconUrl (empty or only
         * whitespace) falls back to ic_folder.
         */
        fun bind(item: LibraryCategoryMini, clickListener: ((View, LibraryCategoryMini) -> Unit)?) {
            with(containerView) {
                binding.title.text = item.name
                item.resId?.let {
                    binding.icon.setImageResource(it)
                } ?: kotlin.run {
                    if (item.iconUrl.isNotBlank()) {
                        binding.icon.clear()
                        binding.icon.loadImageFallbackNoToken(
                            item.iconUrl,
                            R.drawable.ic_folder
                        )
                    } else {
                        binding.icon.setImageResource(R.drawable.ic_folder)
                    }
                }

                // Inside with(containerView), this is the row view, so the callback receives the
                // row and its item; with a null callback the click does nothing.
                setOnClickListener {
                    clickListener?.invoke(this, item)
                }
            }
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<LibraryCategoryMini>() {
    // ITEM_COMPARATOR is private to this file, so it does not clash with the value of the same
    // name in SignableDocumentsAdapter.kt.
    override fun areItemsTheSame(oldItem: LibraryCategoryMini, newItem: LibraryCategoryMini) =
        oldItem.uuid == newItem.uuid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: LibraryCategoryMini, newItem: LibraryCategoryMini) =
        oldItem == newItem
}
