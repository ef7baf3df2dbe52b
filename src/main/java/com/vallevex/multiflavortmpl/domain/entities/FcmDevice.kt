package com.vallevex.multiflavortmpl.domain.entities

/**
 * A device registered for push notifications: id is the server's id, registrationId the FCM
 * token, deviceId the Firebase installation id.
 */
data class FcmDevice(
    val id: String,
    val deviceId: String,
    val language: String,
    val registrationId: String,
    val active: Boolean
)
