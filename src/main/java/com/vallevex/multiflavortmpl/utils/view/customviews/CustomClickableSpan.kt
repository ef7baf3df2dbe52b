/*
 * Turns the first occurrence of a phrase in a TextView's text into a clickable span that calls a
 * no-argument listener. createLink finds the phrase, attaches the span either in place or on a
 * spannable copy, and switches the view to link movement so that taps reach the span.
 */
package com.vallevex.multiflavortmpl.utils.view.customviews

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class CustomClickableSpan(
    private val withUnderline: Boolean,
    private val listener: OnClickListener
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick()
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        // Runs after the default link styling, so only the underline is overridden and the colour
        // still comes from the superclass.
        paint.isUnderlineText = withUnderline
    }

    companion object {
        /**
         * Shorthand that always underlines the link.
         */
        fun createLink(view: TextView, clickableText: String, listener: OnClickListener) =
            createLink(view, clickableText, true, listener)

        fun createLink(
            view: TextView,
            clickableText: String,
            withUnderline: Boolean,
            listener: OnClickListener,
        ) {
            val strSpanned = view.text
            val strValue = strSpanned.toString()
            val span = CustomClickableSpan(withUnderline, listener)
            // Only the first match is linked; e.g. in "Read terms" the phrase "terms" spans
            // indexes 5 to 10.
            var startIndexOfLink = strValue.indexOf(clickableText)
            var endIndexOfLink = startIndexOfLink + clickableText.length

            // No match leaves both the text and the movement method unchanged.
            if (startIndexOfLink == -1) {
                return
            }

            if (strSpanned is Spannable) {
                strSpanned.setSpan(
                    span,
                    startIndexOfLink,
                    endIndexOfLink,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // Text that is not Spannable is copied into a SpannableString, which is then set
                // back on the view.
                val spannableString = SpannableString.valueOf(strSpanned);
                spannableString.setSpan(
                    span,
                    startIndexOfLink,
                    endIndexOfLink,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                view.text = spannableString
            }

            // Without LinkMovementMethod, touches do not reach the span's onClick.
            if (view.movementMethod !is LinkMovementMethod) {
                view.movementMethod = LinkMovementMethod.getInstance()
            }

        }

    }

    interface OnClickListener {
        fun onClick()
    }

}
