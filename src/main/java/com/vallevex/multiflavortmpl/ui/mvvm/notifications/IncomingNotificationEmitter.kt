/*
 * Holds a process-wide new-notification flag in a BehaviorSubject starting at false. set treats
 * null as false, and observable replays the latest value as a buffered Flowable.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject

object IncomingNotificationEmitter {

    var subject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
        private set

    fun set(isNewNotification: Boolean?) {
        subject.onNext(isNewNotification ?: false)
    }

    val observable: Flowable<Boolean>
        get() = subject.toFlowable(BackpressureStrategy.BUFFER)
}
