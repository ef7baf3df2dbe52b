/*
 * Stores a debug hash key synchronously through DebugModeRepository.setDebugHashKey, taking the
 * key from Params.
 */
package com.vallevex.multiflavortmpl.domain.interactor.staging

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase
import com.vallevex.multiflavortmpl.domain.repository.DebugModeRepository

import javax.inject.Inject

class SetDebugHashKeyUseCase @Inject constructor(
    private val debugModeRepository: DebugModeRepository
) : SynchronousUseCase<Unit, SetDebugHashKeyUseCase.Params?> {

    /**
     * A null Params skips the repository call and returns Unit, so nothing is written and no error
     * is raised.
     */
    override fun execute(params: Params?) = params?.run {
        debugModeRepository.setDebugHashKey(hashKey)
    } ?: Unit

    class Params(val hashKey: String)
}
