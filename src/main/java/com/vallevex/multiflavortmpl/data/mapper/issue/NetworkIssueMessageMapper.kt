/*
 * Copies an issue message field by field between IssueMessage and NetworkIssueMessage.
 */
package com.vallevex.multiflavortmpl.data.mapper.issue

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkIssueMessage
import com.vallevex.multiflavortmpl.domain.entities.IssueMessage

class NetworkIssueMessageMapper : Mapper<IssueMessage, NetworkIssueMessage> {
    override fun fromEntity(value: IssueMessage): NetworkIssueMessage {
        return NetworkIssueMessage(
            value.uuid,
            value.message,
            value.issue,
            value.author,
            value.created,
            value.updated
        )
    }

    /**
     * Only created and updated get an empty-string fallback. The other four fields pass through
     * unchanged, so their nullability must already suit IssueMessage.
     */
    override fun toEntity(value: NetworkIssueMessage): IssueMessage {
        return IssueMessage(
            value.uuid,
            value.message,
            value.issue,
            value.author,
            value.created ?: "",
            value.updated ?: ""
        )
    }
}
