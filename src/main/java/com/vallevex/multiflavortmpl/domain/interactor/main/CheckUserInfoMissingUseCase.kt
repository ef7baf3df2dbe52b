/*
 * Checks whether the user profile lacks a field that the profile settings mark as required. It
 * runs synchronously and checks first name, then last name, then phone. It returns true with the
 * string resource of the first missing field, or false to 0 when nothing is missing.
 */
package com.vallevex.multiflavortmpl.domain.interactor.main

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AppModules
import com.vallevex.multiflavortmpl.domain.entities.User

class CheckUserInfoMissingUseCase :
    SynchronousUseCase<Pair<Boolean, Int>, CheckUserInfoMissingUseCase.Params> {

    override fun execute(params: Params?): Pair<Boolean, Int> {

        return params?.run {

            // The required flags come from the settings under appModules.userProfile, but the
            // field values come from the separate userProfile parameter. A null params,
            // appModules, profile or settings gives false to 0 through the elvis below.
            appModules?.userProfile?.settings?.let { settings ->

                fun isMissing(condition: Boolean, text: String?, missingRes: Int): Pair<Boolean, Int>? {

                    // Only an empty or whitespace-only value counts as missing, and a null text
                    // does not. For example, firstName "  " with isFirstNameRequired true gives
                    // true to tmpl_compulsory_name.
                    return if (!condition)
                        null
                    else
                        if (text?.isBlank() == true) true to missingRes else null
                }


                when {
                    isMissing(settings.isFirstNameRequired, userProfile?.firstName, R.string.tmpl_compulsory_name) != null -> {
                        true to R.string.tmpl_compulsory_name
                    }

                    isMissing(settings.isLastNameRequired, userProfile?.lastName, R.string.tmpl_compulsory_name) != null -> {
                        true to R.string.tmpl_compulsory_name
                    }

                    isMissing(settings.isPhoneRequired, userProfile?.phone, R.string.tmpl_compulsory_phone) != null -> {
                        true to R.string.tmpl_compulsory_phone
                    }

                    else -> {
                        false to 0
                    }
                }
            }
        } ?: false to 0

    }

    class Params(val appModules: AppModules?, val userProfile: User?)
}
