/*
 * Kinds of survey question: text, single and multiple.
 */
package com.vallevex.multiflavortmpl.constants

object SurveyQuestionType {
    const val TEXT: String = "text"
    const val SINGLE: String = "single"
    const val MULTIPLE: String = "multiple"
}
