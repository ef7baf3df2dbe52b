/*
 * Fills an issue message row with the author's avatar, the message rendered from HTML, and a line
 * that joins a medium date-time with the author's name.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.content.Context

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.IssueItemEventOtherMessageBinding
import com.vallevex.multiflavortmpl.domain.entities.IssueEventExpanded
import com.vallevex.tmplcommons.library.utils.CommonUtils
import com.vallevex.tmplcommons.library.utils.DateUtils

import org.threeten.bp.format.DateTimeFormatter

internal fun IssueEventExpanded.populateMessageAsHistoryEvent(
    context: Context, binding: IssueItemEventOtherMessageBinding
) {
    binding.avatar.setUser(author)
    binding.avatar.setImagePath(
        author?.profile?.profileImage, R.color.grey_whisper
    )
    binding.commentLayout.supportingText.text = CommonUtils.fromHtml(message)
    // A null author, or one missing both names, gives a name of a single space.
    binding.timestampOther.text = context.getString(
        R.string.tmpl_two_mb_strings,
        DateUtils.formatEpochMillis(createdLong, DateTimeFormatter.ofPattern(DateUtils.MEDIUM_DATE_TIME_FORMAT)),
        "${author?.firstName.orEmpty()} ${author?.lastName.orEmpty()}"
    )
}
