/*
 * Builds a domain history entry from its network form, turning the type text into an
 * IssueHistory.TYPE and passing the payload to NetworkIssueEventMapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueHistory
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory

import javax.inject.Inject

class NetworkIssueHistoryMapper @Inject constructor(
    private val issueEventMapper: NetworkIssueEventMapper
) :
    Mapper<IssueHistory, NetworkIssueHistory?> {
    override fun fromEntity(value: IssueHistory): NetworkIssueHistory? {
        return null
    }

    override fun toEntity(value: NetworkIssueHistory?): IssueHistory {
        // Only the exact texts "message" and "change" are recognised; any other text, or a null
        // entry, gives UNKNOWN.
        val type = when (value?.type) {
            "message" -> IssueHistory.TYPE.MESSAGE
            "change" -> IssueHistory.TYPE.CHANGE
            else -> IssueHistory.TYPE.UNKNOWN
        }
        // A null entry still yields an IssueHistory with empty strings, and its null payload is
        // still mapped into an event with empty fields.
        return IssueHistory(
            value?.uuid ?: "",
            value?.created ?: "",
            value?.updated ?: "",
            type,
            issueEventMapper.toEntity(value?.payload)
        )
    }
}
