/*
 * Shows one row per signer in a ListAdapter, diffing each submitted list with ITEM_COMPARATOR so
 * only changed signers rebind. Each row shows the signer's first name and avatar, plus either the
 * formatted signing date or, when the signer has not signed, the shared signableDueDate.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemDocumentSignerBinding
import com.vallevex.multiflavortmpl.domain.entities.Signatories
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.tmplcommons.library.utils.DateUtils

import java.util.Locale

import kotlinx.android.extensions.LayoutContainer

import org.apache.commons.lang3.StringUtils

class SignedDocumentAdapter : ListAdapter<Signatories, SignedDocumentAdapter.ItemsListHolder>(ITEM_COMPARATOR) {

    /**
     * Read at bind time for every unsigned row; assigning it does not rebind rows already on
     * screen, so set it before submitting the list.
     */
    var signableDueDate: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemsListHolder {
        val view = parent.inflate(R.layout.list_item_document_signer, false)
        return ItemsListHolder(view)
    }

    override fun onBindViewHolder(holder: ItemsListHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ItemsListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        override val containerView: View get() = itemView
        /**
         * Created once per holder and reused on every bind.
         */
        private val binding = ListItemDocumentSignerBinding.bind(v)

        fun bind(signer: Signatories){
            binding.itemName.text = signer.user.firstName
            binding.itemImage.setUser(signer.user)
            binding.itemImage.setImagePath(signer.user.profileImage, R.color.grey_whisper)

            // isEmpty is true for both null and an empty string, so a signer whose signedAt is
            // null or empty gets the due-date text.
            if(StringUtils.isEmpty(signer.signedAt)){
                binding.itemDescription.text = itemView.context.getString(R.string.tmpl_library_signed_due_date, signableDueDate)
            } else {
                // The signed timestamp is formatted in the device's default locale with the short
                // date format.
                binding.itemDescription.text = itemView.context.getString(R.string.tmpl_documents_signed_at,
                        DateUtils.getDisplayDate(itemView.context, Locale.getDefault(),signer.signedAt, DateUtils.DateFormats.SHORT, false))
            }
        }
    }
}

// Items are the same when they have the same user.uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Signatories>() {
    // Matching on uuid lets a signer whose other fields change be updated in place rather than
    // removed and reinserted.
    override fun areItemsTheSame(oldItem: Signatories, newItem: Signatories) =
        oldItem.user.uuid == newItem.user.uuid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Signatories, newItem: Signatories) =
        oldItem == newItem
}
