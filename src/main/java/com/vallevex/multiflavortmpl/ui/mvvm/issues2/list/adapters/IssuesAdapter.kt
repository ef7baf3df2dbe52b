/*
 * Shows a list of issues in a RecyclerView, with one of four row layouts chosen by each issue's
 * status. ListAdapter diffs each submitted list with ITEM_COMPARATOR. getItemViewType turns the
 * status into a layout resource id, onCreateViewHolder uses that id to pick the matching holder
 * factory, and onBindViewHolder dispatches on the holder's class. Every holder first fills the
 * shared section through bindParent and then sets its own status label. The confirmed holder also
 * sets an optional completion date. The click listener given to the adapter is attached to each
 * row's view and receives the issue bound to that row.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.list.adapters

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.IssueItemConfirmedBinding
import com.vallevex.multiflavortmpl.databinding.IssueItemDoneBinding
import com.vallevex.multiflavortmpl.databinding.IssueItemPendingBinding
import com.vallevex.multiflavortmpl.databinding.IssueItemRejectedBinding
import com.vallevex.multiflavortmpl.databinding.ListItemIssueCommonBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueChangeFieldEventsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetLastIssueEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetLocalizedIssueStatusUseCase
import com.vallevex.tmplcommons.library.utils.DateUtils
import kotlinx.android.extensions.LayoutContainer
import org.apache.commons.lang3.StringUtils
import org.threeten.bp.format.DateTimeFormatter

/**
 * The clickListener is not called here; bindParent hands it to each row so a tap reports that
 * row's IssueExpandedV2.
 */
