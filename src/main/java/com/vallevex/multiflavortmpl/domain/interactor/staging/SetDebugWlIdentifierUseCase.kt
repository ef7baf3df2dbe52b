/*
 * Stores a Wl identifier synchronously through DebugModeRepository.setWlIdentifier, taking it from
 * Params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.staging

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository

import javax.inject.Inject

class SetDebugWlIdentifierUseCase @Inject constructor(
    private val debugModeRepository: DebugModeRepository
) : SynchronousUseCase<Unit, SetDebugWlIdentifierUseCase.Params?> {

    /**
     * A null Params skips the repository call and returns Unit, so nothing is written and no error
     * is raised.
     */
    override fun execute(params: Params?) = params?.run {
        debugModeRepository.setWlIdentifier(identifier)
    } ?: Unit

    class Params(val identifier: String)
}
