/*
 * Converts FCM device records between the domain FcmDevice and the network NetworkFcmDevice; the
 * outgoing direction copies fields as they are, and the incoming one replaces missing values with
 * defaults.
 */
package com.vallevex.multiflavortmpl.data.mapper.fcmDevice

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFcmDevice
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice

class NetworkFcmDeviceMapper : Mapper<FcmDevice, NetworkFcmDevice>{
    override fun fromEntity(value: FcmDevice): NetworkFcmDevice {
        return NetworkFcmDevice(
            id = value.id,
            deviceId = value.deviceId,
            language = value.language,
            registrationId = value.registrationId,
            active = value.active
        )
    }

    /**
     * The id is copied without a default, while a null deviceId, language or registrationId
     * becomes "", and a null active flag becomes false, so such a device reads as inactive.
     */
    override fun toEntity(value: NetworkFcmDevice): FcmDevice {
        return FcmDevice(
            id = value.id,
            deviceId = value.deviceId ?: "",
            language = value.language ?: "",
            registrationId = value.registrationId ?: "",
            active = value.active ?: false
        )
    }
}
