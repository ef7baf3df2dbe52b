/*
 * Emits the raw Retrofit Response for a URL, whose headers carry the auth header.
 */
package com.vallevex.multiflavortmpl.domain.repository

import io.reactivex.Single
import kotlin.Unit
import retrofit2.Response

interface UrlGetHeadersRepository {
    fun getAuthHeader(url: String) : Single<Response<Unit>>
}
