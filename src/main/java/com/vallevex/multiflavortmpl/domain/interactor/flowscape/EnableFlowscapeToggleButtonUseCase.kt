/*
 * Decides whether a flowscape toggle should be enabled: it yields true when the flowscape has more
 * than one building or any building has more than one floor, and false for null params or null
 * flowscape data.
 */
package com.vallevex.multiflavortmpl.domain.interactor.flowscape

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.entities.AuxiliaryData

class EnableFlowscapeToggleButtonUseCase : SynchronousUseCase<Boolean, EnableFlowscapeToggleButtonUseCase.Params> {

    class Params(val flowscapeData: AuxiliaryData.Flowscape?)

    override fun execute(params: Params?): Boolean {
        return if (params == null) {
            false
        } else {
            // Example: one building with three floors leaves a non-empty filtered list, so the
            // result is true; one building with a single floor gives false.
            params.flowscapeData?.let { flowscapeData ->
                flowscapeData.buildings
                    .filter { building ->
                        building.floors.size > 1
                    }
                    .let { buildingFiltered ->
                        flowscapeData.buildings.size > 1 || buildingFiltered.isNotEmpty()
                    }
            } ?: false
        }
    }
}
