/*
 * Chooses the white-label identifier that authentication URLs are built from, reading the debug
 * identifier and the test-flavor flag on every call.
 */
package com.vallevex.multiflavortmpl.domain.interactor.authentication

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.interactor.staging.GetDebugWlIdentifierUseCase
import com.vallevex.multiflavortmpl.domain.interactor.util.IsTestBuildFlavorUseCase

import javax.inject.Inject

/**
 * Returns the debug white-label identifier for test build flavors when one is set, otherwise the default identifier.
 */
class GetModifiedFlavorIdentifierUseCase @Inject constructor(
    private val getDebugWlIdentifierUseCase: GetDebugWlIdentifierUseCase,
    private val isTestBuildFlavorUseCase: IsTestBuildFlavorUseCase
) : SynchronousUseCase<String, Unit> {

    override fun execute(params: Unit?): String {

        // Trimming makes whitespace-only input count as unset: "  demo " becomes "demo", while "
        // " falls back to the default.
        val debugFlavor = getDebugWlIdentifierUseCase.execute().trim()

        return when (isTestBuildFlavorUseCase.execute()) {
            true -> if (debugFlavor.isNotBlank()) debugFlavor else "arebyservice"

            // Outside test flavors the debug value is still read but ignored.
            false -> "arebyservice"
        }
    }
}
