/*
 * Turns a possibly null expanded issue payload from the network into a domain IssueV2Expanded,
 * filling every missing text field with "" and a missing unread count with 0. The nested category
 * goes through the injected NetworkIssueCategoryV2Mapper, and both reporter and handler go through
 * NetworkAuthorMapper. Each of those mappers receives null when the payload or that field is
 * absent.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueV2Expanded
import com.vallevex.multiflavortmpl.domain.entities.IssueStatus
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded

class NetworkIssueV2ExpandedMapper(
    private val issueCategoryV2Mapper: NetworkIssueCategoryV2Mapper,
    private val authorMapper: NetworkAuthorMapper
) : Mapper<IssueV2Expanded, NetworkIssueV2Expanded> {
    /**
     * A null value still yields a complete entity: every field falls back, status becomes UNKNOWN
     * and files holds three empty strings, so callers get no null result to check.
     */
    override fun toEntity(value: NetworkIssueV2Expanded?): IssueV2Expanded {
        // Status matching is exact and case sensitive, so "Done" or null both land on UNKNOWN.
        // files always has three entries in slot order, with "" standing in for a missing slot so
        // positions keep their meaning.
        return IssueV2Expanded(
            uuid = value?.uuid ?: "",
            title = value?.title ?: "",
            reference = value?.reference ?: "",
            category = issueCategoryV2Mapper.toEntity(value?.category),
            description = value?.description ?: "",
            status = when (value?.status) {
                "done" -> IssueStatus.DONE
                "pending" -> IssueStatus.PENDING
                "confirmed" -> IssueStatus.CONFIRMED
                "rejected" -> IssueStatus.REJECTED
                else -> IssueStatus.UNKNOWN
            },
            files = listOf(
                value?.file1 ?: "",
                value?.file2 ?: "",
                value?.file3 ?: ""
            ),
            location = value?.location ?: "",
            miscDescription = value?.miscDescription ?: "",
            creator = value?.creator ?: "",
            reporter = authorMapper.toEntity(value?.reporter),
            handler = authorMapper.toEntity(value?.handler),
            deleteAt = value?.deleteAt ?: "",
            estimatedCompletionDate = value?.estimatedCompletionDate ?: "",
            customFieldValue = value?.customFieldValue ?: "",
            created = value?.created ?: "",
            updated = value?.updated ?: "",
            unreadActivitiesIssue = value?.unreadActivitiesIssue ?: 0,
            unreadDate = value?.unreadDate ?: ""
        )
    }

    override fun fromEntity(value: IssueV2Expanded): NetworkIssueV2Expanded? {
        return null
    }



}
