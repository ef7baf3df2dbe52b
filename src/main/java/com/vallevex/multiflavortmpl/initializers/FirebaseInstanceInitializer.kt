/*
 * Only logs that Crashlytics is disabled and sets nothing up. It still waits for TimberInitializer
 * so that the message reaches a planted tree.
 */
package com.vallevex.multiflavortmpl.initializers

import android.content.Context
import androidx.startup.Initializer
import timber.log.Timber

class FirebaseInstanceInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Timber.d("FirebaseCrashlytics is initialized. Enabled: false")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(TimberInitializer::class.java)
}
