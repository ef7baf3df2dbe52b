/*
 * Read-only list field that runs the base binding for hint, end icon, text and read-only state,
 * and then restyles the text with a link text appearance.
 */
package com.vallevex.multiflavortmpl.utils.view.component

import android.graphics.drawable.Drawable

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ComponentInputFieldListNoEditBinding

class NonEditableTextFieldLink(
    rootView: ComponentInputFieldListNoEditBinding,
    hintText: String?,
    inputIconDrawable: Drawable?,
    editText: String? = null
) : NonEditableTextFieldList(rootView, hintText, inputIconDrawable, editText) {

    override fun bind() {
        super.bind()
        rootView.apply {
            // Runs after super.bind, so the link appearance is applied to a field whose text has
            // already been set.
            editText.setTextAppearance(R.style.Paragraph_Text_Light_Link)
        }
    }
}
