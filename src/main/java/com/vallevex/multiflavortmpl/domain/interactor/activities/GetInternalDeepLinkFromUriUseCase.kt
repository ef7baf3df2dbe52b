/*
 * Rewrites an incoming Uri whose path is /sign into the in-app signable-document link, taking the
 * document UUID from the document_uuid query parameter; any other path is logged and yields null.
 */
package com.vallevex.multiflavortmpl.domain.interactor.activities

import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import timber.log.Timber

class GetInternalDeepLinkFromUriUseCase : SynchronousUseCase<Uri?, GetInternalDeepLinkFromUriUseCase.Params?> {

    override fun execute(params: Params?): Uri? {
        var outputUri: Uri? = null
        if (params != null) {
            // A null uri makes the path null, which falls through to the else branch and is
            // logged.
            when(params.uri?.path) {
                "/sign" -> outputUri = makeSignableDocumentUri(params.uri)
                else -> Timber.e("Unknown uri path ${params.uri?.path}")
            }
        }

        return outputUri
    }

    private fun makeSignableDocumentUri(uri: Uri): Uri {
        return Uri.parse("tmpl://library-main-list/sign/${uri.getQueryParameter("document_uuid")}")
    }

    class Params(val uri: Uri?)
}
