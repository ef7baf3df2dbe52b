/*
 * Shows a list of LibraryEntry items in a RecyclerView, with one of two row layouts for each
 * entry. getItemViewType returns a layout resource id as the view type. onCreateViewHolder maps
 * that id back to a holder, and onBindViewHolder picks the bind call by holder class. HTML_PAGE
 * entries use the external row, and all other entries use the document row, which then splits
 * hyperlinks from files for its icon and subtitle. List updates are diffed with ITEM_COMPARATOR,
 * and the optional click listener is passed to every row that gets bound.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.detail.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemLibraryDocumentBinding
import com.vallevex.multiflavortmpl.databinding.ListItemLibraryDocumentExternalBinding
import com.vallevex.multiflavortmpl.domain.entities.LibraryEntry
import com.vallevex.multiflavortmpl.domain.interactor.library.GetDisplayableFileSizeUseCase
import com.vallevex.tmplcommons.library.utils.DateUtils

import kotlinx.android.extensions.LayoutContainer

import org.threeten.bp.format.DateTimeFormatter

/**
 * When clickListener is null, rows still get a click handler, but a click does nothing because of
 * the safe call.
 */
class LibraryDocumentsAdapter(
    val clickListener: ((view: View, entry: LibraryEntry) -> Unit)? = null
) : ListAdapter<LibraryEntry, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout id set in getItemViewType, so these branches must match the
        // ids it can return; any other value throws.
        return when (viewType) {
            R.layout.list_item_library_document -> LibraryItemHolder.from(parent)
            R.layout.list_item_library_document_external -> LibraryExternalItemHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = getItem(position)
        // A holder of any other class is left unbound, which cannot happen while
        // onCreateViewHolder creates only these two classes.
        if (holder is LibraryItemHolder) {
            holder.bind(entry, clickListener)
        } else if (holder is LibraryExternalItemHolder) {
            holder.bind(entry, clickListener)
        }
    }

    /**
     * Returning the layout id avoids a separate type constant, so adding a row kind means changing
     * this method and onCreateViewHolder together.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).contentType == LibraryEntry.HTML_PAGE) R.layout.list_item_library_document_external
        else R.layout.list_item_library_document
    }

    class LibraryItemHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View?
            get() = itemView
        /**
         * The binding is created once per holder and reused on every bind after the holder is
         * recycled.
         */
        private val binding = ListItemLibraryDocumentBinding.bind(view)

        /**
         * Every bind sets the title, icon, subtitle and click handler again, so a recycled holder
         * shows nothing left over from its earlier entry.
         */
        fun bind(entry: LibraryEntry, clickListener: ((view: View, entry: LibraryEntry) -> Unit)?) {
            itemView.apply {
                binding.title.text = entry.title
                if (entry.contentType == LibraryEntry.HYPERLINK) {
                    setUpHyperlink(this, entry)
                } else {
                    setUpFile(this, entry)
                }
                // Inside apply, this is itemView, so the listener receives the row view and the
                // entry captured at this bind.
                setOnClickListener { clickListener?.invoke(this, entry) }
            }
        }

        private fun setUpHyperlink(view: View, entry: LibraryEntry) {
            binding.icon.setImageResource(R.drawable.ic_filetype_hyperlink)
            // The two-string format resource joins a link label with the update time, formatted
            // from epoch millis with the alternative standard pattern.
            binding.subtitle.text = view.context.getString(
                R.string.tmpl_commons_two_cs_strings,
                view.context.resources.getString(R.string.tmpl_url_link),
                DateUtils.formatEpochMillis(
                    entry.updatedLong,
                    DateTimeFormatter.ofPattern(DateUtils.ALT_STANDARD_DATE_TIME_FORMAT)
                )
            )
        }

        private fun setUpFile(view: View, entry: LibraryEntry) {

            binding.icon.setImageResource(R.drawable.ic_filetype_default)
            // Here the first string is the file size as formatted by a new
            // GetDisplayableFileSizeUseCase on each bind, and the second is the same formatted
            // update time.
            binding.subtitle.text = view.context.getString(
                R.string.tmpl_commons_two_cs_strings,
                GetDisplayableFileSizeUseCase().execute(
                    GetDisplayableFileSizeUseCase.Params(entry.fileSize)
                ),
                DateUtils.formatEpochMillis(
                    entry.updatedLong,
                    DateTimeFormatter.ofPattern(DateUtils.ALT_STANDARD_DATE_TIME_FORMAT)
                )
            )
        }

        companion object {
            fun from(parent: ViewGroup): LibraryItemHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row itself, while parent
                // still supplies the layout params.
                val view = layoutInflater
                    .inflate(R.layout.list_item_library_document, parent, false)
                return LibraryItemHolder(view)
            }
        }
    }

    class LibraryExternalItemHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View?
            get() = itemView
        private val binding = ListItemLibraryDocumentExternalBinding.bind(view)

        fun bind(entry: LibraryEntry, clickListener: ((view: View, entry: LibraryEntry) -> Unit)?) {
            itemView.apply {
                binding.title.text = entry.title
                binding.icon.setImageResource(R.drawable.ic_filetype_html_page)
                // context is resolved on itemView through the apply receiver, so the label and
                // date use the row's own context.
                binding.subtitle.text = context.getString(
                    R.string.tmpl_commons_two_cs_strings,
                    context.resources.getString(R.string.tmpl_html_page),
                    DateUtils.formatEpochMillis(
                        entry.updatedLong,
                        DateTimeFormatter.ofPattern(DateUtils.ALT_STANDARD_DATE_TIME_FORMAT)
                    )
                )
                setOnClickListener { clickListener?.invoke(this, entry) }
            }
        }

        companion object {
            fun from(parent: ViewGroup): LibraryExternalItemHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.list_item_library_document_external, parent, false)
                return LibraryExternalItemHolder(view)
            }
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<LibraryEntry>() {
    // Matching on uuid lets DiffUtil treat an edited entry as a change in place rather than a
    // removal followed by an insert.
    override fun areItemsTheSame(oldItem: LibraryEntry, newItem: LibraryEntry) =
        oldItem.uuid == newItem.uuid

    // Content equality depends on LibraryEntry's equals, so any field left out of it will not
    // cause a row to rebind.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: LibraryEntry, newItem: LibraryEntry) =
        oldItem == newItem
}
