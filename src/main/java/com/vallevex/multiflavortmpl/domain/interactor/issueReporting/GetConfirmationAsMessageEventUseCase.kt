/*
 * Produces a synthetic message entry that confirms an issue, attributed to a community. execute
 * returns null unless both Params and a community are given. Otherwise it builds the text from a
 * string resource with the issue title and wraps it in an IssueHistory of TYPE.MESSAGE whose
 * timestamps come from the issue.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import android.content.Context

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.domain.entities.IssueV2Expanded
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityAsAuthorUseCase

import java.util.UUID

import javax.inject.Inject

class GetConfirmationAsMessageEventUseCase @Inject constructor (
        private val getCommunityAsAuthorUseCase: GetCommunityAsAuthorUseCase
): SynchronousUseCase<IssueHistory?, GetConfirmationAsMessageEventUseCase.Params> {
    
    override fun execute(params: GetConfirmationAsMessageEventUseCase.Params?): IssueHistory? {
        if (params == null) {
            return null
        }

        // Without a community there is no author to attribute the confirmation to, so no entry is
        // produced at all. The completion-date message instead accepts a null author.
        if (params.community == null) {
            return null
        }
        
        val messageText = params.context.getString(
                R.string.tmpl_confirmation_issue_event,
                params.issue.title
        )
        
        // Fresh UUIDs are used for both the history entry and its event, and the event's issue
        // field is left null.
        return IssueHistory(
                UUID.randomUUID().toString(),
                params.issue.created,
                params.issue.updated,
                IssueHistory.TYPE.MESSAGE,
                IssueEventExpanded(
                        UUID.randomUUID().toString(),
                        null,
                        getCommunityAsAuthorUseCase.execute(GetCommunityAsAuthorUseCase.Params(params.community)),
                        params.issue.created,
                        messageText,
                        null
                )
        )
    }

    class Params(
            val community: Community?,
            val issue: IssueV2Expanded,
            val context: Context
    )
}
