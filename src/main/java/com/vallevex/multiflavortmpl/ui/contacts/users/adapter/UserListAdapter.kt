/*
 * Shows ListUser rows in a RecyclerView and diffs them by uuid and equals. Every row inflates the
 * same contact layout. The category identifier picks, when holders are created, either
 * professional rows (role as title, full name as subtitle) or plain rows (full name as title,
 * internal number or lease name as subtitle). Shared binding in BaseViewHolder sets the avatar. It
 * shows the email and phone buttons only when a value is present and its sharing flag is set, and
 * it sends whole-row taps to clickListener. When a holder is recycled, its avatar image view is
 * passed to clear.
 */
package com.vallevex.multiflavortmpl.ui.contacts.users.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemUserContactBinding
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.clear
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.models.ListUser
import com.vallevex.tmplcommons.library.utils.CommonUtils

import kotlinx.android.extensions.LayoutContainer

import org.apache.commons.lang3.StringUtils

/**
 * Rows are matched by uuid. Contents use equals, so a changed field rebinds the row instead
 * of moving it.
 */
val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<ListUser>() {
    override fun areItemsTheSame(oldItem: ListUser, newItem: ListUser): Boolean =
       oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: ListUser,
                                    newItem: ListUser): Boolean =
        oldItem == newItem
}

/**
 * mCategoryIdentifier is read only in onCreateViewHolder, so every holder made by one adapter is
 * of the same kind.
 */
class UserListAdapter(private var mCategoryIdentifier: String?, private val clickListener: (ListUser) -> Unit) : ListAdapter<ListUser, RecyclerView.ViewHolder>(
    ITEM_COMPARATOR
) {

    /**
     * Only the exact value "contact_professional" gives professional rows; null or any other value
     * gives plain rows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if(mCategoryIdentifier == "contact_professional") ProfessionalUserViewHolder.from(parent)
    else UserViewHolder.from(parent)

    /**
     * The type check picks the matching bind. A holder of any other type would be left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if(holder is UserViewHolder){
            holder.bind(item, clickListener)
        } else if(holder is ProfessionalUserViewHolder){
            holder.bind(item, clickListener)
        }
    }

    /**
     * Calls the recycled holder's clearImageView, so the avatar view is cleared before the holder
     * is reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when(holder){
            is UserViewHolder -> {
                holder.clearImageView()
            }
            is ProfessionalUserViewHolder -> {
                holder.clearImageView()
            }
        }
    }

    /**
     * Every position reports the same layout id, so the view type never separates plain from
     * professional rows; mCategoryIdentifier makes that choice.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_user_contact
    }

    abstract class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView),
        LayoutContainer {

        /**
         * Nullable in the base class; both subclasses narrow it to non-null.
         */
        override val containerView: View?
            get() = itemView

        open fun bindParent(
            user: ListUser,
            binding: ListItemUserContactBinding,
            clickListener: (ListUser) -> Unit
        ) {
            // containerView is itemView, so the receiver of apply is the row itself and the
            // setOnClickListener below applies to the whole row.
            containerView?.apply {
                binding.contactLayout.image.setUser(user)
                binding.contactLayout.image.setImagePath(user.profile.profileImage, R.color.grey_whisper)
                // The button needs both a non-blank email and shareEmail; otherwise it is set to
                // gone so it takes no space. Each bind replaces the listener left by the previous
                // user.
                if (StringUtils.isNotBlank(user.email) && user.profile.shareEmail) {
                    binding.contactLayout.emailView.visible()
                    binding.contactLayout.emailView.setOnClickListener {
                        // ACTION_SENDTO with a mailto URI is answered only by email apps.
                        it.context.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                            data = Uri.parse("mailto:${user.email}?subject=${""}&body=${""}")
                        })
                    }
                } else {
                    binding.contactLayout.emailView.gone()
                }
                if (StringUtils.isNotBlank(user.phone) && user.profile.sharePhone) {
                    binding.contactLayout.phoneView.visible()
                    binding.contactLayout.phoneView.setOnClickListener {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${user.phone}"))
                        it.context.startActivity(phoneIntent)
                    }
                } else {
                    binding.contactLayout.phoneView.gone()
                }

                setOnClickListener {
                    clickListener.invoke(user)
                }
            }
        }

        open fun clearImageView(imageView: ImageView) {
            imageView.clear()
        }
    }
    class UserViewHolder(v: View) : BaseViewHolder(v){
        /**
         * Built once per holder from the inflated view and reused on every bind.
         */
        private val binding = ListItemUserContactBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(
            user: ListUser,
            clickListener: (ListUser) -> Unit
        ) {
            // The shared binding runs first; the title and subtitle are then set for this row
            // type.
            bindParent(user, binding, clickListener)
            containerView?.apply {
                binding.contactLayout.title.text = CommonUtils.getFullName(user.firstName, user.lastName)
                // Example: an internal number of "12B" is shown; a null or empty one falls back to
                // leasePublicName. Unlike the isNotBlank checks for email and phone, a
                // whitespace-only number counts as present here.
                if(StringUtils.isNotEmpty(user.premisesInternalNumber)) {
                    binding.contactLayout.subtitle.text = user.premisesInternalNumber
                }else{
                    binding.contactLayout.subtitle.text = user.leasePublicName
                }
            }
        }

        /**
         * This no-argument overload passes the avatar's inner image view to the base method.
         */
        fun clearImageView(){
            clearImageView(binding.contactLayout.image.imageView)
        }
        companion object {
            fun from(parent: ViewGroup) : UserViewHolder{
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed only for layout params.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_user_contact, parent, false)

                return UserViewHolder(view)
            }
        }
    }

    class ProfessionalUserViewHolder(v: View) : BaseViewHolder(v){
        private val binding = ListItemUserContactBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(
            user: ListUser,
            clickListener: (ListUser) -> Unit
        ) {
            bindParent(user, binding, clickListener)
            containerView?.apply {
                // Title and subtitle are swapped compared with plain rows: the role is on top and
                // the name below.
                binding.contactLayout.title.text = user.profile.companyRole
                binding.contactLayout.subtitle.text = CommonUtils.getFullName(user.firstName, user.lastName)
            }
        }

        fun clearImageView(){
            clearImageView(binding.contactLayout.image.imageView)
        }
        companion object {
            fun from(parent: ViewGroup) : ProfessionalUserViewHolder{
                // Inflates the same layout as the plain holder; only the text set in bind differs.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_user_contact, parent, false)

                return ProfessionalUserViewHolder(view)
            }
        }
    }

}
