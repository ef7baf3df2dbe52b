/*
 * Shows an issue's history as a RecyclerView list of event rows plus a divider for new items. Each
 * row's layout resource id doubles as its view type. getItemViewType picks that id from the item's
 * message, author and changed fields, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts the item and binds it. Text for field changes and completion-date
 * messages comes from use cases that are created afresh on every bind. ITEM_COMPARATOR lets
 * ListAdapter diff each submitted list against the previous one.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.IssueItemEventFieldChangeBinding
import com.vallevex.multiflavortmpl.databinding.IssueItemEventMessageAndFieldChangeBinding
import com.vallevex.multiflavortmpl.databinding.IssueItemEventMyMessageBinding
import com.vallevex.multiflavortmpl.databinding.IssueItemEventNewDividerBinding
import com.vallevex.multiflavortmpl.databinding.IssueItemEventOtherMessageBinding
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.entities.ChangedDateFieldValues
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityAsAuthorUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetCompletionDateAsMessageEventUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetIssueChangeFieldEventsUseCase
import com.vallevex.multiflavortmpl.domain.interactor.issueReporting.GetLocalizedIssueStatusUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.populateMessageAsHistoryEvent
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.visible
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils
import kotlinx.android.extensions.LayoutContainer
import org.threeten.bp.format.DateTimeFormatter

/**
 * Two event rows count as the same item when their events have the same uuid. Any two dividers
 * count as the same item.
 */
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<DataEventItem>() {
    override fun areItemsTheSame(oldItem: DataEventItem, newItem: DataEventItem): Boolean =
        when {
            oldItem is DataEventItem.IssueEventItem && newItem is DataEventItem.IssueEventItem ->
                oldItem.event.uuid == newItem.event.uuid

            oldItem is DataEventItem.NewItemsDivider && newItem is DataEventItem.NewItemsDivider ->
                true

            else -> false
        }

    // Relies on DataEventItem's own equals, so a row with the same identity is rebound only when
    // that equality reports a difference.
    override fun areContentsTheSame(oldItem: DataEventItem, newItem: DataEventItem): Boolean =
        oldItem == newItem
}

/**
 * userMeUuid is compared with each message author's uuid to choose between the "my message" and
 * "other message" layouts.
 */
