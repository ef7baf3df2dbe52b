/*
 * Base TextWatcher that compares the text after each edit with the value given to
 * setOriginalValue. isChanged stays false until an edit makes the text differ from that value.
 */
package com.vallevex.multiflavortmpl.utils.view

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that remembers the field's original value; [isChanged] tells whether the text
 * now differs from it.
 */
abstract class EditTextWatcher : TextWatcher {

    private var originalValue: String? = null

    var isChanged: Boolean = false
        private set

    fun setOriginalValue(value: String?) {
        originalValue = value
        isChanged = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // A null original counts as empty, so clearing a field that started as null reads as
        // unchanged.
        isChanged = s.toString() != originalValue.orEmpty()
    }
}
