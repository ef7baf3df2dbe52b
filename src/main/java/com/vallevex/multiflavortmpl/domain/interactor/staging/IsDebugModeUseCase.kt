/*
 * Reports synchronously whether debug mode is on by returning DebugModeRepository.isDebugMode
 * unchanged. Params are ignored, so callers may pass null or Unit.
 */
package com.vallevex.multiflavortmpl.domain.interactor.staging

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository

import javax.inject.Inject

class IsDebugModeUseCase @Inject constructor(
    private val debugModeRepository: DebugModeRepository
) : SynchronousUseCase<Boolean, Unit> {
    override fun execute(params: Unit?) = debugModeRepository.isDebugMode()
}