class IssueHistoryAdapter(
    private val userMeUuid: String,
) : ListAdapter<DataEventItem, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

    /**
     * Both public fields are read only when a message-and-field-change row is bound; nothing here
     * rebinds rows already on screen, so a change affects only rows bound afterwards.
     */
    var currentCommunity: Community? = null
    var handler: Author? = null

    /**
     * Renders the current user's own messages: the body is parsed as HTML, and one line joins the
     * creation time and the author's name through a two-argument string resource.
     */
    class MyMessageViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding: IssueItemEventMyMessageBinding =
            IssueItemEventMyMessageBinding.bind(containerView)

        fun bind(item: DataEventItem.IssueEventItem) {
            val payload = item.event.payload

            binding.commentLayout.supportingText.text = CommonUtils.fromHtml(payload.message)
            // createdLong is passed to formatEpochMillis with the medium date-time pattern, and
            // the author's first and last names fill the second argument.
            binding.timestampOther.text = containerView.context.getString(
                R.string.tmpl_two_mb_strings,
                DateUtils.formatEpochMillis(
                    payload.createdLong,
                    DateTimeFormatter.ofPattern(DateUtils.MEDIUM_DATE_TIME_FORMAT)
                ),
                "${payload.author?.firstName} ${payload.author?.lastName}"
            )
        }

        companion object {
            fun from(parent: ViewGroup): MyMessageViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.issue_item_event_my_message, parent, false)
                return MyMessageViewHolder(view)
            }
        }
    }

    /**
     * Fills its whole layout through populateMessageAsHistoryEvent, the same extension that fills
     * the completion-date message in MessageAndFieldChangeViewHolder.
     */
    class OtherMessageViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding: IssueItemEventOtherMessageBinding =
            IssueItemEventOtherMessageBinding.bind(containerView)

        fun bind(item: DataEventItem.IssueEventItem) {
            val payload = item.event.payload
            payload.populateMessageAsHistoryEvent(containerView.context, binding)
        }

        companion object {
            fun from(parent: ViewGroup): OtherMessageViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.issue_item_event_other_message, parent, false)
                return OtherMessageViewHolder(view)
            }
        }
    }

    class FieldChangeViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding: IssueItemEventFieldChangeBinding =
            IssueItemEventFieldChangeBinding.bind(containerView)

        fun bind(item: DataEventItem.IssueEventItem) {
            val payload = item.event.payload
            // Both use cases are built on each bind. Params here gets only context and payload,
            // without the first-set flag that MessageAndFieldChangeViewHolder passes.
            val localizeStatusUseCase =
                GetLocalizedIssueStatusUseCase()
            val getIssueChangeFieldEventsUseCase = GetIssueChangeFieldEventsUseCase(
                localizeStatusUseCase
            )
            binding.textView.text = getIssueChangeFieldEventsUseCase.execute(
                GetIssueChangeFieldEventsUseCase.Params(containerView.context, payload)
            )
        }

        companion object {
            fun from(parent: ViewGroup): FieldChangeViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.issue_item_event_field_change, parent, false)
                return FieldChangeViewHolder(view)
            }
        }
    }

    /**
     * Row with two independently shown sections: an optional completion-date message in
     * otherMessageLayout, and a text of field changes in fieldChangeLayout.
     */
    class MessageAndFieldChangeViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding: IssueItemEventMessageAndFieldChangeBinding =
            IssueItemEventMessageAndFieldChangeBinding.bind(containerView)

        fun bind(
            item: DataEventItem.IssueEventItem,
            handler: Author?,
            community: Community?,
        ) {
            val payload = item.event.payload
            // Throws IllegalArgumentException when the date is missing.
            // getEventTypeFromChangedFields picks this holder only when changedFields exists and
            // its completion date has a non-blank newValue, so items routed that way pass this
            // check.
            val estimatedCompletionDate =
                requireNotNull(payload.changedFields?.estimatedCompletionDate) {
                    "estimatedCompletionDate cannot be null. Probably you use the wrong view holder."
                }

            // Example: oldValue "" with a non-blank newValue gives true and the message is shown.
            // Non-blank old and new values give false and the message is hidden.
            val estimatedCompletionDateFirstlySet = isCompletionDateFirstlySet(
                estimatedCompletionDate
            )

            // handle date
            if (estimatedCompletionDateFirstlySet) {
                showCompletionDate(
                    binding,
                    payload,
                    estimatedCompletionDate,
                    handler,
                    community
                )
            } else {
                // Holders are recycled, so hiding is needed here. Otherwise a row that showed a
                // date message for an earlier item would keep showing it.
                hideCompletionDate()
            }

            // handle other fields' changes (not completion date)
            val localizeStatusUseCase =
                GetLocalizedIssueStatusUseCase()
            val getIssueChangeFieldEventsUseCase = GetIssueChangeFieldEventsUseCase(
                localizeStatusUseCase
            )
            // Passes the first-set flag computed above as the third Params argument.
            val result = getIssueChangeFieldEventsUseCase.execute(
                GetIssueChangeFieldEventsUseCase.Params(
                    containerView.context,
                    payload,
                    estimatedCompletionDateFirstlySet
                )
            )
            val isTextEmpty = result.isEmpty()

            // When the date was not first set and this text is empty, both sections are gone and
            // the row shows nothing.
            if (isTextEmpty) {
                binding.fieldChangeLayout.root.gone()
            } else {
                // visible() must be called again because a recycled holder may have been hidden by
                // the branch above for an earlier item.
                binding.fieldChangeLayout.root.visible()
                binding.fieldChangeLayout.textView.text = result
            }
        }

        /**
         * Null gives false, and so does a blank newValue. A non-blank oldValue gives false too, so
         * only a change from blank to non-blank counts as first set.
         */
        private fun isCompletionDateFirstlySet(
            estimatedCompletionDate: ChangedDateFieldValues?,
        ) =
            estimatedCompletionDate != null &&
                    estimatedCompletionDate.newValue.isNotBlank() &&
                    estimatedCompletionDate.oldValue.isBlank()

        /**
         * Builds a message event for the completion date from the payload, the date values, the
         * community and the handler. Its payload, if any, fills otherMessageLayout. The layout is
         * then made visible whatever the use case returned.
         */
        private fun showCompletionDate(
            binding: IssueItemEventMessageAndFieldChangeBinding,
            issueEventPayload: IssueEventExpanded,
            estimatedCompletionDate: ChangedDateFieldValues,
            handler: Author?,
            community: Community?,
        ) {
            // Display event message and update text
            val getCommunityAsAuthorUseCase = GetCommunityAsAuthorUseCase()
            val getCompletionDateUseCase = GetCompletionDateAsMessageEventUseCase(
                getCommunityAsAuthorUseCase
            )
            val completionDateEvent = getCompletionDateUseCase.execute(
                GetCompletionDateAsMessageEventUseCase.Params(
                    containerView.context,
                    issueEventPayload,
                    estimatedCompletionDate,
                    community,
                    handler
                )
            )
            completionDateEvent?.payload?.let {
                it.populateMessageAsHistoryEvent(
                    containerView.context,
                    binding.otherMessageLayout
                )
            }
            binding.otherMessageLayout.root.visible()
        }

        private fun hideCompletionDate() {
            // Counterpart of showCompletionDate for recycled holders: it hides the message section
            // and leaves its old text in place.
            binding.otherMessageLayout.root.gone()
        }

        companion object {
            fun from(parent: ViewGroup): MessageAndFieldChangeViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.issue_item_event_message_and_field_change, parent, false)
                return MessageAndFieldChangeViewHolder(view)
            }
        }
    }

    class NewDividerViewHolder(
        override val containerView: View,
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val binding: IssueItemEventNewDividerBinding =
            IssueItemEventNewDividerBinding.bind(containerView)

        /**
         * The divider layout carries no item data, so there is nothing to set.
         */
        fun bind(item: DataEventItem.NewItemsDivider) {
            // NOOP
        }

        companion object {
            fun from(parent: ViewGroup): NewDividerViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.issue_item_event_new_divider, parent, false)
                return NewDividerViewHolder(view)
            }
        }
    }

    /**
     * viewType is always a layout id produced by getItemViewType. Any other value throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.issue_item_event_my_message -> MyMessageViewHolder.from(parent)
            R.layout.issue_item_event_other_message -> OtherMessageViewHolder.from(parent)
            R.layout.issue_item_event_field_change -> FieldChangeViewHolder.from(parent)
            R.layout.issue_item_event_message_and_field_change -> MessageAndFieldChangeViewHolder.from(
                parent
            )
            R.layout.issue_item_event_new_divider -> NewDividerViewHolder.from(parent)
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * The casts hold because getItemViewType gives the divider layout only to NewItemsDivider and
     * every other layout only to IssueEventItem. handler and currentCommunity are read here, at
     * bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is MyMessageViewHolder -> holder.bind(getItem(position) as DataEventItem.IssueEventItem)
            is OtherMessageViewHolder -> holder.bind(getItem(position) as DataEventItem.IssueEventItem)
            is FieldChangeViewHolder -> holder.bind(getItem(position) as DataEventItem.IssueEventItem)
            is MessageAndFieldChangeViewHolder -> holder.bind(
                getItem(position) as DataEventItem.IssueEventItem,
                handler,
                currentCommunity
            )

            is NewDividerViewHolder -> holder.bind(getItem(position) as DataEventItem.NewItemsDivider)
        }
    }

    /**
     * The when has no else branch, so the compiler requires these two cases to cover every
     * DataEventItem.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is DataEventItem.NewItemsDivider -> R.layout.issue_item_event_new_divider
        is DataEventItem.IssueEventItem -> getEventViewType(item)
    }

    /**
     * A non-null message takes precedence even when changedFields is also set. A payload with
     * neither throws ClassCastException.
     */
    private fun getEventViewType(item: DataEventItem.IssueEventItem): Int {
        val issueEventPayload = item.event.payload

        return if (issueEventPayload.message != null) {
            getMessageEventType(issueEventPayload)
        } else {
            when (val tempChangedFields = issueEventPayload.changedFields) {
                null -> throw ClassCastException("Unknown item: $item")
                else -> getEventTypeFromChangedFields(tempChangedFields)
            }
        }
    }

    /**
     * A null author yields a null uuid, which never equals the non-null userMeUuid, so such
     * messages use the other-message layout.
     */
    private fun getMessageEventType(issueEventPayload: IssueEventExpanded): Int =
        if (userMeUuid == issueEventPayload.author?.uuid) {
            R.layout.issue_item_event_my_message
        } else {
            R.layout.issue_item_event_other_message
        }

    /**
     * Example: a blank old and non-blank new completion date gives the combined layout with the
     * date message shown. Non-blank old and new values still give the combined layout, but its
     * message section is hidden. A blank newValue gives the plain field-change layout.
     */
    private fun getEventTypeFromChangedFields(changedFields: IssueEventExpanded.ChangedFields): Int =
        if (changedFields.estimatedCompletionDate.newValue.isNotBlank()) {
            R.layout.issue_item_event_message_and_field_change
        } else {
            R.layout.issue_item_event_field_change
        }
}
