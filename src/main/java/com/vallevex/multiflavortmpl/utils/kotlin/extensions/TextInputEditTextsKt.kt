/*
 * Toggles focusability of a text field and sets its input type, which defaults to TYPE_NULL.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import android.text.InputType
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.setReadOnly(value: Boolean, inputType: Int = InputType.TYPE_NULL) {
    isFocusable = !value
    isFocusableInTouchMode = !value
    setInputType(inputType)
}
