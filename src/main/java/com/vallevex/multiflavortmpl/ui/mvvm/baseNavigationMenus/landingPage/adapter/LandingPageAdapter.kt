/*
 * Builds a landing page from PageItems in four row layouts: a menu row with an icon and title, an
 * image card with margins and per-corner rounding taken from metaFields, a titled row hosting a
 * horizontal list of access keys, and a placeholder when there are no keys. The adapter creates
 * and owns one AccessKeysAdapter, fills it through submitAccessKeys and submitCommunityTitle, and
 * hands it to each access-keys holder it creates. For an ACCESS_KEYS item, getItemViewType picks
 * the list or the placeholder layout from the nested adapter's item count at the moment the type
 * is queried. Submitting keys does not ask the outer adapter to query again, so the keys should be
 * in place before that row is laid out or rebound.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.vallevex.multiflavortmpl.GlideApp
import com.vallevex.multiflavortmpl.GlideUrlNoToken
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListAccessKeysItemPageMenuBinding
import com.vallevex.multiflavortmpl.databinding.ListImageItemPageMenuBinding
import com.vallevex.multiflavortmpl.databinding.ListItemPageMenuBinding
import com.vallevex.multiflavortmpl.domain.entities.AccessKey
import com.vallevex.multiflavortmpl.domain.entities.PageItem
import com.vallevex.tmplcommons.library.utils.CommonUtils

import kotlinx.android.extensions.LayoutContainer

import org.apache.commons.lang3.StringUtils

class LandingPageAdapter (private val clickListener: ((View, PageItem)-> Unit)? = null,
                          accessKeyClickListener: ((AccessKey) -> Unit)? = null
): ListAdapter<PageItem, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

    /**
     * One instance is shared by every access-keys row, so all such rows show the same keys and the
     * adapter outlives the views that display it.
     */
    private val accessKeysAdapter: AccessKeysAdapter = AccessKeysAdapter(accessKeyClickListener)

    fun submitAccessKeys(accessKeys: List<AccessKey>) {
        // The nested ListAdapter runs its own diff. This call does not notify the outer adapter.
        accessKeysAdapter.submitList(accessKeys)
    }

    fun submitCommunityTitle(communityTitle: String) {
        // Forwarded as is. Key rows already bound keep their previous subtitle until they are
        // rebound.
        accessKeysAdapter.setCommunityTitle(communityTitle)
    }

    /**
     * viewType comes from getItemViewType below. Any other value throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {
                TYPE_MENU_ITEM->PageMenuItemViewHolder.from(parent)
                TYPE_MENU_IMAGE->PageMenuImageViewHolder.from(parent)
                // The nested adapter is attached once, when the holder is created, instead of on
                // every bind.
                TYPE_MENU_ACCESS_KEYS->PageMenuAccessKeysViewHolder.from(parent, accessKeysAdapter)
                TYPE_MENU_NO_KEYS->PageMenuNoKeysViewHolder.from(parent)
                else->throw ClassCastException("Unknown viewType $viewType")
            }
    }

    /**
     * The when has no else branch because only these four holder types are created. A no-keys row
     * has nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is PageMenuItemViewHolder -> holder.bind(item, clickListener)
            is PageMenuImageViewHolder -> holder.bind(item, clickListener)
            is PageMenuAccessKeysViewHolder -> holder.bind(item)
            is PageMenuNoKeysViewHolder -> holder.bind()
        }
    }

    /**
     * For example, an ACCESS_KEYS item gives type 2 when the nested adapter holds three keys and
     * type 3 when it holds none. Every item type other than IMAGE and ACCESS_KEYS uses the menu
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position).itemType) {
            PageItem.ItemType.IMAGE->TYPE_MENU_IMAGE
            PageItem.ItemType.ACCESS_KEYS-> {
                if(accessKeysAdapter.itemCount > 0) TYPE_MENU_ACCESS_KEYS else TYPE_MENU_NO_KEYS
            }
            else->TYPE_MENU_ITEM
        }
    }

    class PageMenuItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View
            get() = itemView

        private val binding = ListItemPageMenuBinding.bind(itemView)

        fun bind(item: PageItem, clickListener: ((View, PageItem) -> Unit)?) {
            with(containerView) {
                // When menuItem is null, nothing is set, not even the click listener, so the view
                // keeps whatever its last bind left.
                item.menuItem?.let { menuItem ->
                    GlideApp.with(context).clear(binding.icon)
                    // The clear before this check cancels any load started for the view's earlier
                    // item. This code only ever sets visibility to VISIBLE and never hides the
                    // icon.
                    if (StringUtils.isNotBlank(menuItem.icon)) {
                        binding.icon.visibility = View.VISIBLE
                        GlideApp.with(context).load(GlideUrlNoToken(menuItem.icon))
                            .apply(RequestOptions().centerCrop())
                            .transition(DrawableTransitionOptions.withCrossFade()).into(binding.icon)
                    }
                    // A blank title leaves the previous text in place.
                    if (StringUtils.isNotBlank(menuItem.title)) {
                        binding.title.text = menuItem.title
                    }
                    // The listener receives the row view itself along with the item.
                    setOnClickListener {
                        clickListener?.invoke(this, item)
                    }
                }
            }
        }
        companion object {
            fun from(parent: ViewGroup): PageMenuItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.list_item_page_menu, parent, false)
                return PageMenuItemViewHolder(view)
            }
        }
    }

    class PageMenuImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View
            get() = itemView

        private val binding = ListImageItemPageMenuBinding.bind(itemView)

        fun bind(item: PageItem, clickListener: ((View, PageItem)-> Unit)?) {
            with(containerView) {
                // Clearing first means a blank image URL leaves an empty view rather than a
                // recycled image.
                GlideApp.with(context).clear(binding.image)
                if (StringUtils.isNotBlank(item.image)) {
                    GlideApp.with(context).load(GlideUrlNoToken(item.image))
                        .apply(RequestOptions().centerCrop())
                        .transition(DrawableTransitionOptions.withCrossFade()).into(binding.image)
                }

                (binding.itemCardView.layoutParams as FrameLayout.LayoutParams).apply {
                    // Each margin from metaFields is converted from dp to pixels. The cast
                    // requires the card's parent to be a FrameLayout, or it throws. Assigning the
                    // params back afterwards makes the view use the new margins.
                    setMargins(
                        CommonUtils.getPixelsFromDp(context, item.metaFields.marginLeft),
                        CommonUtils.getPixelsFromDp(context, item.metaFields.marginTop),
                        CommonUtils.getPixelsFromDp(context, item.metaFields.marginRight),
                        CommonUtils.getPixelsFromDp(context, item.metaFields.marginBottom))
                }.let {
                    binding.itemCardView.layoutParams = it
                }

                val borderRadius = item.metaFields.borderRadius
                // A corner gets borderRadius only if it is listed in roundedCorners. For example,
                // a radius of 8 with TOP_LEFT and TOP_RIGHT rounds the top corners by 8dp and
                // leaves the bottom corners square.
                val topLeftR = if(item.metaFields.roundedCorners.contains(PageItem.MetaFields.RoundedCorners.TOP_LEFT)) borderRadius else 0f
                val topRightR = if(item.metaFields.roundedCorners.contains(PageItem.MetaFields.RoundedCorners.TOP_RIGHT)) borderRadius else 0f
                val bottomRightR = if(item.metaFields.roundedCorners.contains(PageItem.MetaFields.RoundedCorners.BOTTOM_RIGHT)) borderRadius else 0f
                val bottomLeftR = if(item.metaFields.roundedCorners.contains(PageItem.MetaFields.RoundedCorners.BOTTOM_LEFT)) borderRadius else 0f
                val shapeAppearanceModel = ShapeAppearanceModel()
                    .toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, CommonUtils.getPixelsFromDp(context, topLeftR).toFloat())
                    .setTopRightCorner(CornerFamily.ROUNDED, CommonUtils.getPixelsFromDp(context, topRightR).toFloat())
                    .setBottomLeftCorner(CornerFamily.ROUNDED, CommonUtils.getPixelsFromDp(context, bottomLeftR).toFloat())
                    .setBottomRightCorner(CornerFamily.ROUNDED, CommonUtils.getPixelsFromDp(context, bottomRightR).toFloat())
                    .build()

                val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
                // The background is replaced on every bind, so the corners always match the
                // current item and never a recycled one.
                binding.itemCardView.background = shapeDrawable

                this.setOnClickListener {
                    // The container view is passed to the listener together with the item.
                    clickListener?.invoke(containerView, item)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): PageMenuImageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.list_image_item_page_menu, parent, false)
                return PageMenuImageViewHolder(view)
            }
        }
    }

    class PageMenuAccessKeysViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View
            get() = itemView

        private val binding = ListAccessKeysItemPageMenuBinding.bind(itemView)

        /**
         * Only the title is bound here. The keys come from the shared nested adapter that was
         * attached when the holder was created.
         */
        fun bind(item: PageItem) {
            with(containerView) {
                binding.title.text = item.text
            }
        }

        companion object {
            fun from(parent: ViewGroup, adapter: AccessKeysAdapter): PageMenuAccessKeysViewHolder {

                val inflater = LayoutInflater.from(parent.context)

                // Horizontal and not reversed, so the keys scroll sideways in list order.
                val layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)

                return inflater.inflate(R.layout.list_access_keys_item_page_menu, parent, false).also { view ->
                    view.findViewById<RecyclerView>(R.id.item_container).apply {
                        this.layoutManager = layoutManager
                        this.adapter = adapter
                    }
                }.let {
                    PageMenuAccessKeysViewHolder(it)
                }
            }
        }
    }

    class PageMenuNoKeysViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View
            get() = itemView

        fun bind() {
            //Should do nada here.
        }

        companion object {
            fun from(parent: ViewGroup): PageMenuNoKeysViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The placeholder layout is only inflated. The holder never changes it afterwards.
                return inflater.inflate(R.layout.list_item_no_keys, parent, false).let {
                    PageMenuNoKeysViewHolder(it)
                }
            }
        }
    }

    companion object {
        /**
         * These values are the view types returned by getItemViewType and handled by
         * onCreateViewHolder, so each must be distinct.
         */
        private const val TYPE_MENU_ITEM = 0
        private const val TYPE_MENU_IMAGE = 1
        private const val TYPE_MENU_ACCESS_KEYS = 2
        private const val TYPE_MENU_NO_KEYS = 3
    }
}

//this item callback allows list in recycler view to be compared
//items are matched by their menu item identifier
private val ITEM_COMPARATOR = object: DiffUtil.ItemCallback<PageItem>() {
    override fun areItemsTheSame(oldItem: PageItem, newItem: PageItem) =
        oldItem.menuItem?.identifier == newItem.menuItem?.identifier

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PageItem, newItem: PageItem) =
        oldItem == newItem
}
