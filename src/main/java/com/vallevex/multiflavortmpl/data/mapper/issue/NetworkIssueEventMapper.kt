/*
 * Builds a domain issue event from its network form, handing the nested issue, author and changed
 * fields to their own injected mappers.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.mapper.author.NetworkAuthorMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueEvent
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded

import javax.inject.Inject

class NetworkIssueEventMapper @Inject constructor(
    private val issueMapper: NetworkIssueV2Mapper,
    private val changedFieldsMapper: NetworkChangedFieldsMapper,
    private val authorMapper: NetworkAuthorMapper,
) : Mapper<IssueEventExpanded, NetworkIssueEvent?> {
    override fun fromEntity(value: IssueEventExpanded): NetworkIssueEvent? {
        return null
    }

    /**
     * A null event still yields an IssueEventExpanded with an empty uuid and created. issue and
     * author stay null when absent, because their mappers run only on a present value, while the
     * changed-fields mapper is always called and returns null for absent fields.
     */
    override fun toEntity(value: NetworkIssueEvent?): IssueEventExpanded {
        return IssueEventExpanded(
            uuid = value?.uuid ?: "",
            issue = value?.issue?.let { issueMapper.toEntity(it) },
            author = value?.author?.let { authorMapper.toEntity(it) },
            created = value?.created ?: "",
            message = value?.message,
            changedFields = changedFieldsMapper.toEntity(value?.changedFields)
        )
    }
}
