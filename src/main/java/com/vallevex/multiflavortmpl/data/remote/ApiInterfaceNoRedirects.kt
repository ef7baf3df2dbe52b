/*
 * Wrapping the result in Response makes the Single succeed for any status code, so the caller
 * reads the status and headers. Unit discards the body.
 */
package com.vallevex.multiflavortmpl.data.remote

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Endpoints called through the client that does not follow redirects, so a 3xx response and its
 * headers reach the caller.
 */
interface ApiInterfaceNoRedirects {

    @GET
    fun getAuthHeader(@Url url: String): Single<Response<Unit>>
}
