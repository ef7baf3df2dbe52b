/*
 * Contract for a use case that returns its result directly on the calling thread.
 */
package com.vallevex.multiflavortmpl.domain.base

interface SynchronousUseCase<Results, Params> {

    /**
     * params defaults to null, so callers may omit it.
     */
    fun execute(params: Params? = null): Results
}
