/*
 * Declares list, create, update and delete operations for devices. Every one returns Maybe, so any
 * call may complete without a value.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.FcmDevice
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Maybe

interface FcmDeviceRepository {
    fun getFcmDevices(url: String): Maybe<PaginatedList<FcmDevice>>
    fun postFcmDevice(
        url: String,
        deviceId: String,
        registrationId: String,
        language: String
    ): Maybe<FcmDevice>

    /**
     * Unlike postFcmDevice there is no deviceId parameter, only registrationId and language beside
     * the url.
     */
    fun patchFcmDevice(
        url: String,
        registrationId: String,
        language: String
    ): Maybe<FcmDevice>

    fun deleteFcmDevice(url: String): Maybe<FcmDevice>
}
