/*
 * Coroutine scope for view models. Each instance owns one SupervisorJob, and every read of the
 * context pairs that same job with the main dispatcher.
 */
package com.vallevex.multiflavortmpl.utils.kotlin.coroutines

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Scope handed to view models: work starts on the main thread, and one failed child does not
 * cancel its siblings.
 */
open class AppCoroutineScope @Inject constructor() : CoroutineScope {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
