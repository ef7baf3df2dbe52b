/*
 * Reports true only when the build flavor is exactly "tmpltest" or "private", read from
 * BuildConfig. The params are ignored.
 */
package com.vallevex.multiflavortmpl.domain.interactor.util

import com.vallevex.multiflavortmpl.BuildConfig
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class IsTestBuildFlavorUseCase : SynchronousUseCase<Boolean, Unit> {

    override fun execute(params: Unit?): Boolean {
        return (BuildConfig.FLAVOR == "tmpltest")
                || (BuildConfig.FLAVOR == "private")
    }
}
