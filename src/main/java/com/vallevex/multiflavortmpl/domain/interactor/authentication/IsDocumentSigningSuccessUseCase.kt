/*
 * Recognises the deep link that signals a successfully signed document. The scheme must be tmpl-
 * followed by one of BuildConfig.WL_IDENTIFIERS, and the host must equal signable-documents. The
 * path need only contain sign_success anywhere.
 */
package com.vallevex.multiflavortmpl.domain.interactor.authentication

import android.net.Uri

import com.vallevex.multiflavortmpl.BuildConfig
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class IsDocumentSigningSuccessUseCase : SynchronousUseCase<Boolean, IsDocumentSigningSuccessUseCase.Params> {


    class Params(val uri: Uri)

    companion object {
        private const val SIGNABLE_DOCUMENT_HOST = "signable-documents"
        private const val SIGNABLE_DOCUMENT_PATH_SUCCESS = "sign_success"
    }

    override fun execute(params: Params?): Boolean {
        return params?.run {
            val scheme = uri.scheme
            val host = uri.host
            val path = uri.path

            val flavorAppIds = BuildConfig.WL_IDENTIFIERS.map { "tmpl-$it" }
            val isHostEqual = SIGNABLE_DOCUMENT_HOST == host
            val isPathEqual = path?.contains(SIGNABLE_DOCUMENT_PATH_SUCCESS) == true

            flavorAppIds.contains(scheme) && isHostEqual && isPathEqual
        } ?: false
    }
}
