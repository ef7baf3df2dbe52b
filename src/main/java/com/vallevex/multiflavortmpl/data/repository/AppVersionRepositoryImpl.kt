/*
 * Fetches the latest app version list for a url and the wl argument, converting the network
 * versions into domain entities through listMapper on each emitted list.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.NullableDtoListMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppVersion
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.AppVersion
import com.vallevex.multiflavortmpl.domain.repository.AppVersionRepository

import io.reactivex.Flowable

import javax.inject.Inject

class AppVersionRepositoryImpl @Inject constructor(
    apiInterface: ApiInterface,
    listMapper: NullableDtoListMapper<@JvmSuppressWildcards AppVersion, @JvmSuppressWildcards NetworkAppVersion>
) : AppVersionRepository {

    private val apiInterface: ApiInterface = apiInterface
    private var listMapper = listMapper

    override fun getLatestVersion(url: String, wl: String): Flowable<List<AppVersion>> {
        return apiInterface.getLatestVersion(url, wl).map {
            listMapper.toEntity(it)
        }
    }

}
