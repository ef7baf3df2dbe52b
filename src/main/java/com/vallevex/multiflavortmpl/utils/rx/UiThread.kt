/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread, read from
 * AndroidSchedulers.mainThread() on each access.
 */
package com.vallevex.multiflavortmpl.utils.rx

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class UiThread @Inject constructor() : PostExecutionThread {
    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
