/*
 * Maps an issue status, given either as a raw string or as an IssueStatus value, to a string
 * resource id for display. Both forms lead to the same four target resources. Anything unmatched
 * falls back to android.R.string.unknownName, including null params, another type and unlisted
 * enum values.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueStatus

class GetLocalizedIssueStatusUseCase() : SynchronousUseCase<Int, GetLocalizedIssueStatusUseCase.Params> {

    class Params(val issueStatus: Any)

    override fun execute(params: Params?): Int {
        params ?: return android.R.string.unknownName

        /**
         * String matching is exact and case-sensitive, so "Pending" or " pending" yields
         * unknownName.
         */
        if (params.issueStatus is String) {
            return when (params.issueStatus) {
                "confirmed" -> R.string.tmpl_commons_accepted_issue
                "pending" -> R.string.tmpl_commons_pending_issue
                "rejected" -> R.string.tmpl_commons_rejected_issue
                "done" -> R.string.tmpl_commons_done_issue
                else -> android.R.string.unknownName
            }
        }

        /**
         * Reached only for non-string statuses; for example, IssueStatus.DONE gives
         * tmpl_commons_done_issue.
         */
        return when (params.issueStatus) {
            is IssueStatus -> {
                when (params.issueStatus) {
                    IssueStatus.CONFIRMED -> R.string.tmpl_commons_accepted_issue
                    IssueStatus.PENDING -> R.string.tmpl_commons_pending_issue
                    IssueStatus.REJECTED -> R.string.tmpl_commons_rejected_issue
                    IssueStatus.DONE -> R.string.tmpl_commons_done_issue
                    else -> android.R.string.unknownName
                }
            }
            else -> android.R.string.unknownName
        }
    }
}
