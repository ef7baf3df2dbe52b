/*
 * Turns debug mode off by delegating synchronously to DebugModeRepository.disableDebugMode. Params
 * are ignored, so callers may pass null or Unit.
 */
package com.vallevex.multiflavortmpl.domain.interactor.staging

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository

import javax.inject.Inject

class DisableDebugModeUseCase @Inject constructor(
    private val debugModeRepository: DebugModeRepository
) : SynchronousUseCase<Unit, Unit> {
    override fun execute(params: Unit?) = debugModeRepository.disableDebugMode()
}
