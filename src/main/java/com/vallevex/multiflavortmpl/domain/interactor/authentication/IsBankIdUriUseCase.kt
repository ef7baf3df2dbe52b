package com.vallevex.multiflavortmpl.domain.interactor.authentication

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class IsBankIdUriUseCase : SynchronousUseCase<Boolean, IsBankIdUriUseCase.Params> {

    class Params(val uri: String?)

    override fun execute(params: Params?) =
        params?.run {
            uri?.startsWith(BANK_ID_URI_SCHEME) ?: false
        } ?: false

    companion object {
        private const val BANK_ID_URI_SCHEME = "bankid://"
    }
}
