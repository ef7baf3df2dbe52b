/*
 * Cuts a TextView's text to a number of lines and adds a "more" or "less" suffix that switches
 * between the cut and the full text when tapped. setResizableText measures the text with
 * StaticLayout at the view's content width and searches for the longest prefix that still fits
 * with the suffix inside the last allowed line. addClicksInResizableText then wraps the body and
 * the suffix in clickable spans. Each tap on the suffix calls setResizableText again with viewMore
 * flipped, so the measuring runs again every time.
 */
package com.vallevex.tmplcommons.library.utils.kotlin.extensions

import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.vallevex.tmplcommons.library.R
import com.vallevex.tmplcommons.library.utils.texts.style.NoUnderlineClickSpan
import kotlin.math.roundToInt

fun TextView.setResizableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    currentTextColor: Int,
    @StringRes stringResMore: Int,
    @StringRes stringResLess: Int? = null,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null,
    textClickListener: (() -> Unit)? = null
) {
    // The width is zero until the view has been laid out, so the call is tried again later from
    // the view's message queue with the same arguments.
    val textViewWidth = width
    if (textViewWidth <= 0) {
        post {
            setResizableText(
                fullText,
                maxLines,
                viewMore,
                currentTextColor,
                stringResMore,
                stringResLess,
                applyExtraHighlights,
                textClickListener
            )
        }
        return
    }
    // Without a LinkMovementMethod, the ClickableSpans added below would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
    // CRLF becomes a single newline, so each line break is one character when layout offsets are
    // used to cut the string.
    var modifiedFullText = fullText.replace("\r\n", "\n")

    // The layout uses the content width (view width minus horizontal padding) and the view's own
    // paint and spacing, so its line breaks match what the TextView will draw.
    val layout = StaticLayout(
        modifiedFullText,
        paint,
        textViewWidth - paddingLeft - paddingRight,
        Layout.Alignment.ALIGN_NORMAL,
        lineSpacingMultiplier,
        lineSpacingExtra,
        includeFontPadding
    )

    // Only text longer than maxLines is cut; shorter text goes to the else branch and is shown
    // whole with no suffix.
    if (layout.lineCount > maxLines && modifiedFullText.isNotEmpty()) {
        val lineIndex = maxLines - 1
        val lineEnd = layout.getLineEnd(lineIndex)
        // If viewMore is false and there is no stringResLess, the suffix is empty, so the expanded
        // text has no visible way to collapse it.
        val suffixText = when {
            viewMore -> resources.getString(stringResMore)
            stringResLess != null -> resources.getString(stringResLess)
            else -> ""
        }
        // Approximate cut position leaving room for the suffix
        var lengthInCharacters = lineEnd - (suffixText.length / 2)
        // Example: lineEnd 100 and a 9-character suffix give a first guess of 100 - 4 = 96. A
        // guess of zero or less leaves nothing to cut, so the full text is shown without a suffix.
        if (lengthInCharacters <= 0) {
            val shortenedText = modifiedFullText.replace("\n", "<br/>")
            text = addClicksInResizableText(
                fullText = fullText,
                maxLines = maxLines,
                shortenedText = HtmlCompat.fromHtml(shortenedText, HtmlCompat.FROM_HTML_MODE_COMPACT),
                suffixText = null,
                viewMore = viewMore,
                currentTextColor = currentTextColor,
                stringResMore = stringResMore,
                stringResLess = stringResLess,
                applyExtraHighlights = applyExtraHighlights,
                textClickListener = textClickListener
            )
            return
        }

        if (!viewMore) {
            // Handle view less case separately
            val shortenedText = modifiedFullText.replace("\n", "<br/>")
            // Nothing is cut in the expanded state, so no measuring is needed; the "less" suffix
            // follows the full text.
            text = addClicksInResizableText(
                fullText = fullText,
                maxLines = maxLines,
                shortenedText = HtmlCompat.fromHtml(shortenedText, HtmlCompat.FROM_HTML_MODE_COMPACT),
                suffixText = suffixText,
                viewMore = viewMore,
                currentTextColor = currentTextColor,
                stringResMore = stringResMore,
                stringResLess = stringResLess,
                applyExtraHighlights = applyExtraHighlights,
                textClickListener = textClickListener
            )
            return
        }

        // This is the text of the last visible line, checked for a hard line break inside it.
        val lastRow = modifiedFullText.substring(layout.getLineStart(lineIndex), layout.getLineEnd(lineIndex))

        if (lastRow.contains("\n")) {
            // Replace the line breaks of the last visible line with non-breaking spaces
            val widthLastLine = layout.getLineWidth(0)
            val widthAvailable = layout.ellipsizedWidth
            // Approximate number of characters fitting in a full line
            val breakLength = if (widthLastLine > 0f) layout.getLineEnd(0)/(widthLastLine/widthAvailable)
                else widthAvailable / paint.measureText("\u00a0")

            // Non-breaking spaces are used because HTML parsing later collapses ordinary spaces
            // and newlines but keeps these.
            val htmlBreak = "\u00a0".repeat(breakLength.roundToInt())

            // This moves the guess forward because one newline has grown into htmlBreak.length
            // characters.
            lengthInCharacters += (htmlBreak.length-1)

            val partialText = modifiedFullText.take(layout.getLineStart(lineIndex))
            val lastLine = modifiedFullText.substring(layout.getLineStart(lineIndex), layout.getLineEnd(lineIndex))
            val lastLineVertical = lastLine.replace("\n", htmlBreak)
            val offProblematicBr = modifiedFullText.substring(layout.getLineEnd(lineIndex))

            modifiedFullText = partialText + lastLineVertical + offProblematicBr
        }

        val initialText = modifiedFullText.take(lengthInCharacters) + suffixText
        // Grow the text while the suffix still fits on the last line, otherwise shrink it until it does
        val step: Int
        // This tests the first guess. If line lineIndex ends at or past the end of the string, the
        // guess plus the suffix fits within maxLines, so the search grows; if not, it shrinks.
        if (StaticLayout(
                initialText,
                paint,
                textViewWidth - paddingLeft - paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            ).getLineEnd(lineIndex) >= initialText.length
        ) {
            // The first loop step undoes this, so the guess itself is tested again.
            lengthInCharacters--
            step = 1
        } else {
            step = -1
        }

        var t: String
        var resizedLayout: StaticLayout
        // Growing stops at the first length that overflows, and shrinking stops at the first
        // length that fits. Each pass builds a new StaticLayout, so the cost grows with the
        // distance from the first guess.
        do {
            lengthInCharacters += step

            // Text built for resize, using characterCount
            t = modifiedFullText.take(lengthInCharacters) + suffixText

            // Calculating if our text that ends with suffix fits in the TextView
            resizedLayout = StaticLayout(
                            t, // Text to check
                            paint, // Text paint
                            textViewWidth - paddingLeft - paddingRight, // Width of the TV
                            Layout.Alignment.ALIGN_NORMAL, // Alignment
                            lineSpacingMultiplier, // Line spacing multiplier
                            lineSpacingExtra, // Line spacing extra
                            includeFontPadding // Include font padding flag
                        )
        } while ((step < 0 && resizedLayout.getLineEnd(lineIndex) < t.length)
            || (step > 0 && resizedLayout.getLineEnd(lineIndex) >= t.length)
        )

        // When growing, the loop ends one character past the last length that fit, so one is taken
        // off.
        val shortenedText = modifiedFullText.take(if (step > 0) lengthInCharacters - 1 else lengthInCharacters)
            .replace("\n", "<br/>")

        text = addClicksInResizableText(
            fullText = fullText,
            maxLines = maxLines,
            shortenedText = HtmlCompat.fromHtml(shortenedText, HtmlCompat.FROM_HTML_MODE_COMPACT),
            suffixText = suffixText,
            viewMore = viewMore,
            currentTextColor = currentTextColor,
            stringResMore = stringResMore,
            stringResLess = stringResLess,
            applyExtraHighlights = applyExtraHighlights,
            textClickListener = textClickListener
        )
    } else {
        val shortenedText = modifiedFullText.replace("\n", "<br/>")
        // A null suffix means no toggle span is added.
        text = addClicksInResizableText(
            fullText = fullText,
            maxLines = maxLines,
            shortenedText = HtmlCompat.fromHtml(shortenedText, HtmlCompat.FROM_HTML_MODE_COMPACT),
            suffixText = null,
            viewMore = viewMore,
            currentTextColor = currentTextColor,
            stringResMore = stringResMore,
            stringResLess = stringResLess,
            applyExtraHighlights = applyExtraHighlights,
            textClickListener = textClickListener
        )
    }
}

