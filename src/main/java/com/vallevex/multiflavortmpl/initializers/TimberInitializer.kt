/*
 * Sets up Timber at startup with no dependencies, so the other initializers list it and can log
 * safely from create. Its tree ignores verbose, debug and info messages. For each higher priority
 * it sets Crashlytics custom keys, records an exception there and sends the same throwable to
 * Flurry.
 */
package com.vallevex.multiflavortmpl.initializers

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.flurry.android.FlurryAgent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Plant a tree that reports warnings and errors to Crashlytics and Flurry
        Timber.plant(CrashReportingTree())
        Timber.d("Timber is initialized.")
    }

    /**
     * An empty list makes this the root of the initializer graph.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()

    private class CrashReportingTree : Timber.Tree() {

        companion object {
            private const val CRASHLYTICS_KEY_PRIORITY = "priority"
            private const val CRASHLYTICS_KEY_TAG = "tag"
            private const val CRASHLYTICS_KEY_MESSAGE = "message"
        }

        override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
            // Log.WARN, ERROR and ASSERT pass this check; the three lower levels return before
            // anything is sent.
            if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
                return
            }

            // With no throwable given, a new Exception built from the message is used, so a plain
            // Timber.w(message) still produces a recorded exception whose trace starts inside this
            // method.
            val t = throwable ?: Exception(message)
            FirebaseCrashlytics.getInstance().apply {
                // The keys are set before recordException so that they attach to this report;
                // Crashlytics keeps them until the next log call overwrites them.
                setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
                setCustomKey(CRASHLYTICS_KEY_TAG, tag ?: "")
                setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
                recordException(t)
            }
            FlurryAgent.onError(
                tag ?: "",
                message,
                t
            )
        }
    }
}
