/*
 * Picks the wallet Environment from the build type each time execute is called.
 */
package com.vallevex.multiflavortmpl.domain.interactor.svea

import com.garvelix.wallet.Environment
import com.vallevex.multiflavortmpl.BuildConfig
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class GetSveaEnvironmentUseCase : SynchronousUseCase<Environment, GetSveaEnvironmentUseCase.Params> {

    override fun execute(params: Params?): Environment {
        // Only "release" and "staging" map to PRODUCTION, and any other build type, such as
        // "debug", gets STAGE; params is never read, so null works.
        return if (BuildConfig.BUILD_TYPE != "release" && BuildConfig.BUILD_TYPE != "staging") {
            Environment.STAGE
        } else {
            Environment.PRODUCTION
        }
    }

    class Params
}
