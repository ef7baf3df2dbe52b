/*
 * Receives survey answer edits: text changes and options added or removed, each flagging whether
 * the answer is empty.
 */
package com.vallevex.multiflavortmpl.ui.survey

import com.vallevex.multiflavortmpl.domain.entities.Survey

interface OnAnswerChangedListener {

    fun onTextChange(text: String, isEmpty: Boolean)

    fun onOptionChange(option: Survey.SurveyQuestion.SurveyOption, added: Boolean, isEmpty: Boolean)
}