class IssuesAdapter(
        private val clickListener: (IssueExpandedV2) -> Unit
) : ListAdapter<IssueExpandedV2, ViewHolder>(ITEM_COMPARATOR) {

    /**
     * Layout resource ids serve as the view type values, so getItemViewType and onCreateViewHolder
     * must map each status to the same constant.
     */
    companion object {
        private const val CONFIRMED = R.layout.issue_item_confirmed
        private const val DONE = R.layout.issue_item_done
        private const val PENDING = R.layout.issue_item_pending
        private const val REJECTED = R.layout.issue_item_rejected
    }

    /**
     * viewType values come from getItemViewType, so only these four ids arrive here; any other
     * value throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =

            parent.run {
                when (viewType) {
                    CONFIRMED -> ConfirmedIssueHolder.from(this)
                    DONE -> DoneIssueHolder.from(this)
                    PENDING -> PendingIssueHolder.from(this)
                    REJECTED -> RejectedIssueHolder.from(this)
                    else -> throw ClassCastException("Unknown viewType $viewType")
                }
            }


    /**
     * The holder's class was fixed by the view type of this position, so the status-specific bind
     * matches the item's status.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        when (holder) {
            is PendingIssueHolder -> holder.bind(currentItem, clickListener)
            is ConfirmedIssueHolder -> holder.bind(currentItem, clickListener)
            is RejectedIssueHolder -> holder.bind(currentItem, clickListener)
            is DoneIssueHolder -> holder.bind(currentItem, clickListener)
        }
    }

    /**
     * For example, a DONE issue yields R.layout.issue_item_done, which onCreateViewHolder turns
     * into a DoneIssueHolder; a status outside the four listed throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val status = getItem(position).status) {
            IssueExpandedV2.IssueStatus.PENDING -> PENDING
            IssueExpandedV2.IssueStatus.CONFIRMED -> CONFIRMED
            IssueExpandedV2.IssueStatus.REJECTED -> REJECTED
            IssueExpandedV2.IssueStatus.DONE -> DONE
            else -> throw ClassCastException("Unknown status: $status")
        }
    }

    class PendingIssueHolder(v: View) : IssueItemViewHolder(v) {

        companion object {
            fun from(parent: ViewGroup): PendingIssueHolder =
                    PendingIssueHolder(
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.issue_item_pending, parent, false
                            )
                    )
        }

        /**
         * The binding is created once per holder and reused on every bind of a recycled row.
         */
        private val binding = IssueItemPendingBinding.bind(v)

        override val containerView: View
            get() = itemView

        /**
         * The shared fields are bound first, then this holder's category title and status label.
         */
        fun bind(issueExpanded: IssueExpandedV2, clickListener: (IssueExpandedV2) -> Unit) {
            bindParent(issueExpanded, binding.parentLayout, clickListener)
            containerView.run {
                binding.category.category.text = issueExpanded.category.title
                binding.status.text = context.getString(R.string.tmpl_commons_pending_issue)
            }
        }
    }

    class ConfirmedIssueHolder(v: View) : IssueItemViewHolder(v) {

        companion object {
            fun from(parent: ViewGroup): ConfirmedIssueHolder =
                    ConfirmedIssueHolder(
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.issue_item_confirmed, parent, false
                            )
                    )
        }

        private val binding = IssueItemConfirmedBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(issueExpanded: IssueExpandedV2, clickListener: (IssueExpandedV2) -> Unit) {
            bindParent(issueExpanded, binding.parentLayout, clickListener)
            containerView.run {
                binding.category.category.text = issueExpanded.category.title
                binding.status.text = context.getString(R.string.tmpl_commons_accepted_issue)

                // A null, empty or whitespace-only estimatedCompletionDate hides the date; the
                // text shown is formatted from estimatedCompletionDateLong, not from the string
                // being checked.
                if (StringUtils.isNotBlank(issueExpanded.estimatedCompletionDate)) {
                    binding.completionDate.visibility = View.VISIBLE
                    // The pattern "d MMM" gives a day without padding and a short month name, such
                    // as "5 Mar" in an English locale, inserted into the booked-with-date string.
                    binding.completionDate.text = context.getString(R.string.tmpl_booked_with_date,
                            DateUtils.formatEpochMillis(
                                    issueExpanded.estimatedCompletionDateLong,
                                    DateTimeFormatter.ofPattern("d MMM")
                            )
                    )
                } else {
                    // Setting GONE explicitly matters because rows are recycled: a view that last
                    // showed a dated issue would otherwise keep the date visible.
                    binding.completionDate.visibility = View.GONE
                }
            }

        }
    }

    class RejectedIssueHolder(v: View) : IssueItemViewHolder(v) {

        companion object {
            fun from(parent: ViewGroup): RejectedIssueHolder =
                    RejectedIssueHolder(
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.issue_item_rejected, parent, false
                            )
                    )
        }

        private val binding = IssueItemRejectedBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(issueExpanded: IssueExpandedV2, clickListener: (IssueExpandedV2) -> Unit) {
            bindParent(issueExpanded, binding.parentLayout, clickListener)
            containerView.run {
                binding.category.category.text = issueExpanded.category.title
                binding.status.text = context.getString(R.string.tmpl_commons_rejected_issue)
            }
        }
    }

    class DoneIssueHolder(v: View) : IssueItemViewHolder(v) {

        companion object {
            fun from(parent: ViewGroup): DoneIssueHolder =
                    DoneIssueHolder(
                            LayoutInflater.from(parent.context).inflate(
                                    R.layout.issue_item_done, parent, false
                            )
                    )
        }

        private val binding = IssueItemDoneBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(issueExpanded: IssueExpandedV2, clickListener: (IssueExpandedV2) -> Unit) {
            bindParent(issueExpanded, binding.parentLayout, clickListener)
            containerView.run {
                binding.category.category.text = issueExpanded.category.title
                binding.status.text = context.getString(R.string.tmpl_commons_done_issue)
            }
        }
    }

    /**
     * The base holder for the four row types; it supplies itemView as the LayoutContainer view and
     * the binding logic they all share.
     */
    abstract class IssueItemViewHolder(itemView: View) : ViewHolder(itemView), LayoutContainer {
        override val containerView: View?
            get() = itemView

        /**
         * The binding passed in is the common section nested in each row's layout, so every status
         * shows title, number, last event and icons the same way.
         */
        fun bindParent(
                issueExpanded: IssueExpandedV2,
                binding: ListItemIssueCommonBinding,
                clickListener: (IssueExpandedV2) -> Unit
        ) {
            containerView?.run {
                binding.title.text = issueExpanded.title
                binding.issueNumber.text = context.getString(R.string.tmpl_issue_number, issueExpanded.reference)
                // A new chain of use cases is built on every bind; it turns the issue's events and
                // the context into the text of the latest event.
                val lastIssueEventUseCase = GetLastIssueEventUseCase(GetIssueChangeFieldEventsUseCase(GetLocalizedIssueStatusUseCase()))
                // Falls back to the description when there is no last event to show
                val lastEvent =
                        lastIssueEventUseCase.execute(
                                GetLastIssueEventUseCase.Params(
                                        issueExpanded.eventExpanded,
                                        context
                                )
                        ).takeIf { it.isNotBlank() }
                        ?: SpannableString.valueOf(issueExpanded.description)

                // If the last event is blank and the description is empty, the text is empty and
                // the next line hides the view.
                binding.lastEvent.text = lastEvent
                binding.lastEvent.visibility = if (lastEvent.isNotEmpty()) View.VISIBLE else View.GONE
                // The bullet shows when either unread counter is above zero; for example, 0
                // activities and 2 messages still shows it.
                binding.notificationBullet.visibility =
                        if (issueExpanded.unreadActivitiesIssue > 0 || issueExpanded.unreadActivitiesIssueMessage > 0)
                            View.VISIBLE else View.GONE
                // The attachment icon shows only if at least one file entry is non-empty; an empty
                // list or a list of empty strings hides it.
                binding.attachmentImg.visibility = if (issueExpanded.files.any { StringUtils.isNotEmpty(it) })
                    View.VISIBLE else View.GONE

                // The listener is replaced on each bind, so a recycled view reports the issue it
                // currently shows.
                setOnClickListener {
                    clickListener(issueExpanded)
                }
            }
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<IssueExpandedV2>() {
    // Matching on uuid lets DiffUtil treat an edited issue as the same row and rebind it in place
    // instead of removing and inserting it.
    override fun areItemsTheSame(oldItem: IssueExpandedV2, newItem: IssueExpandedV2) =
        oldItem.uuid == newItem.uuid

    // The suppressed lint check targets equality in areContentsTheSame; the result depends on how
    // IssueExpandedV2 defines equals.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: IssueExpandedV2, newItem: IssueExpandedV2) =
        oldItem == newItem
}
