/*
 * Turns on a layout's helper text, sets it, and applies the given appearance or
 * R.style.Small_Secondary when none is passed.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.extensions

import com.google.android.material.textfield.TextInputLayout
import com.vallevex.multiflavortmpl.R

fun TextInputLayout.addHelperText(text: CharSequence, helperTextTextAppearance: Int? = null) {
    this.isHelperTextEnabled = true
    this.helperText = text
    this.setHelperTextTextAppearance(helperTextTextAppearance ?: R.style.Small_Secondary)
}
