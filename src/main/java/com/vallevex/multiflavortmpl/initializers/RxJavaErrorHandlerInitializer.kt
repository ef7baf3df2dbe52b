package com.vallevex.multiflavortmpl.initializers

import android.content.Context
import androidx.startup.Initializer
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import timber.log.Timber

class RxJavaErrorHandlerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // This is the global handler for errors RxJava cannot deliver to a subscriber, and it
        // replaces RxJava's default of crashing.
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                // Merely log undeliverable exceptions
                Timber.e(e.cause)
                // This check comes first, and later checks test e itself rather than its cause, so
                // a wrapped error never reaches them.
                return@setErrorHandler
            }
            if (e is IOException || e is SocketException) {
                // Fine, irrelevant network problem or API that throws on cancellation
                return@setErrorHandler
            }
            if (e is InterruptedException) {
                // Fine, some blocking code was interrupted by a dispose call
                return@setErrorHandler
            }
            // This hands the error to the thread's uncaught handler, which usually crashes the
            // app. If none is set, ?. drops it silently.
            if (e is NullPointerException || e is IllegalArgumentException) {
                // That's likely a bug in the application
                Thread.currentThread()
                    .uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            if (e is IllegalStateException) {
                // That's a bug in RxJava or in a custom operator
                Thread.currentThread()
                    .uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            // Do nothing upon other errors
        }
        Timber.d("RxJavaErrorHandler is initialized.")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}
