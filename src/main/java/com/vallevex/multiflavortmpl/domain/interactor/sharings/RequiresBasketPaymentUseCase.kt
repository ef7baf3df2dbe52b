/*
 * Decides whether a sharing needs basket payment: this is true only for a non-null sharing that is
 * both a public resource and e-commerce.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharings

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Sharing

class RequiresBasketPaymentUseCase : SynchronousUseCase<Boolean, RequiresBasketPaymentUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        return params?.sharing != null && params.sharing.isPublicResource && params.sharing.isEcommerce
    }

    class Params(val sharing: Sharing?)

}