/**
 * Builds the text that is shown. The body gets a span that calls textClickListener and is painted
 * in currentTextColor. The suffix gets a span that runs setResizableText again with viewMore
 * flipped. Span ranges use lengths measured after HTML parsing, so they cover the visible
 * characters.
 */
private fun TextView.addClicksInResizableText(
    fullText: String,
    maxLines: Int,
    shortenedText: Spanned,
    suffixText: String?,
    viewMore: Boolean,
    currentTextColor: Int,
    @StringRes stringResMore: Int,
    @StringRes stringResLess: Int? = null,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null,
    textClickListener: (() -> Unit)? = null
): Spannable {
    // If applyExtraHighlights is given, the finished builder is passed through it and its result
    // is shown; if not, the builder itself is shown.
    return SpannableStringBuilder().apply {
        // Text
        append(shortenedText)
        val baseClickableSpan =
            object : NoUnderlineClickSpan(
                currentTextColor
            ) {
                override fun onClick(widget: View) {
                    textClickListener?.invoke()
                }
            }
        // The span covers the whole body, so a tap anywhere on it reaches textClickListener; if
        // that is null, the tap does nothing.
        setSpan(
            baseClickableSpan,
            0,
            shortenedText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Resize action
        suffixText?.let { suffix ->
            append(suffix)
            // The suffix uses a fixed library color, not currentTextColor.
            val moreLessClickableSpan = object : NoUnderlineClickSpan(
                ContextCompat.getColor(context, R.color.black_soft_48_opacity)
            ) {
                override fun onClick(widget: View) {
                    // Running the whole layout again with the opposite flag replaces text, which
                    // switches between the collapsed and expanded states.
                    if (viewMore) {
                        setResizableText(
                            fullText,
                            maxLines,
                            false,
                            currentTextColor,
                            stringResMore,
                            stringResLess,
                            applyExtraHighlights,
                            textClickListener
                        )
                    } else {
                        setResizableText(
                            fullText,
                            maxLines,
                            true,
                            currentTextColor,
                            stringResMore,
                            stringResLess,
                            applyExtraHighlights,
                            textClickListener
                        )
                    }
                }
            }

            // When showing "more", the clickable part starts one character after the suffix start
            setSpan(
                moreLessClickableSpan,
                length - suffix.length + if (viewMore) 1 else 0,
                length,
                0
            )
        }
    }.let {
        // Apply extra (or custom) highlights
        applyExtraHighlights?.invoke(it) ?: it
    }
}
