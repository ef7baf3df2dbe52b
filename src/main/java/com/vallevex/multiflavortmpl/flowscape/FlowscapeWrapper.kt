package com.vallevex.multiflavortmpl.flowscape

import com.vallevex.multiflavortmpl.application.TmplApplication

object FlowscapeWrapper {
    /**
     * A compile-time constant, so branches guarded by it are fixed per flavor.
     */
    const val isEnabled = false

    fun initializeWithDefaults(application: TmplApplication) {
        // Default implementation. Flowscape is disabled, so leave it empty.
    }
}
