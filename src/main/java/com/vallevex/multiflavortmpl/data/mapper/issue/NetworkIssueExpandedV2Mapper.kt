/*
 * Converts the full issue record between its domain and network forms. It turns the status between
 * an IssueStatus constant and lowercase text, turns the files list into three separate slots, and
 * hands the category and event to their mappers. Towards the domain, absent strings become empty
 * and absent counters become 0.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueExpandedV2
import com.vallevex.multiflavortmpl.domain.entities.IssueExpandedV2

import javax.inject.Inject

class NetworkIssueExpandedV2Mapper @Inject constructor(
    private val categoryV2Mapper: NetworkIssueCategoryV2Mapper,
    private val issueEventMapper: NetworkIssueEventMapper
) :
    Mapper<IssueExpandedV2, NetworkIssueExpandedV2> {
    override fun fromEntity(value: IssueExpandedV2): NetworkIssueExpandedV2 {
        // Each status maps to its lowercase name, and UNKNOWN is sent as an empty string. The when
        // has no else, so adding an IssueStatus constant stops this from compiling until it is
        // handled here.
        val status = when (value.status) {
            IssueExpandedV2.IssueStatus.CONFIRMED -> "confirmed"
            IssueExpandedV2.IssueStatus.PENDING -> "pending"
            IssueExpandedV2.IssueStatus.REJECTED -> "rejected"
            IssueExpandedV2.IssueStatus.DONE -> "done"
            IssueExpandedV2.IssueStatus.UNKNOWN -> ""
        }
        // files is read at indexes 0, 1 and 2, so it must hold at least three entries; toEntity
        // always builds exactly three.
        return NetworkIssueExpandedV2(
            value.uuid,
            value.title,
            value.reference,
            categoryV2Mapper.fromEntity(value.category),
            status,
            value.description,
            value.files[0],
            value.files[1],
            value.files[2],
            value.location,
            value.miscDescription,
            value.creator,
            value.reporter,
            value.handler,
            value.deleteAt,
            value.estimatedCompletionDate,
            value.customFieldValue,
            value.created,
            value.updated,
            value.unreadActivitiesIssue,
            value.unreadActivitiesIssueMessage,
            value.unreadDate,
            issueEventMapper.fromEntity(value.eventExpanded),
        )
    }

    override fun toEntity(value: NetworkIssueExpandedV2): IssueExpandedV2 {
        // Matching is exact and case-sensitive, so "Done" or a null status both become UNKNOWN,
        // which fromEntity sends back as an empty string.
        val status = when (value.status) {
            "confirmed" -> IssueExpandedV2.IssueStatus.CONFIRMED
            "pending" -> IssueExpandedV2.IssueStatus.PENDING
            "rejected" -> IssueExpandedV2.IssueStatus.REJECTED
            "done" -> IssueExpandedV2.IssueStatus.DONE
            else -> IssueExpandedV2.IssueStatus.UNKNOWN
        }
        // uuid is copied with no fallback. files always has three entries in slot order, with an
        // empty string for a missing slot: file1 = "a.jpg" and file2 = null give ["a.jpg", "",
        // ""].
        return IssueExpandedV2(
            uuid = value.uuid,
            title = value.title ?: "",
            reference = value.reference ?: "",
            category = categoryV2Mapper.toEntity(value.category),
            status = status,
            description = value.description ?: "",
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
            unreadActivitiesIssueMessage = value.unreadActivitiesIssueMessage ?: 0,
            unreadDate = value.unreadDate ?: "",
            eventExpanded = issueEventMapper.toEntity(value.event),
        )
    }
}
