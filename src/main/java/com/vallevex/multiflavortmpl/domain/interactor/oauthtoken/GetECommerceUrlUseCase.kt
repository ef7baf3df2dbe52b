/*
 * Produces a Uri.Builder for an e-commerce API call by joining the e-commerce URL read from shared
 * preferences, the fixed "v2/" segment and the endpoint path.
 */
package com.vallevex.multiflavortmpl.domain.interactor.oauthtoken

import android.net.Uri

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import javax.inject.Inject

class GetECommerceUrlUseCase @Inject constructor(private val sharedPrefs: SharedPrefs) : SynchronousUseCase<Uri.Builder, GetECommerceUrlUseCase.Params> {

    private val https = "https://"
    private val version = "v2/"

    class Params(val url: String)

    override fun execute(params: Params?): Uri.Builder {
        val eCommerceUrl = sharedPrefs.eCommerceUrl
        val apiEndPoint = params?.url ?: ""
        /**
         * No scheme is added here, so the stored URL must already carry its scheme and end with a
         * slash for "v2/" to form a valid path.
         */
        return Uri.parse(eCommerceUrl + version + apiEndPoint).buildUpon()
    }
}
