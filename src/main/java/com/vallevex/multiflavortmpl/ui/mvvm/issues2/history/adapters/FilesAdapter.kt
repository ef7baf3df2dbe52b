/*
 * Shows a list of file image URLs as RecyclerView rows, one row per string. ListAdapter diffs each
 * submitted list with ITEM_COMPARATOR. onCreateViewHolder inflates the only row layout, and
 * onBindViewHolder passes each URL to FilesViewHolder.bind. bind hides the image when the URL is
 * blank and otherwise loads it with Glide and a cross-fade.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemIssuesHistoryFileBinding
import kotlinx.android.extensions.LayoutContainer

class FilesAdapter :
    ListAdapter<String, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

    inner class FilesViewHolder(v: View)
        : RecyclerView.ViewHolder(v), LayoutContainer {

        private val binding = ListItemIssuesHistoryFileBinding.bind(v)

        override val containerView: View
            get() = this.itemView

        private var imagesPath: String? = null

        fun bind(imagesPath: String) {

            binding.apply {
                binding.image.run {
                    // Hiding the view on a blank URL matters because no Glide load runs in that
                    // case, so a recycled row could still hold an earlier image.
                    visibility = if (imagesPath.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                if (!imagesPath.isNullOrBlank()) {
                    // The context comes from the row's itemView through containerView, and loading
                    // into the same ImageView replaces any earlier Glide request for that view.
                    GlideApp.with(containerView.context)
                        .load(GlideUrlNoToken(imagesPath))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.image)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FilesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_issues_history_file, parent, false)
        return FilesViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates FilesViewHolder, so this branch covers every row.
        when (holder) {
            is FilesViewHolder -> {
                val path = getItem(position)
                holder.bind(path)
            }

        }
    }

    /**
     * The layout id doubles as the single view type for every position.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_issues_history_file
    }
}

// File URLs are both the identity and the content of an item.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    // Since both checks use string equality, a changed URL appears as a removal plus an insertion
    // and never as an in-place change: for example, "a.jpg" replaced by "b.jpg".
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
