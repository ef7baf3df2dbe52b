/*
 * Maps the API URL to an environment banner, where the Boolean says whether to show it and the
 * String is its text. The URL is searched case-insensitively for known host substrings in a fixed
 * order, production first. Production, unknown hosts and null params all give (false, "").
 */
package com.vallevex.multiflavortmpl.domain.interactor.util

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import org.apache.commons.lang3.StringUtils

class GetServerTextIndicatorUseCase : SynchronousUseCase<Pair<Boolean, String>, GetServerTextIndicatorUseCase.Params> {

    override fun execute(params: Params?): Pair<Boolean, String> {
        return params?.run {
            // Matches are substrings and the branches are tried in order, so a URL containing
            // several listed hosts takes the earliest branch that matches.
            if (StringUtils.containsIgnoreCase(apiUrl, REAL_API)) {
                Pair(false, "")

            } else if (StringUtils.containsIgnoreCase(apiUrl, DEVELOPMENT_API)) {
                Pair(true, DEVELOPMENT_TXT)

            } else if (StringUtils.containsIgnoreCase(apiUrl, STAGING_API)) {
                Pair(true, STAGING_TXT)
            } else if (StringUtils.containsIgnoreCase(apiUrl, TEST_API)) {
                Pair(true, TEST_TXT)
            } else {
                //  not known environment
                Pair(false, "")
            }
        } ?: Pair(false, "")
    }

    class Params(val apiUrl: String)

    /**
     * Only the text labels are public; the host substrings are used only for the matching above.
     */
    companion object {
        private const val STAGING_API = "staging.backend.example"
        const val STAGING_TXT = "staging server"

        private const val REAL_API = "api.production.example"

        private const val DEVELOPMENT_API = "public.development.example"
        const val DEVELOPMENT_TXT = "development server"

        private const val TEST_API = "api.test.backend.example"
        const val TEST_TXT = "test server"
    }
}
