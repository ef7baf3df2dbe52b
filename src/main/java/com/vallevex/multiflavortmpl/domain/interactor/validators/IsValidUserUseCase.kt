/*
 * Validates a user and returns each failing field as an InputType, in a fixed order; the list is
 * empty when all checks pass or params are null. Email is always checked after whitespace removal.
 * First name, last name and phone presence are enforced only when the client configuration marks
 * them required, while a non-blank phone is length-checked whatever the configuration.
 */
package com.vallevex.multiflavortmpl.domain.interactor.validators

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.entities.User
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.isValidEmail
import org.apache.commons.lang3.StringUtils

class IsValidUserUseCase : SynchronousUseCase<List<IsValidUserUseCase.InputType>, IsValidUserUseCase.Params> {

    override fun execute(params: Params?): List<InputType> {
        val listInvalidInputs = mutableListOf<InputType>()

        if (params == null) return listInvalidInputs

        // Whitespace is removed only for this check; the user's email itself is left as it is.
        val inputNoWhiteSpace = StringUtils.deleteWhitespace(params.user.email)
        if (inputNoWhiteSpace.isValidEmail().not()) {
            listInvalidInputs.add(InputType.EMAIL)
        }

        // A null anywhere in the configuration chain counts as not required, so the field may then
        // be blank.
        if (params.clientConfiguration?.modules?.userProfile?.settings?.isFirstNameRequired == true &&
                StringUtils.isBlank(params.user.firstName)) {
            listInvalidInputs.add(InputType.FIRST_NAME)
        }

        if (params.clientConfiguration?.modules?.userProfile?.settings?.isLastNameRequired == true &&
                StringUtils.isBlank(params.user.lastName)) {
            listInvalidInputs.add(InputType.LAST_NAME)
        }

        // The length counts raw characters, spaces and symbols included: "1234567" fails, and
        // "123456789012" passes.
        if (StringUtils.isBlank(params.user.phone).not() &&
                (params.user.phone.length < 8 || params.user.phone.length > 12)) {
            listInvalidInputs.add(InputType.PHONE_LENGTH)
        }

        // PHONE and PHONE_LENGTH are never both added, because this check needs a blank phone and
        // the length check a non-blank one.
        if (params.clientConfiguration?.modules?.userProfile?.settings?.isPhoneRequired == true &&
                StringUtils.isBlank(params.user.phone)) {
            listInvalidInputs.add(InputType.PHONE)
        }

        return listInvalidInputs
    }

    class Params(val user: User, val clientConfiguration: ClientConfiguration?)

    enum class InputType { EMAIL, FIRST_NAME, LAST_NAME, PHONE_LENGTH, PHONE }
}
