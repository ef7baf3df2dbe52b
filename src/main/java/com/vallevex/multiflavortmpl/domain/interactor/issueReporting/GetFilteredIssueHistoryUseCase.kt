/*
 * Drops history entries that carry nothing to show. An entry survives when its payload has a
 * non-blank message or a non-blank new value for handler, status or estimated completion date.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory

class GetFilteredIssueHistoryUseCase : SynchronousUseCase<List<IssueHistory>, GetFilteredIssueHistoryUseCase.Params> {

    override fun execute(params: Params?): List<IssueHistory> {
        // Null Params yields an empty list rather than null.
        return params?.items
                ?.filter {
                    !it.payload?.message.isNullOrBlank() ||
                            !it.payload?.changedFields?.handler?.newValue.isNullOrBlank() ||
                            !it.payload?.changedFields?.status?.newValue.isNullOrBlank() ||
                            !it.payload?.changedFields?.estimatedCompletionDate?.newValue.isNullOrBlank()
                }
                ?: listOf()
    }

    class Params(val items: List<IssueHistory>)

}
