/*
 * Sets up a text field that cannot be edited. The hint, the end icon and the initial text are each
 * applied only when they are non-null. The edit text is then marked read-only through the
 * setReadOnly extension. The class is open, so subclasses can override bind and add styling after
 * calling super.
 */
package com.vallevex.multiflavortmpl.utils.view.component

import android.graphics.drawable.Drawable

import com.vallevex.multiflavortmpl.databinding.ComponentInputFieldListNoEditBinding
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.setReadOnly

open class NonEditableTextFieldList(
    val rootView: ComponentInputFieldListNoEditBinding,
    val hintText: String?,
    val inputIconDrawable: Drawable?,
    val text: String? = null
) {

    /**
     * Same as passing null text; Kotlin callers already get this from the default argument, so
     * this overload serves callers that cannot use defaults, such as Java.
     */
    constructor(
        rootView: ComponentInputFieldListNoEditBinding,
        hintText: String?,
        inputIconDrawable: Drawable?
    ) : this(rootView, hintText, inputIconDrawable, null)

    open fun bind() {
        rootView.apply {
            hintText?.let {
                inputLayout.hint = it
            }
            inputIconDrawable?.let {
                inputLayout.endIconDrawable = it
            }
            text?.let {
                editText.setText(it)
            }
            // Read-only is applied on every bind, whatever the nullable arguments were.
            editText.setReadOnly(true)
        }
    }
}
