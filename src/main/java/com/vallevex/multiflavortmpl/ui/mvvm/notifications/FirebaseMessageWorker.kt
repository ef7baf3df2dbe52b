/*
 * Completes each work request at once with a success result after logging a debug line. onStopped
 * does nothing, since no work is left running to cancel.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.notifications

import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture

import timber.log.Timber

class FirebaseMessageWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    override fun startWork(): ListenableFuture<Result> {
        Timber.d("Perform long running task here.")

        return CallbackToFutureAdapter.getFuture {
            it.set(Result.success())
        }
    }

    override fun onStopped() {
    }
}
