/*
 * Shows signed documents as rows in a RecyclerView, one row per SignableDocument. The ListAdapter
 * diffs each submitted list with ITEM_COMPARATOR and builds rows from list_item_signed_document.
 * onBindViewHolder hands each item, the optional click callback and the uuid given at construction
 * to the holder's bind. Bind then fills the title, a signed-at description for that uuid and a
 * styled, localized status, and sets the row click.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.list.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemSignedDocumentBinding
import com.vallevex.multiflavortmpl.domain.entities.SignableDocument
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetMySignedDateUseCase
import com.vallevex.multiflavortmpl.domain.interactor.signableDocuments.GetSignableDocumentLocalizedStatusUseCase
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject

/**
 * userMeUuid is fixed for the adapter's life and passed to every bind. When clickListener is null,
 * rows still get a click listener, but it does nothing.
 */
class SignedDocumentsAdapter(
        private val userMeUuid: String,
        private val clickListener: ((View, SignableDocument) -> Unit)? = null
) : ListAdapter<SignableDocument, SignedDocumentsAdapter.SignedDocumentViewHolder>(ITEM_COMPARATOR) {

    @Inject
    lateinit var getUserUuidUseCase: GetUserUuidUseCase

    class SignedDocumentViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Bound once per holder; itemView is the same view as containerView, so rebinding reuses
         * these view lookups.
         */
        private val binding: ListItemSignedDocumentBinding = ListItemSignedDocumentBinding.bind(itemView)

        fun bind(signableDocument: SignableDocument, clickListener: ((View, SignableDocument) -> Unit)?, userMeUuid: String)
        {
            // StringUtils.isNotBlank also returns false for null, so a null or blank title skips
            // this assignment.
            if (StringUtils.isNotBlank(signableDocument.title))
                binding.title.text = signableDocument.title

            // New use case instances are made on each bind; the result is this user's signing
            // date, looked up among the document's signatories by userMeUuid.
            val mySignedDate = GetMySignedDateUseCase().execute(GetMySignedDateUseCase.Params(signableDocument.signatories, userMeUuid, containerView.context))

            // An empty result clears the description. Otherwise the date is put into the
            // tmpl_documents_signed_at format string.
            if (mySignedDate.isNotBlank())
                binding.description.text = containerView.context.getString(R.string.tmpl_documents_signed_at, mySignedDate)
            else
                binding.description.text = ""

            // The style comes from the raw status, while the text is the string resource id that
            // the use case returns for that status.
            binding.status.setStatusStyle(signableDocument.status)
            binding.status.text = containerView.context.getString(GetSignableDocumentLocalizedStatusUseCase().execute(GetSignableDocumentLocalizedStatusUseCase.Params(signableDocument.status)))

            // The listener is set again on every bind, so a recycled holder reports the document
            // it currently shows.
            containerView.setOnClickListener {
                clickListener?.invoke(containerView, signableDocument)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignedDocumentViewHolder =
            SignedDocumentViewHolder(parent.inflate(R.layout.list_item_signed_document, false))

    override fun onBindViewHolder(holder: SignedDocumentViewHolder, position: Int) {
        // getItem reads from the list that ListAdapter last committed after diffing.
        holder.bind(getItem(position), clickListener, userMeUuid)
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<SignableDocument>() {
    // Matching on uuid lets DiffUtil treat an edited document as a change to the same row rather
    // than a removal plus an insertion.
    override fun areItemsTheSame(oldItem: SignableDocument, newItem: SignableDocument) =
        oldItem.uuid == newItem.uuid

    // Lint flags == in areContentsTheSame; here the comparison depends on SignableDocument's
    // equals.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: SignableDocument, newItem: SignableDocument) =
        oldItem == newItem
}
