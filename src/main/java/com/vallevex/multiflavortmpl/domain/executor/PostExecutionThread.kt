/*
 * Exposes one RxJava Scheduler, injected with ThreadExecutor into FlowableUseCase subclasses.
 */
package com.vallevex.multiflavortmpl.domain.executor

import io.reactivex.Scheduler

interface PostExecutionThread {

    val scheduler: Scheduler

}
