/*
 * Shows issue categories as rows in a RecyclerView, with ListAdapter working out list changes
 * through ITEM_COMPARATOR. Each row is created by IssueCategoryHolder.from and filled by bind.
 * Bind loads the category icon with Glide, or sets a placeholder when the icon is blank, and shows
 * the title. A click on a row passes that row's view and category to the optional listener.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemIssueType2Binding
import com.vallevex.multiflavortmpl.domain.entities.IssueCategoryV2
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

class IssueCategoriesV2Adapter(private val clickListener: ((View, IssueCategoryV2) -> Unit)? = null) :
    ListAdapter<IssueCategoryV2, IssueCategoriesV2Adapter.IssueCategoryHolder>(ITEM_COMPARATOR) {
    /**
     * Row creation is delegated to the holder's factory so that inflation lives next to the
     * binding that reads the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssueCategoryHolder = IssueCategoryHolder.from(parent)
    override fun onBindViewHolder(holder: IssueCategoryHolder, position: Int) = holder.bind(getItem(position),clickListener)

    class IssueCategoryHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        private val binding = ListItemIssueType2Binding.bind(v)
        override val containerView: View?
            get() = itemView

        fun bind(category: IssueCategoryV2, clickListener: ((View, IssueCategoryV2) -> Unit)?) {
            containerView?.let {
                // Cancelling any pending Glide request first stops a recycled row from later
                // receiving an icon meant for the category it showed before.
                GlideApp.with(it.context).clear(binding.issueIcon)
                if (StringUtils.isNotBlank(category.icon)) {
                    GlideApp.with(it.context)
                        .load(GlideUrlNoToken(category.icon))
                        .apply(RequestOptions().centerInside())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.issueIcon)
                }else { binding.issueIcon.setImageResource(R.drawable.ic_placeholder_dotted_circle_40dp)}
                // A blank or null title leaves the title view untouched rather than clearing it.
                if (StringUtils.isNotBlank(category.title)) {binding.issueTitle.text = category.title}
                // The click listener is replaced on every bind so it captures the current
                // category; with no listener given, clicks do nothing.
                it.setOnClickListener { clickListener?.invoke(it,category) }
            }
        }

        companion object {
            fun from(parent: ViewGroup): IssueCategoryHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches row views itself; the parent
                // is still passed so the layout params resolve against it.
                val view = layoutInflater.inflate(R.layout.list_item_issue_type_2, parent, false)
                return IssueCategoryHolder(view)
            }
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<IssueCategoryV2>() {
    // Matching by uuid lets DiffUtil treat an edited category as the same row, so only its
    // contents are rebound instead of a remove plus insert.
    override fun areItemsTheSame(oldItem: IssueCategoryV2, newItem: IssueCategoryV2) =
        oldItem.uuid == newItem.uuid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: IssueCategoryV2, newItem: IssueCategoryV2) =
        oldItem == newItem
}
