/*
 * Decides whether a sharing needs Swish payment: the sharing must be non-null, a public resource,
 * and carry a Swish phone number.
 */
package com.vallevex.multiflavortmpl.domain.interactor.sharings

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.Sharing
import com.vallevex.multiflavortmpl.utils.common.CommonUtils

import org.apache.commons.lang3.StringUtils

class RequiresSwishPaymentUseCase : SynchronousUseCase<Boolean, RequiresSwishPaymentUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        // Because && short-circuits, the number verifier only ever gets a non-blank phoneSwish.
        return params?.sharing != null && params.sharing.isPublicResource &&
                StringUtils.isNotBlank(params.sharing.phoneSwish) &&
                CommonUtils.verifySwishTelNumber(params.sharing.phoneSwish)
    }

    class Params(val sharing: Sharing?)

}
