/*
 * Adapts the ApiInterface FCM-device endpoints to domain entities. Each call passes its arguments
 * straight to the API and maps the emitted network model to an FcmDevice with
 * NetworkFcmDeviceMapper inside the returned Maybe. Listing goes through mapDevices, which turns a
 * Page into a PaginatedList using ListMapper. No state is kept between calls, so the methods can
 * be called in any order.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.mapper.fcmDevice.NetworkFcmDeviceMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkFcmDevice
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.FcmDevice
import com.vallevex.multiflavortmpl.domain.repository.FcmDeviceRepository
import com.vallevex.tmplcommons.library.base.data.PaginatedList

import io.reactivex.Maybe

import javax.inject.Inject

class FcmDeviceRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val mapper: NetworkFcmDeviceMapper,
    private var listMapper: ListMapper<FcmDevice, NetworkFcmDevice>
) : FcmDeviceRepository {

    override fun getFcmDevices(
        url: String
    ): Maybe<PaginatedList<FcmDevice>> {
        // The request url goes to mapDevices so the resulting PaginatedList records which page it
        // was loaded from.
        return apiInterface.getFcmDevices(url)
            .map { mapDevices(it, url) }
    }

    override fun patchFcmDevice(
        url: String,
        registrationId: String,
        language: String
    ): Maybe<FcmDevice> {
        // If the API throws while mapping, RxJava's map turns the exception into the Maybe's error
        // instead of emitting an entity.
        return apiInterface.patchFcmDevice(url, registrationId, language)
            .map {
                mapper.toEntity(it)
            }
    }

    override fun postFcmDevice(
        url: String,
        deviceId: String,
        registrationId: String,
        language: String
    ): Maybe<FcmDevice> {
        return apiInterface.postFcmDevice(url, deviceId, registrationId, language)
            .map {
                mapper.toEntity(it)
            }
    }

    override fun deleteFcmDevice(
        url: String
    ): Maybe<FcmDevice> {
        // If the returned Maybe completes empty, map is skipped and no FcmDevice is emitted.
        return apiInterface.deleteFcmDevice(url)
            .map {
                mapper.toEntity(it)
            }
    }


    private fun mapDevices(
        paginatedDevices: Page<List<NetworkFcmDevice>>,
        url: String
    ): PaginatedList<FcmDevice> {
        val results = paginatedDevices.results
        // Null previous or next links become empty strings, so PaginatedList never receives null
        // for them.
        val previous = paginatedDevices.previous ?: ""
        val next = paginatedDevices.next ?: ""
        return PaginatedList(
            previous, next,
            url,
            listMapper.toEntity(results)
        )
    }

}
