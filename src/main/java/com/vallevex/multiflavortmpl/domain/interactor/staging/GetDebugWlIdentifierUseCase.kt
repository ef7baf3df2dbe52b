/*
 * Reads the Wl identifier synchronously from DebugModeRepository.getWlIdentifier, ignoring params.
 * It is the read counterpart of SetDebugWlIdentifierUseCase.
 */
package com.vallevex.multiflavortmpl.domain.interactor.staging

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository

import javax.inject.Inject

class GetDebugWlIdentifierUseCase @Inject constructor(
    private val debugModeRepository: DebugModeRepository
) : SynchronousUseCase<String, Unit> {
    override fun execute(params: Unit?) = debugModeRepository.getWlIdentifier()
}
