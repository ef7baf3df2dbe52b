package com.vallevex.multiflavortmpl.data.remote

import io.reactivex.Flowable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Endpoints called without the Authorization header (files behind signed URLs).
 */
interface ApiInterfaceNoAuth {

    /**
     * Streams the body, so a large file is written to disk without being held in memory.
     */
    @Streaming
    @GET
    fun downloadFile(@Url url: String): Flowable<ResponseBody>
}
