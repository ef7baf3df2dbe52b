/*
 * Turns a change of an issue's estimated completion date into a synthetic message entry for the
 * issue history. execute picks the message's author and formats the new date into a localized
 * string. It then wraps that string in an IssueHistory of TYPE.MESSAGE holding a fresh
 * IssueEventExpanded. It runs synchronously and needs an Android Context for the string resource.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import android.content.Context

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Author
import com.vallevex.multiflavortmpl.domain.entities.ChangedDateFieldValues
import com.vallevex.multiflavortmpl.domain.entities.Community
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import com.vallevex.multiflavortmpl.domain.entities.IssueHistory
import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityAsAuthorUseCase
import com.vallevex.tmplcommons.library.utils.DateUtils

import java.util.UUID

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter

class GetCompletionDateAsMessageEventUseCase @Inject constructor (
        private val getCommunityAsAuthorUseCase: GetCommunityAsAuthorUseCase
): SynchronousUseCase<IssueHistory?, GetCompletionDateAsMessageEventUseCase.Params> {
    
    override fun execute(params: GetCompletionDateAsMessageEventUseCase.Params?): IssueHistory? {
        if (params == null) {
            return null
        }
        
        // An explicit author wins over the community. A community alone is converted through
        // GetCommunityAsAuthorUseCase, and with neither the message gets a null author.
        val authorComment = when {
            params.author != null -> params.author
            params.community != null -> getCommunityAsAuthorUseCase.execute(GetCommunityAsAuthorUseCase.Params(params.community))
            else -> null
        }
        
        // The new date is read as epoch milliseconds from newValueLong and formatted with the
        // MEDIUM_DATE_TIME_FORMAT pattern before it goes into the string resource.
        val messageText = params.context.getString(
                R.string.tmpl_completion_date_issue_event_message,
                DateUtils.formatEpochMillis(params.estimatedCompletionDate.newValueLong, DateTimeFormatter.ofPattern(
                        DateUtils.MEDIUM_DATE_TIME_FORMAT
                ))
        )
        
        // Both ids are random UUIDs, so two calls with the same Params yield two distinct entries.
        // The created and updated timestamps are copied from the wrapped issue and fall back to
        // empty strings when it is null.
        return IssueHistory(
                UUID.randomUUID().toString(),
                params.issueEventExpanded.issue?.created ?: "",
                params.issueEventExpanded.issue?.updated ?: "",
                IssueHistory.TYPE.MESSAGE,
                IssueEventExpanded(
                        UUID.randomUUID().toString(),
                        params.issueEventExpanded.issue,
                        authorComment,
                        params.issueEventExpanded.issue?.created ?: "",
                        messageText,
                        null
                )
        )
    }

    class Params(
            val context: Context,
            val issueEventExpanded: IssueEventExpanded,
            val estimatedCompletionDate: ChangedDateFieldValues,
            val community: Community? = null,
            val author: Author? = null
    )
}
