package com.vallevex.multiflavortmpl.domain.interactor.staging

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

/**
 * Both sides are literals, so the result is fixed when the file is built.
 */
class EnableAppLoggerUseCase : SynchronousUseCase<Boolean, Unit> {
    // Logger is enabled only for the internal and dev application ids
    override fun execute(params: Unit?) = "com.vallevex.sampleclient" == "com.vallevex.tmplinternal"
            || "com.vallevex.sampleclient" == "com.vallevex.tmpl.dev"
}
