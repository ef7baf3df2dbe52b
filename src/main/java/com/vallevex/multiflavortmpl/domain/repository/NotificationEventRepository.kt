/*
 * Declares a one-value lookup of a notification event by url.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.NotificationEvent

import io.reactivex.Single

interface NotificationEventRepository {
    fun getNotificationEvent(url: String): Single<NotificationEvent>
}
