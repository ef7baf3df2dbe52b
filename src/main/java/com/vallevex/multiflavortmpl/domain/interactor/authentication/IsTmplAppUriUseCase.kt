package com.vallevex.multiflavortmpl.domain.interactor.authentication

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class IsTmplAppUriUseCase : SynchronousUseCase<Boolean, IsTmplAppUriUseCase.Params> {

    class Params(val uri: String?)

    override fun execute(params: Params?) =
        params?.run {
            /**
             * Case-sensitive prefix check; a null uri or null params gives false.
             */
            uri?.startsWith("https://tmplapp/") ?: false
        } ?: false
}
