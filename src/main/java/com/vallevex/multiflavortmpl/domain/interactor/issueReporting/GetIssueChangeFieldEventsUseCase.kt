/*
 * Builds the display text for an issue event from its changed fields, producing one formatted line
 * per change. Lines come in a fixed order: handler assignment, then status, then estimated
 * completion date. Each line comes from a string resource filled with the new value and converted
 * from HTML with CommonUtils.fromHtml. The lines are joined with the system line separator. The
 * status line needs GetLocalizedIssueStatusUseCase to map the raw status to a string resource id.
 * The caller supplies the Context used to resolve every string.
 */
package com.vallevex.multiflavortmpl.domain.interactor.issueReporting

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.joinToSpannedString
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Retrieve the message for an issue event displaying what changed.
 */
class GetIssueChangeFieldEventsUseCase @Inject constructor(
    private val getLocalizedIssueStatusUseCase: GetLocalizedIssueStatusUseCase
) : SynchronousUseCase<Spanned, GetIssueChangeFieldEventsUseCase.Params> {

    override fun execute(params: Params?): Spanned {
        // A null Params gives an empty Spanned instead of throwing. A null changedFields also
        // gives an empty result, because the join then runs on an empty list.
        if (params == null) return SpannableString("")
        val changedFields = mutableListOf<Spanned>()
        params.issueEventExpanded.changedFields?.let { changedFieldV2 ->

            // Handler (assigned/unassigned) if set
            with(params.context) {
                // A field is reported only when its newValue is not blank. For example, a blank
                // handler with a status of "open" gives exactly one line, the status line.
                changedFieldV2.handler.newValue.takeIf { it.isNotBlank() }?.let {
                    val conversationChangesText = getString(R.string.tmpl_has_been_assigned_your_issue, it)

                    changedFields.add(CommonUtils.fromHtml(conversationChangesText))
                }
                changedFieldV2.status.newValue.takeIf { it.isNotBlank() }?.let {
                    // The use case returns a resource id, not text. getString(resId) resolves it
                    // in the caller's locale before it is put into the status sentence.
                    val resId = getLocalizedIssueStatusUseCase.execute(GetLocalizedIssueStatusUseCase.Params(it))
                    val conversationChangesText =
                        getString(R.string.tmpl_status_has_been_changed_to, getString(resId))
                    changedFields.add(CommonUtils.fromHtml(conversationChangesText))
                }

                // Completion date, unless excluded by the caller
                val estimatedCompletionDate = changedFieldV2.estimatedCompletionDate.newValue
                // The date string is parsed to epoch millis and then formatted with the medium
                // date-time pattern. The whole line is skipped when the caller sets
                // excludeCompletionDate.
                if (estimatedCompletionDate.isNotBlank() && !params.excludeCompletionDate) {
                    val formatted = DateUtils.formatEpochMillis(
                        DateUtils.parseToEpochMilli(estimatedCompletionDate),
                        DateTimeFormatter.ofPattern(DateUtils.MEDIUM_DATE_TIME_FORMAT)
                    )
                    val changedCompletionDate = getString(R.string.tmpl_completion_date_has_been_changed_to, formatted)
                    changedFields.add(CommonUtils.fromHtml(changedCompletionDate))
                }
            }
        }
        // There is no prefix or postfix, so two changes give two lines with a single separator
        // between them and nothing after the last.
        return changedFields.joinToSpannedString(System.lineSeparator(), "", "")
    }

    /**
     * @param context Android Context used to obtain string references.
     * @param issueEventExpanded The expanded issue event being processed.
     * @param excludeCompletionDate Whether to exclude the completion date
     */
    class Params(
        val context: Context,
        val issueEventExpanded: IssueEventExpanded,
        val excludeCompletionDate: Boolean = false
    )

}
