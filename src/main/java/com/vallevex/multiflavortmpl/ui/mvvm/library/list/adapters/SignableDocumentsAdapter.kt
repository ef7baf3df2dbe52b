/*
 * Binds SignableDocument items into rows from list_item_library_document_external. Each row shows
 * a fixed contract icon, the document title and a subtitle built from its signing due date.
 * ListAdapter diffs submitted lists with a file-private ITEM_COMPARATOR keyed on uuid.
 * onBindViewHolder hands each item, plus the optional click callback, to the holder.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list.adapters

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemLibraryDocumentExternalBinding
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.tmplcommons.library.utils.DateUtils
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer

class SignableDocumentsAdapter(
    private val clickListener: ((View, SignableDocument) -> Unit)? = null,
) :
    ListAdapter<SignableDocument, SignableDocumentsAdapter.SignableDocumentViewHolder>(
        ITEM_COMPARATOR
    ) {
    override fun getItemViewType(position: Int): Int = R.layout.list_item_library_document_external

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignableDocumentViewHolder =
        SignableDocumentViewHolder(
            parent.inflate(
                R.layout.list_item_library_document_external,
                false
            )
        )

    override fun onBindViewHolder(holder: SignableDocumentViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    class SignableDocumentViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
        override val containerView: View
            get() = itemView

        private val binding = ListItemLibraryDocumentExternalBinding.bind(view)

        /**
         * All three views are set on every bind, so nothing from a recycled row's earlier item
         * stays visible.
         */
        fun bind(item: SignableDocument, clickListener: ((View, SignableDocument) -> Unit)?) {
            binding.icon.setImageResource(R.drawable.ic_signature_contract)
            binding.title.text = item.title
            // The subtitle is the tmpl_documents_expire string formatted with signDueDate as
            // rendered by DateUtils in the SHORT format. Locale.getDefault() is read on every
            // bind, so rows bound after a locale change use the new locale.
            binding.subtitle.text =
                containerView.context.getString(
                    R.string.tmpl_documents_expire,
                    DateUtils.getDisplayDate(
                        containerView.context,
                        Locale.getDefault(),
                        item.signDueDate,
                        DateUtils.DateFormats.SHORT, false
                    )
                )

            // The listener is replaced on each bind so a recycled holder reports its current item;
            // a null callback makes clicks a no-op.
            containerView.setOnClickListener { clickListener?.invoke(containerView, item) }
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<SignableDocument>() {
    // The same uuid means the same row; if the contents then differ, DiffUtil rebinds that row
    // instead of removing and inserting it.
    override fun areItemsTheSame(oldItem: SignableDocument, newItem: SignableDocument) =
        oldItem.uuid == newItem.uuid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SignableDocument, newItem: SignableDocument) =
        oldItem == newItem
}
