/*
 * Shows access keys as list rows, each with the asset name, a subtitle and a locked or unlocked
 * icon, and uses DiffUtil to update rows when a new list is submitted. The adapter keeps one
 * community title, set through setCommunityTitle. It passes that title and the optional click
 * listener to every bind call. The holder uses the title as the subtitle whenever a key has no
 * usable same-day start and end time.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemAccessKeyBinding
import com.vallevex.multiflavortmpl.domain.entities.AccessKey
import com.vallevex.tmplcommons.library.utils.DateUtils

import kotlinx.android.extensions.LayoutContainer

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class AccessKeysAdapter(private var clickListener: ((AccessKey) -> Unit)? = null):
    ListAdapter<AccessKey, RecyclerView.ViewHolder>(ACCESS_KEY_COMPARATOR) {

    /**
     * Starts empty, so rows bound before setCommunityTitle is called show a blank subtitle when
     * they fall back to the title.
     */
    private var communityTitle = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AccessKeyViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AccessKeyViewHolder) {
            // The type check always passes because onCreateViewHolder only ever creates
            // AccessKeyViewHolder.
            holder.bind(getItem(position), clickListener, communityTitle)
        }
    }

    class AccessKeyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View
            get() = itemView

        private val binding = ListItemAccessKeyBinding.bind(itemView)

        fun bind(accessKey: AccessKey, clickListener: ((AccessKey)-> Unit)?, communityTitle: String) {
            with(binding) {
                title.text =  accessKey.asset.name

                // A zero timestamp becomes null, which sends the row to the community-title branch
                // below.
                val startDateTime = getLocalDateTime(accessKey.startDateTime)
                val endDateTime = getLocalDateTime(accessKey.endDateTime)

                // Requires both times and the same year and day-of-year. For example, 09:00 and
                // 17:30 on the same day give a date plus a time range, while a key ending the next
                // day shows the community title.
                if(startDateTime != null && endDateTime != null && startDateTime.dayOfYear == endDateTime.dayOfYear &&
                    startDateTime.year == endDateTime.year) {
                    val dateText = DateUtils.formatLocalDateTime(startDateTime, DateTimeFormatter.ofPattern(DateUtils.MEDIUM_DATE_FORMAT))
                    // Uses hours only when both minutes are zero. For example, 09:00–17:00 shows
                    // "09-17", but 09:00–17:30 shows "09:00-17:30".
                    val hoursFormatter = if(startDateTime.minute == 0 && endDateTime.minute == 0) {
                        DateTimeFormatter.ofPattern("HH")
                    } else {
                        DateTimeFormatter.ofPattern("HH:mm")
                    }
                    val startHour = DateUtils.formatLocalDateTime(startDateTime, hoursFormatter)
                    val endHour = DateUtils.formatLocalDateTime(endDateTime, hoursFormatter)
                    val timeString = "${containerView.context.getString(R.string.tmpl_book_o_clock)} $startHour-$endHour"
                    // Joins the date and the labelled time range through a two-argument string
                    // resource.
                    subtitle.text = containerView.context.getString(R.string.tmpl_two_ss_strings, dateText, timeString)
                } else {
                    subtitle.text = communityTitle
                }

                if(accessKey.open) {
                    icon.setImageResource(R.drawable.ic_unlocked)
                } else {
                    icon.setImageResource(R.drawable.ic_locked)
                }

                // Set on every bind, so a recycled row reports the key it shows now. With a null
                // listener, a click does nothing.
                containerView.setOnClickListener { clickListener?.invoke(accessKey) }
            }
        }

        private fun getLocalDateTime(milliseconds: Long): LocalDateTime? {
            if(milliseconds == 0L) {
                return null
            }
            return DateUtils.getZonedDateTime(milliseconds).toLocalDateTime()
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the view itself.
             */
            fun from(parent: ViewGroup): AccessKeyViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.list_item_access_key, parent, false)
                return AccessKeyViewHolder(view)
            }
        }
    }

    fun setCommunityTitle(communityTitle: String) {
        // Only stores the value. Rows already on screen keep their old subtitle until they are
        // bound again.
        this.communityTitle = communityTitle
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout, so a single view type is returned.
        return 0
    }
}

// Items are the same when they have the same asset of the same access provider; contents are compared with equals.
private val ACCESS_KEY_COMPARATOR = object : DiffUtil.ItemCallback<AccessKey>() {
    // Because identity ignores the other fields, a change to the open flag or the times of the
    // same asset and provider updates that row in place rather than removing and reinserting it.
    override fun areItemsTheSame(oldItem: AccessKey, newItem: AccessKey) =
        oldItem.asset == newItem.asset && oldItem.accessProvider == newItem.accessProvider

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AccessKey, newItem: AccessKey) =
        oldItem == newItem
}
