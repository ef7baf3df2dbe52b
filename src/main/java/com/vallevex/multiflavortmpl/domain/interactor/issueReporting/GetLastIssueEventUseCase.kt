/*
 * Turns an issue event into display text: the event's message when it holds visible text,
 * otherwise the Spanned built by GetIssueChangeFieldEventsUseCase from the event and a Context.
 * The change-field use case runs whenever params is non-null, even when its result is then
 * replaced by the message.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import javax.inject.Inject

class GetLastIssueEventUseCase @Inject constructor(
    private val getIssueChangeFieldEventsUseCase: GetIssueChangeFieldEventsUseCase
) : SynchronousUseCase<Spanned, GetLastIssueEventUseCase.Params> {

    class Params(
        val issueEventExpanded: IssueEventExpanded,
        val context: Context
    )

    override fun execute(params: Params?): Spanned {
        /**
         * A null params yields an empty Spanned instead of an exception.
         */
        params ?: return SpannableString.valueOf("")

        val comment = params.issueEventExpanded.message
        var lastEventContent = getIssueChangeFieldEventsUseCase.execute(
            GetIssueChangeFieldEventsUseCase.Params(
                params.context,
                params.issueEventExpanded
            )
        )

        /**
         * A message such as "  " counts as blank, so the change-field text is kept.
         */
        if (!comment.isNullOrBlank())
            lastEventContent = SpannableString.valueOf(comment)

        return lastEventContent
    }
}
