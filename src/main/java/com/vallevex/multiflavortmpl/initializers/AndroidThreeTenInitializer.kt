/*
 * Initializes AndroidThreeTen time-zone data through Jetpack App Startup, after Timber has been
 * set up.
 */
package com.vallevex.multiflavortmpl.initializers

import android.content.Context
import androidx.startup.Initializer
import com.jakewharton.threetenabp.AndroidThreeTen
import timber.log.Timber

class AndroidThreeTenInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        AndroidThreeTen.init(context)
        Timber.d("AndroidThreeTen is initialized.")
    }

    /**
     * Depending on TimberInitializer makes App Startup plant the Timber tree first, so the log
     * line above is recorded.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}
