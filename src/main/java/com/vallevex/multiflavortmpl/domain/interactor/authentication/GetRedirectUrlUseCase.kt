package com.vallevex.multiflavortmpl.domain.interactor.authentication

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class GetRedirectUrlUseCase : SynchronousUseCase<String, GetRedirectUrlUseCase.Params> {

    class Params(val wlIdentifier: String, val action: String)

    override fun execute(params: Params?) =
        params?.run {
            "tmpl-$wlIdentifier://auth/$action".orEmpty()
        }.orEmpty()
}
