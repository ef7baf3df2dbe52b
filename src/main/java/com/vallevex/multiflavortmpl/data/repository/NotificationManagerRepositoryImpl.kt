/*
 * Reports whether the app may currently show notifications, by asking NotificationManagerCompat
 * with the application context on each call.
 */
package com.vallevex.multiflavortmpl.data.repository

import android.app.Application

import androidx.core.app.NotificationManagerCompat

import com.vallevex.multiflavortmpl.domain.repository.NotificationManagerRepository

import javax.inject.Inject

class NotificationManagerRepositoryImpl @Inject constructor(
    private val application: Application
) : NotificationManagerRepository
{

    override fun isNotificationEnabled(): Boolean {

       return NotificationManagerCompat.from(application.applicationContext).areNotificationsEnabled()
    }
}
