/*
 * Turns debug mode on by delegating synchronously to DebugModeRepository.enableDebugMode. Params
 * are ignored, so callers may pass null or Unit.
 */
package com.vallevex.multiflavortmpl.domain.interactor.staging

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository

import javax.inject.Inject

class EnableDebugModeUseCase @Inject constructor(
    private val debugModeRepository: DebugModeRepository
) : SynchronousUseCase<Unit, Unit> {
    override fun execute(params: Unit?) = debugModeRepository.enableDebugMode()
}
