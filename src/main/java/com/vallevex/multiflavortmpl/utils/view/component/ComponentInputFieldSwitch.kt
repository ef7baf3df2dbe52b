/*
 * Writes the title into the switch field binding, and writes the extra label only when extraText
 * is non-null; otherwise that label keeps the text it already had.
 */
package com.vallevex.multiflavortmpl.utils.view.component

import com.vallevex.multiflavortmpl.databinding.ComponentInputFieldSwitchBinding

class ComponentInputFieldSwitch(
    private val rootView: ComponentInputFieldSwitchBinding,
    val titleText: String,
    val extraText: String?,
) {

    fun bind() {
        rootView.apply {
            this.title.text = titleText
            this@ComponentInputFieldSwitch.extraText?.let {
                this.extra.text = it
            }
        }
    }
}
