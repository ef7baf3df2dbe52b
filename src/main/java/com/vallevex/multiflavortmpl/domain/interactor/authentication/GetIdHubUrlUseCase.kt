/*
 * Builds the ID hub login or registration URL and the app's redirect URL in one call. The host
 * follows IsDebugModeUseCase, and the action becomes the path. The identifier from
 * GetModifiedFlavorIdentifierUseCase is read once, then both sent as the wl value and fed to
 * GetRedirectUrlUseCase, so the two always agree. The redirect URL is also returned unencoded for
 * later prefix checks such as IsMatchingRedirectUriUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.authentication

import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.IsDebugModeUseCase

import javax.inject.Inject

class GetIdHubUrlUseCase @Inject constructor(
    private val isDebugModeUseCase: IsDebugModeUseCase,
    private val getRedirectUrlUseCase: GetRedirectUrlUseCase,
    private val getModifiedFlavorIdentifierUseCase: GetModifiedFlavorIdentifierUseCase
) : SynchronousUseCase<Pair<String, String>, GetIdHubUrlUseCase.Params> {

    companion object {
        const val AUTH_ACTION_LOGIN = "login"
        const val AUTH_ACTION_REGISTER = "register"

        // Different from the white-label app id
        const val APP_IDENTIFIER = "tmpl_android"
    }

    class Params(val action: String, val stateId: String = "")

    override fun execute(params: Params?): Pair<String, String> {
        /**
         * Null params yield two empty strings rather than an exception, so callers should treat an
         * empty URL as no result.
         */
        if (params == null) {
            return Pair("", "")
        } else {

            val baseUrl = if (isDebugModeUseCase.execute()) "https://id.staging.idhub.example/" else "https://id.idhub.example/"
            val uri = Uri.parse(baseUrl + params.action).buildUpon()
            uri.appendQueryParameter("application", APP_IDENTIFIER)


            val wlIdentifier = getModifiedFlavorIdentifierUseCase.execute()

            uri.appendQueryParameter("wl", wlIdentifier)


            val redirectUrl = getRedirectUrlUseCase.execute(GetRedirectUrlUseCase.Params(wlIdentifier, params.action))

            uri.appendQueryParameter("redirectUri", redirectUrl)

            // stateId defaults to an empty string, so a state parameter is always appended, and it
            // is empty when none was given.
            uri.appendQueryParameter("state", params.stateId)

            return Pair(uri.toString(), redirectUrl)
        }
    }
}
