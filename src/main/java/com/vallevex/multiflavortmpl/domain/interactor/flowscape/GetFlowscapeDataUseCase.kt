/*
 * Extracts the flowscape section from auxiliary data and returns it paired with a Boolean that is
 * false in both branches; null params or null auxiliary data yield a null first element.
 */
package com.vallevex.multiflavortmpl.domain.interactor.flowscape

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData

class GetFlowscapeDataUseCase :
    SynchronousUseCase<Pair<AuxiliaryData.Flowscape?, Boolean>, GetFlowscapeDataUseCase.Params> {

    class Params(val auxiliaryData: AuxiliaryData?)

    override fun execute(params: Params?): Pair<AuxiliaryData.Flowscape?, Boolean> {
        return if (params == null) {
            Pair(null, false)
        } else {
            params.auxiliaryData?.flowscape?.buildings?.any()
            Pair(params.auxiliaryData?.flowscape, false)
        }
    }
}
