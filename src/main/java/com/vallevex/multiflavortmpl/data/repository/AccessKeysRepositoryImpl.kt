/*
 * Fetches access keys from the remote API for a location, sort order and maximum distance, and
 * converts the network list into domain entities. The repository holds no state of its own; each
 * call returns a new Flowable from apiInterface whose emitted list is passed through listMapper.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.ListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKey
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.AccessKey
import com.vallevex.multiflavortmpl.domain.repository.AccessKeysRepository

import io.reactivex.Flowable

import javax.inject.Inject

class AccessKeysRepositoryImpl @Inject constructor(
    apiInterface: ApiInterface,
    listMapper: @JvmSuppressWildcards ListMapper<AccessKey, NetworkAccessKey>,
) : AccessKeysRepository {

    private val apiInterface: ApiInterface = apiInterface
    private var listMapper = listMapper

    override fun getAccessKeys(
        url: String,
        sort: String,
        latitude: String,
        longitude: String,
        maxDistance: String
    ): Flowable<List<AccessKey>> {
        // All five arguments are passed on unchanged, and the conversion runs once per emitted
        // list, only after something subscribes.
        return apiInterface.getAccessKeys(
            url,
            sort,
            latitude,
            longitude,
            maxDistance
        ).map { mapKeys(it, url) }
    }

    private fun mapKeys(keys: List<NetworkAccessKey>, url: String): List<AccessKey> {
        return listMapper.toEntity(keys)

    }
}
