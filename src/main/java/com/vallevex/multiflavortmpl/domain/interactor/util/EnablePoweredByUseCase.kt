/*
 * Returns true only when params are given and the current app id is not one of the two listed ids.
 * Null params give false.
 */
package com.vallevex.multiflavortmpl.domain.interactor.util

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class EnablePoweredByUseCase : SynchronousUseCase<Boolean, EnablePoweredByUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        if (params == null) return false

        return !applicationIds.contains(params.currentAppId)
    }

    class Params(val currentAppId: String)

    companion object {
        const val TMPL_APP_ID = "com.vallevex.tmplsolutions"
        const val TMPL_X_APP_ID = "com.vallevex.tmplx"

        /**
         * Matching is exact and case-sensitive via contains. Adding an id here makes execute
         * return false for it.
         */
        val applicationIds = listOf(TMPL_APP_ID, TMPL_X_APP_ID)
    }
}
