/*
 * Classifies a request failure into a yes/no answer for enabling signed documents; null params,
 * any non-Retrofit throwable and any non-HTTP Retrofit kind all give false.
 */
package com.vallevex.multiflavortmpl.domain.interactor.signableDocuments

import com.vallevex.multiflavortmpl.data.remote.network.RetrofitException
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class EnableSignedDocumentsOnRequestErrorUseCase : SynchronousUseCase<Boolean, EnableSignedDocumentsOnRequestErrorUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        val throwable = params?.throwable

        if(throwable is RetrofitException && throwable.kind == RetrofitException.Kind.HTTP) {
            val retrofitException = throwable as RetrofitException

            // Only the HTTP status decides from here: for example a 404 gives true, while 403 or
            // 500 gives false.
            return retrofitException.response.code() != 403 && retrofitException.response.code() != 500
        }

        return false
    }

    class Params(val throwable: Throwable)

}
