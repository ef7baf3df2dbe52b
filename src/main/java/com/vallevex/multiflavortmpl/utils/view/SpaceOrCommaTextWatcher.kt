/*
 * Turns typed text into an entry when it ends in a space or comma: beforeTextChanged records the
 * old length, and onTextChanged passes the text minus its last character to the callback.
 */
package com.vallevex.multiflavortmpl.utils.view

import android.text.Editable
import android.text.TextWatcher
import org.apache.commons.lang3.StringUtils
import timber.log.Timber

class SpaceOrCommaTextWatcher(
    private val clickListener: (String) -> Unit
) : TextWatcher {

    private var lastLength: Int = 0

    override fun afterTextChanged(editable: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        lastLength = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        try {
            // Skips deletions, where the text got shorter, and empty text; for example, typing a
            // comma after "tag" yields "tag".
            if (lastLength <= s.length && s.isNotEmpty()) {
                val textChanged = s[s.length - 1]
                if (textChanged == ' ' || textChanged == ',') {
                    StringUtils.truncate(s.toString(), s.length - 1)
                        .run { clickListener(this) }
                }
            }
        } catch (exception: IndexOutOfBoundsException) {
            Timber.e(exception)
        }
    }
}
