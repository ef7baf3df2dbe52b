/*
 * Starts the Flurry analytics agent during App Startup with the API key from string resources,
 * once Timber is ready.
 */
package com.vallevex.multiflavortmpl.initializers

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.flurry.android.FlurryAgent
import com.vallevex.multiflavortmpl.R
import timber.log.Timber

class FlurryInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Logging is verbose and uncaught-exception capture is off. A session resumed within
        // 60_000 ms, which is one minute, continues instead of starting anew.
        FlurryAgent.Builder()
            .withLogEnabled(true)
            .withCaptureUncaughtExceptions(false)
            .withContinueSessionMillis(60_000)
            .withLogLevel(Log.VERBOSE)
            .build(context, context.getString(R.string.flurry_api_key))
        Timber.d("Flurry is initialized.")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}
