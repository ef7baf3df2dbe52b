/*
 * Removes all whitespace from an email and validates it, returning the cleaned text together with
 * the verdict so callers can reuse the normalized value. Null params give ("", false).
 */
package com.vallevex.multiflavortmpl.domain.interactor.validators

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isValidEmail
import org.apache.commons.lang3.StringUtils

class IsValidEmailUseCase : SynchronousUseCase<Pair<String, Boolean>, IsValidEmailUseCase.Params> {

    override fun execute(params: Params?): Pair<String, Boolean> {
        if (params == null) {
            return Pair("", false)
        }

        val inputNoWhiteSpace = StringUtils.deleteWhitespace(params.email)
        return if (inputNoWhiteSpace!!.isValidEmail()) {
            Pair(inputNoWhiteSpace, true)
        } else {
            Pair(inputNoWhiteSpace, false)
        }
    }

    class Params(val email: String)

}
