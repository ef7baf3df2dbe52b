package com.vallevex.multiflavortmpl.domain.repository

interface NotificationManagerRepository {
    /**
     * The value is read synchronously as a plain Boolean, not through an Rx type.
     */
    val isNotificationEnabled: Boolean
}
