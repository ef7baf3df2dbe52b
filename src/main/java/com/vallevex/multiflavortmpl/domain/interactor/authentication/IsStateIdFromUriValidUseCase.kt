/*
 * Confirms that the decoded state query parameter of a returned URI equals the stored state id. A
 * missing parameter reads as null and so gives false.
 */
package com.vallevex.multiflavortmpl.domain.interactor.authentication

import android.net.Uri

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class IsStateIdFromUriValidUseCase : SynchronousUseCase<Boolean, IsStateIdFromUriValidUseCase.Params> {

    class Params(val uri: Uri, val stateId: String)

    override fun execute(params: Params?) =
        params?.run {
            uri.getQueryParameter("state") == stateId
        } ?: false
}
