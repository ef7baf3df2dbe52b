/*
 * Exposes one RxJava Scheduler, injected with PostExecutionThread into FlowableUseCase subclasses.
 */
package com.vallevex.multiflavortmpl.domain.executor

import io.reactivex.Scheduler

interface ThreadExecutor {

    val scheduler: Scheduler

}
