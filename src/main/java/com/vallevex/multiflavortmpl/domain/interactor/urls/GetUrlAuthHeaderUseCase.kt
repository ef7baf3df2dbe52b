/*
 * Wraps the repository call that fetches an auth header response for a URL as a Single-based use
 * case. The constructor passes the thread executor and post-execution thread straight to
 * SingleUseCase, and buildUseCaseSingle supplies the Single that the base class runs.
 */
package com.vallevex.multiflavortmpl.domain.interactor.urls

import com.vallevex.multiflavortmpl.domain.base.SingleUseCase
import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.domain.repository.UrlGetHeadersRepository

import io.reactivex.Single

import javax.inject.Inject

import kotlin.Unit

import retrofit2.Response

class GetUrlAuthHeaderUseCase @Inject constructor(
    private val urlGetHeadersRepository: UrlGetHeadersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Response<Unit>, GetUrlAuthHeaderUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Forwards params.url unchanged. The body type is Unit, so callers read the status and headers
     * from the Response.
     */
    override fun buildUseCaseSingle(params: Params): Single<Response<Unit>> =
        urlGetHeadersRepository.getAuthHeader(params.url)

    /**
     * Holds only the target URL.
     */
    class Params(val url: String)
}
