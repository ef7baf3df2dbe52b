/*
 * Forwards header requests to ApiInterfaceNoRedirects and returns the raw Retrofit Response, so
 * callers read the status code and headers instead of a parsed body.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.remote.ApiInterfaceNoRedirects
import com.vallevex.multiflavortmpl.domain.repository.UrlGetHeadersRepository
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class UrlGetHeadersRepositoryImpl @Inject
constructor(
    private val apiInterfaceNoRedirects: ApiInterfaceNoRedirects
) : UrlGetHeadersRepository {

    override fun getAuthHeader(url: String): Single<Response<Unit>> = apiInterfaceNoRedirects.getAuthHeader(url)
}
