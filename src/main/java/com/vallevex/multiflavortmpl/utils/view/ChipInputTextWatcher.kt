/*
 * Before each text edit, reports to the callback whether the chip group is empty: true with no
 * chips, false once at least one chip exists.
 */
package com.vallevex.multiflavortmpl.utils.view

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.chip.ChipGroup

class ChipInputTextWatcher(
    private val chipGroup: ChipGroup,
    private var clickListener: (Boolean) -> Unit
) : TextWatcher {

    private var keepEnable: Boolean = true

    override fun afterTextChanged(editable: Editable) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Recomputed on every edit, so removing all chips gives true again on the next keystroke.
        this.keepEnable = chipGroup.childCount < 1
        this.clickListener(this.keepEnable)
    }
}
