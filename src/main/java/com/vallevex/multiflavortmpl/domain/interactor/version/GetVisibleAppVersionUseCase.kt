/*
 * Builds the version label shown to users: only a release build outside debug mode shows the bare
 * version, and every other case shows a longer diagnostic string.
 */
package com.vallevex.multiflavortmpl.domain.interactor.version

import com.vallevex.multiflavortmpl.BuildConfig
import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

class GetVisibleAppVersionUseCase : SynchronousUseCase<String, GetVisibleAppVersionUseCase.Params> {
    override fun execute(params: Params?): String {
        // A null params gives an empty label.
        if (params == null) {
            return ""
        }
        // For version 1.2, code 45 and indicator second "staging", this gives "1.2
        // 45-staging-wl_identifier:abc"; the indicator's Boolean is ignored.
        return if (params.isDebugMode || BuildConfig.BUILD_TYPE != "release") {
            "${params.version} ${params.versionCode}-${params.serverTextIndicator.second}-" +
                    "wl_identifier:${params.wlIdentifier}"
        } else {
            params.version
        }
    }

    class Params(val version: String, val versionCode: String,
                 val isDebugMode: Boolean, val serverTextIndicator: Pair<Boolean, String>,
                 val wlIdentifier: String)
}
