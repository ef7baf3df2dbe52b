/*
 * Presents an issue's own description as a message in its history. execute returns null when
 * Params or the issue is missing. Otherwise it wraps the description, with the given author, in an
 * IssueHistory of TYPE.MESSAGE stamped with the issue's created and updated times.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded

import java.util.UUID

class GetDescriptionAsMessageEventUseCase : SynchronousUseCase<IssueHistory?, GetDescriptionAsMessageEventUseCase.Params> {
    
    override fun execute(params: GetDescriptionAsMessageEventUseCase.Params?): IssueHistory? {
        if (params == null) {
            return null
        }

        if (params.issue == null) {
            return null
        }

        // Random UUIDs make each call produce a new entry. A null author is passed through
        // unchanged, and the event's issue field stays null.
        return IssueHistory(
                UUID.randomUUID().toString(),
                params.issue.created,
                params.issue.updated,
                IssueHistory.TYPE.MESSAGE,
                IssueEventExpanded(
                        UUID.randomUUID().toString(),
                        null,
                        params.author,
                        params.issue.created,
                        params.issue.description,
                        null
                )
        )
    }

    class Params(
            val issue: IssueV2Expanded?,
            val author: Author?
    )
}
