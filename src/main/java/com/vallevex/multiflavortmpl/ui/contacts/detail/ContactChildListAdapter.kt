/*
 * Shows a list of contacts in one row layout and sends the email and phone taps to the two
 * callbacks given to the constructor. ListAdapter compares each submitted list with
 * ITEM_COMPARATOR, and each holder binds its row through view binding. A row takes its title and
 * subtitle from GetPresentableContactTitlesUseCase, loads the avatar, and shows the email and
 * phone actions only when those fields are not blank.
 */
package com.vallevex.multiflavortmpl.ui.contacts.detail

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemUserContactBinding
import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetPresentableContactTitlesUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.models.Contact

import kotlinx.android.extensions.LayoutContainer

import org.apache.commons.lang3.StringUtils

class ContactChildListAdapter(
        val emailClickListener: (String) -> Unit,
        val phoneClickListener: (String) -> Unit
) : ListAdapter<Contact, ContactChildListAdapter.ContactChildListHolder>(ITEM_COMPARATOR) {

    /**
     * There is only one row type, so the layout id itself serves as the view type.
     */
    override fun getItemViewType(position: Int): Int =
            R.layout.list_item_user_contact

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactChildListHolder {
        val view = parent.inflate(R.layout.list_item_user_contact, false)
        return ContactChildListHolder(view)
    }

    override fun onBindViewHolder(holder: ContactChildListHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * It is inner so that the click handlers can reach the adapter's two callbacks.
     */
    inner class ContactChildListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        private val binding = ListItemUserContactBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(item: Contact) {
            setUpContact(item)
        }

        private fun setUpContact(contact: Contact) {
            // A new use case instance is created on every bind, and its result is split into title
            // and subtitle.
            val (title, subtitle) = GetPresentableContactTitlesUseCase()
                    .execute(GetPresentableContactTitlesUseCase.Params(contact))
            binding.contactLayout.title.text = title
            binding.contactLayout.subtitle.text = subtitle
            binding.contactLayout.image.setDefaultImageSrc(R.drawable.ic_placeholder_contact_external_40dp)
            binding.contactLayout.image.setUser(contact)
            binding.contactLayout.image.setImagePath(contact.profileImage,
                    R.color.grey_whisper)
            // StringUtils treats null, empty and whitespace-only values as blank. The gone branch
            // is needed because holders are reused, so a view made visible for an earlier contact
            // must be hidden again.
            if (StringUtils.isNotBlank(contact.email)) {
                binding.contactLayout.emailView.visible()
                binding.contactLayout.emailView.setOnClickListener {
                    // The handler captures the contact of this bind, and rebinding the holder
                    // replaces it.
                    emailClickListener(contact.email)
                }
            } else {
                binding.contactLayout.emailView.gone()
            }
            if (StringUtils.isNotBlank(contact.phone)) {
                binding.contactLayout.phoneView.visible()
                binding.contactLayout.phoneView.setOnClickListener { phoneClickListener(contact.phone) }
            } else {
                binding.contactLayout.phoneView.gone()
            }
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<Contact>() {
    // Identity is the uuid, so an edited contact keeps its row and is only rebound.
    override fun areItemsTheSame(oldItem: Contact, newItem: Contact) =
        oldItem.uuid == newItem.uuid

    // This suppresses the lint warning on this equality check, and content equality relies on
    // Contact's equals.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Contact, newItem: Contact) =
        oldItem == newItem
}
