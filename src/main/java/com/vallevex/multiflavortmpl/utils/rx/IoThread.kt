/*
 * Supplies the RxJava io scheduler as the ThreadExecutor, read from Schedulers.io() on every
 * access.
 */
package com.vallevex.multiflavortmpl.utils.rx

import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class IoThread @Inject constructor() : ThreadExecutor  {
    override val scheduler: Scheduler
        get() = Schedulers.io()
}
