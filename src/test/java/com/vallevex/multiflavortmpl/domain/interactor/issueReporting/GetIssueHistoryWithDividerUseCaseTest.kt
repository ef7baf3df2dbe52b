/*
 * Checks how the history use case orders events around the unread divider. The events are given
 * oldest first and come back newest first above the divider, with older ones below it. No divider
 * appears when there is no usable last-read time or nothing is new.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.ui.mvvm.issues2.history.adapters.DataEventItem

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An issue's history as the chat shows it: events since the last read come first, above a
 * "new items" divider, then the older ones.
 */
class GetIssueHistoryWithDividerUseCaseTest {

    private val useCase = GetIssueHistoryWithDividerUseCase()

    /**
     * Passes [updated] for both time fields, so an event's place in the order rests on that one
     * value.
     */
    private fun event(uuid: String, updated: String) = IssueHistory(
        uuid, updated, updated, IssueHistory.TYPE.MESSAGE,
        IssueEventExpanded(uuid, null, null, updated, "message $uuid", null)
    )

    private val older = event("older", "2024-03-01T10:00:00Z")
    private val withinMargin = event("margin", "2024-03-01T11:59:59Z")
    private val newer = event("newer", "2024-03-01T13:00:00Z")
    /**
     * The offset is two hours, 7,200,000 ms, after older; newer lies one hour past it, and
     * withinMargin one second short of it.
     */
    private val lastRead = older.updatedLong + 2 * 60 * 60 * 1000 // 2024-03-01T12:00:00Z

    private fun List<DataEventItem>.uuids() = map { it.uuid }

    @Test
    fun eventsSinceTheLastReadGoAboveTheDivider() {
        val items = useCase.execute(GetIssueHistoryWithDividerUseCase.Params(listOf(older, withinMargin, newer), lastRead))

        // An event less than two seconds older than the last read still counts as new.
        assertEquals(listOf("margin", "newer", "0000", "older"), items.uuids())
        // The divider is the third item; in the uuid list above it reads "0000".
        assertEquals(DataEventItem.NewItemsDivider, items[2])
    }

    @Test
    fun noDividerWithoutALastReadDateOrWithNothingNew() {
        val all = listOf(older, newer)
        assertEquals(listOf("older", "newer"), useCase.execute(GetIssueHistoryWithDividerUseCase.Params(all, null)).uuids())
        // A last-read time of zero is treated like null: there is no divider, and the original
        // order is kept.
        assertEquals(listOf("older", "newer"), useCase.execute(GetIssueHistoryWithDividerUseCase.Params(all, 0L)).uuids())
        assertEquals(listOf("older"), useCase.execute(GetIssueHistoryWithDividerUseCase.Params(listOf(older), lastRead)).uuids())
    }
}
