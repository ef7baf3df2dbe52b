package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters.DataEventItem
import java.util.concurrent.TimeUnit

/**
 * Retrieve a list of issue history events for display including adding a divider between
 * the recent items and the old if any exist.
 */
class GetIssueHistoryWithDividerUseCase : SynchronousUseCase<List<DataEventItem>, GetIssueHistoryWithDividerUseCase.Params> {

    /**
     * Output order is new items, then the divider, then older items, and each group keeps its
     * input order. Null params give an empty list.
     */
    override fun execute(params: Params?): List<DataEventItem> {
        if (params == null) return emptyList()

        val dataEventItems: MutableList<DataEventItem>
        // Check if there is a known last read date
        if (params.unreadDate == null || params.unreadDate == 0L || params.issueHistoryEvents.isEmpty()) {
            // Unknown starting point so display all issue events and do not show the divider
            dataEventItems = params.issueHistoryEvents.map { DataEventItem.IssueEventItem(it) }.toMutableList()
        } else {
            // Older items go here, and new items are collected separately so they can be placed in
            // front.
            dataEventItems = mutableListOf()
            val newItems = mutableListOf<DataEventItem>()

            params.issueHistoryEvents.forEach {
                // An item counts as old only if it was updated more than 2 s before unreadDate.
                // Example: with unreadDate 10000, updatedLong 8000 is new (10000 > 10000 is
                // false), while 7999 is old.
                if (params.unreadDate > it.updatedLong + TimeUnit.SECONDS.toMillis(2)) {
                    // This item is older than the last read date, allowing a 2-second margin
                    dataEventItems.add(DataEventItem.IssueEventItem(it))
                } else {
                    // Item is new or within the 2-second margin so display it as a new item
                    newItems.add(DataEventItem.IssueEventItem(it))
                }
            }
            // Display the divider between new and old items if any new items exist
            if (newItems.any()) {
                // The divider is added after the new items, and the whole block is inserted at
                // index 0 so it sits above the old items. If every item is new, the divider ends
                // up last.
                newItems.add(DataEventItem.NewItemsDivider)
                dataEventItems.addAll(0, newItems)
            }
        }
        return dataEventItems
    }

    /**
     * @param issueHistoryEvents The issue submission/activity events/contents from which to build the displayable events
     * @param unreadDate The UTC time in milliseconds representing the last read date of an issue.
     */
    class Params(val issueHistoryEvents: List<IssueHistory>, val unreadDate: Long? = null)
}
