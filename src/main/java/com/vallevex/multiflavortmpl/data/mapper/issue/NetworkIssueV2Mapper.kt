/*
 * Converts between the network NetworkIssueV2 and the domain IssueV2 in both directions. toEntity
 * replaces null text fields with "" and a null unread count with 0, and maps the status string
 * onto IssueStatus. fromEntity copies the fields back and writes the status out as its lowercase
 * string. Unlike the expanded mapper, category, reporter and handler stay plain strings, and uuid
 * is passed through with no fallback.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueV2
import com.vallevex.multiflavortmpl.domain.entities.IssueStatus
import com.vallevex.multiflavortmpl.domain.entities.IssueV2

class NetworkIssueV2Mapper : Mapper<IssueV2, NetworkIssueV2> {
    /**
     * The three file slots become one list of exactly three strings in slot order, which
     * fromEntity relies on when it reads indices 0 to 2.
     */
    override fun toEntity(value: NetworkIssueV2): IssueV2 {
        return IssueV2(
            uuid = value.uuid,
            title = value.title ?: "",
            reference = value.reference ?: "",
            category = value.category ?: "",
            description = value.description ?: "",
            status = when (value.status) {
                "done" -> IssueStatus.DONE
                "pending" -> IssueStatus.PENDING
                "confirmed" -> IssueStatus.CONFIRMED
                "rejected" -> IssueStatus.REJECTED
                else -> IssueStatus.UNKNOWN
            },
            files = listOf(
                value.file1 ?: "",
                value.file2 ?: "",
                value.file3 ?: ""
            ),
            location = value.location ?: "",
            miscDescription = value.miscDescription ?: "",
            creator = value.creator ?: "",
            reporter = value.reporter ?: "",
            handler = value.handler ?: "",
            deleteAt = value.deleteAt ?: "",
            estimatedCompletionDate = value.estimatedCompletionDate ?: "",
            customFieldValue = value.customFieldValue ?: "",
            created = value.created ?: "",
            updated = value.updated ?: "",
            unreadActivitiesIssue = value.unreadActivitiesIssue ?: 0,
            unreadDate = value.unreadDate ?: ""
        )
    }

    /**
     * Expects files to hold at least three entries, and any entries beyond the third are dropped.
     * Empty strings that toEntity put in for missing slots go back as "" rather than null.
     */
    override fun fromEntity(value: IssueV2): NetworkIssueV2 {
        return NetworkIssueV2(
            uuid = value.uuid,
            title = value.title,
            reference = value.reference,
            category = value.category,
            description = value.description,
            status = when (value.status) {
                IssueStatus.DONE -> "done"
                IssueStatus.PENDING -> "pending"
                IssueStatus.CONFIRMED -> "confirmed"
                IssueStatus.REJECTED -> "rejected"
                // Any status that toEntity did not recognise, such as null or "archived", becomes
                // UNKNOWN and returns here as "", so the original text is not restored.
                IssueStatus.UNKNOWN -> ""
            },
            file1 = value.files[0],
            file2 = value.files[1],
            file3 = value.files[2],
            location = value.location,
            miscDescription = value.miscDescription,
            creator = value.creator,
            reporter = value.reporter,
            handler = value.handler,
            deleteAt = value.deleteAt,
            estimatedCompletionDate = value.estimatedCompletionDate,
            customFieldValue = value.customFieldValue,
            created = value.created,
            updated = value.updated,
            unreadActivitiesIssue = value.unreadActivitiesIssue,
            unreadDate = value.unreadDate
        )
    }
}
