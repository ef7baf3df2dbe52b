/*
 * Fills an input field binding's title, its optional extra label and its optional description. A
 * null extra leaves the label untouched; a non-null description is written and made visible, while
 * a null one leaves that view's visibility unchanged.
 */
package com.vallevex.multiflavortmpl.utils.view.component

import android.view.View

import com.vallevex.multiflavortmpl.databinding.ComponentInputFieldBinding

class InputTextField(
    private val rootView: ComponentInputFieldBinding,
    val titleText: String,
    val extraText: String?,
    val description: String? = null
) {

    fun bind() {
        rootView.apply {
            title.text = titleText
            this@InputTextField.extraText?.let {
                extra.text = it
            }
            // Inside apply, a plain description refers to the binding's view, so the qualified
            // this is needed to reach the constructor property.
            this@InputTextField.description?.let {
                description.text = it
                description.visibility = View.VISIBLE
            }
        }
    }
}
