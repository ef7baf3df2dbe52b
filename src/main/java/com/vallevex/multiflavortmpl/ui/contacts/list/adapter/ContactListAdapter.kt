/*
 * Shows a RecyclerView list that mixes contacts with category rows, where ContactListAdapter picks
 * a view type from each item's class. It inflates the matching holder and binds it with the shared
 * click listener. Items come from the list submitted to the ListAdapter, which diffs old and new
 * lists with ITEM_COMPARATOR: MenuItems match by identifier and Contacts by uuid, so
 * ContactCategory rows never count as the same item across updates. When RecyclerView recycles a
 * holder, the adapter clears that holder's image view before the holder is reused for another
 * position.
 */
package com.vallevex.multiflavortmpl.ui.contacts.list.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemContactCategoryBinding
import com.vallevex.multiflavortmpl.databinding.ListItemUserContactBinding
import com.vallevex.multiflavortmpl.domain.entities.MenuItem
import com.vallevex.multiflavortmpl.domain.interactor.contacts.GetPresentableContactTitlesUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.models.Contact
import com.vallevex.tmplcommons.library.models.ContactCategory
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils

/**
 *
 * Custom Adapter for displaying [Contact]s and [ContactCategory]s
 */
class ContactListAdapter(private val clickListener: (Any) -> Unit) :
        ListAdapter<Any, RecyclerView.ViewHolder>(
                ITEM_COMPARATOR) {

    /**
     * Base view holder for [View]s
     *
     * @param itemView
     */
    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            LayoutContainer {

        /**
         * The [LayoutContainer] override return of [View]
         */
        override val containerView: View?
            get() = itemView

        /**
         * Sets a [clickListener]
         *
         * @param listItem
         * @param clickListener
         */
        open fun bindParent(listItem: Any, clickListener: (Any) -> Unit) {
            // The whole row is clickable, and the callback receives the bound item itself rather
            // than its position, so the receiver must check the item's type.
            containerView?.setOnClickListener {
                clickListener(listItem)
            }
        }

        /**
         * Clears [ImageView]
         *
         * @param imageView
         */
        open fun clearImageView(imageView: ImageView) {
            imageView.clear()
        }
    }

    /**
     * View holder for [Contact]s
     *
     * @property contactViewBinding
     */
    class ContactViewHolder(v: View) : BaseViewHolder(v) {

        /**
         * The binding is created once per holder, so each later bind reuses the same inflated
         * child views.
         */
        private val contactViewBinding: ListItemUserContactBinding = ListItemUserContactBinding.bind(v)

        /**
         * Narrowing the override to a non-null View lets bind call apply on it without a null
         * check.
         */
        override val containerView: View
            get() = itemView

        fun bind(user: Any, clickListener: (Any) -> Unit) {
            bindParent(user, clickListener)

            containerView.apply {
                val contact = user as Contact
                // The use case is built anew on every bind and splits the contact into the two
                // displayed text lines, which are destructured here.
                val (firstLine, secondLine) = GetPresentableContactTitlesUseCase().execute(
                        GetPresentableContactTitlesUseCase.Params(contact))
                contactViewBinding.contactLayout.title.text = firstLine
                contactViewBinding.contactLayout.subtitle.text = secondLine

                // The default image is set before the user and path so the view has a fallback
                // when the contact has no usable profile image.
                contactViewBinding.contactLayout.image.setDefaultImageSrc(
                        R.drawable.ic_placeholder_contact_external_40dp)
                contactViewBinding.contactLayout.image.setUser(user)
                contactViewBinding.contactLayout.image.setImagePath(
                        contact.profileImage,
                        R.color.grey_whisper)

                // Visibility is set in both branches because a recycled holder may still show the
                // email button from the contact it showed before.
                if (StringUtils.isNotBlank(contact.email)) {
                    contactViewBinding.contactLayout.emailView.visible()
                    // ACTION_SENDTO with a mailto URI lets only email apps handle it; the subject
                    // and body are left empty for the user to fill in.
                    contactViewBinding.contactLayout.emailView.setOnClickListener { v ->
                        val emailIntent = Intent(Intent.ACTION_SENDTO,
                                Uri.parse("mailto:" + contact.email + "?subject=&body="))
                        v.context.startActivity(emailIntent)
                    }
                } else {
                    contactViewBinding.contactLayout.emailView.gone()
                }

                // Both branches run on every bind for the same reason as email: a holder reused
                // from a contact with a phone must hide the button for one without.
                if (StringUtils.isNotBlank(contact.phone)) {
                    contactViewBinding.contactLayout.phoneView.visible()
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is involved.
                    contactViewBinding.contactLayout.phoneView.setOnClickListener { v ->
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phone))
                        v.context.startActivity(callIntent)
                    }
                } else {
                    contactViewBinding.contactLayout.phoneView.gone()
                }

            }
        }

        /**
         * The adapter calls this from onViewRecycled so a reused row does not show the previous
         * contact's picture while the new one loads.
         */
        fun clearImageView() {
            val imageView: ImageView = contactViewBinding.contactLayout.image.imageView
            clearImageView(imageView)
        }

        companion object {
            /**
             * Creates an instance of [ContactViewHolder]
             *
             * @param parent
             * @return [ContactViewHolder]
             */
            fun from(parent: ViewGroup): ContactViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Passing the parent with attachToRoot false resolves the row's layout params,
                // while RecyclerView attaches the view itself.
                val view = inflater.inflate(R.layout.list_item_user_contact, parent, false)
                return ContactViewHolder(view)
            }
        }
    }

    /**
     * View holder for [ContactCategory]s
     *
     * @param v
     */
    class ContactCategoryViewHolder(v: View) : BaseViewHolder(v) {

        private val categoryViewBinding: ListItemContactCategoryBinding = ListItemContactCategoryBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(user: Any, clickListener: (Any) -> Unit) {
            bindParent(user, clickListener)

            containerView.apply {
                categoryViewBinding.contactListItemImageNonRounded.setImageResource(
                        R.drawable.ic_folder)
                categoryViewBinding.contactListItemImageNonRounded.visibility = View.VISIBLE
                val category = (user as ContactCategory)
                categoryViewBinding.contactListItemTitle.text = category.title
            }
        }

        fun clearImageView() {
            val imageView = categoryViewBinding.contactListItemImage.imageView
            clearImageView(imageView)
        }

        companion object {
            /**
             * Creates a new [ContactCategoryViewHolder]
             *
             * @param parent [ViewGroup]
             * @return new [ContactCategoryViewHolder]
             */
            fun from(parent: ViewGroup): ContactCategoryViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.list_item_contact_category, parent, false)
                return ContactCategoryViewHolder(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type values are layout resource IDs, so each type maps directly to the layout
        // its holder inflates.
        return when (viewType) {
            CONTACT_CATEGORY -> ContactCategoryViewHolder.from(parent)
            CONTACT -> ContactViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Items are read from the adapter's current list, and bind casts them to the type the holder
     * expects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The when has no else branch, so any other holder type is left unbound.
        when (holder) {
            is ContactCategoryViewHolder -> {
                holder.bind((item), clickListener)
            }
            is ContactViewHolder -> {
                holder.bind(item, clickListener)
            }
        }
    }

    /**
     * For example, a MenuItem or a ContactCategory both give CONTACT_CATEGORY and a Contact gives
     * CONTACT, while any other object throws instead of showing a row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is MenuItem) {
            CONTACT_CATEGORY
        } else if (getItem(position) is ContactCategory) {
            CONTACT_CATEGORY
        } else if (getItem(position) is Contact) {
            CONTACT
        } else {
            throw ClassCastException("Unknown item type")
        }
    }

    /**
     * super is called first, then each holder clears its own image view through its own binding.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ContactCategoryViewHolder -> {
                holder.clearImageView()
            }
            is ContactViewHolder -> {
                holder.clearImageView()
            }
        }
    }

    companion object {

        /**
         * Using the layout IDs as view type constants keeps them distinct without a separate
         * numbering.
         */
        private const val CONTACT = R.layout.list_item_user_contact
        private const val CONTACT_CATEGORY = R.layout.list_item_contact_category

    }

}
