/*
 * Base Firebase messaging service that has Dagger inject its fields when it is created. It also
 * exposes the injected dispatcher, so objects it hosts can be injected as well.
 */
package com.vallevex.multiflavortmpl.base.service

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseDaggerFirebaseMessagingService : FirebaseMessagingService(),
    HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        // Injection runs before super.onCreate, so dispatchingAndroidInjector is already set by
        // the time any creation logic runs.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Subclasses override this to handle a refreshed token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
