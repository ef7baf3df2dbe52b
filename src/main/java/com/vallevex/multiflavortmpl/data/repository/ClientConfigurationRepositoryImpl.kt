/*
 * Loads the client configuration from the API and, as each configuration is mapped, stores its
 * e-commerce API url and the serialized nav bar menu items in sharedPrefs. getNavBarItemsJson
 * reads back that stored JSON, so it reflects a fetched configuration only after a
 * getClientConfiguration stream has been subscribed to and has emitted.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.local.prefs.SharedPrefs
import com.vallevex.multiflavortmpl.data.mapper.clientconfiguration.NetworkClientConfigurationMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration
import com.vallevex.multiflavortmpl.domain.repository.ClientConfigurationRepository
import com.vallevex.tmplcommons.library.utils.GsonUtils

import io.reactivex.Flowable

import javax.inject.Inject

class ClientConfigurationRepositoryImpl @Inject constructor(
    apiInterface: ApiInterface, private val sharedPrefs: SharedPrefs,
    mapper: @JvmSuppressWildcards NetworkClientConfigurationMapper
) : ClientConfigurationRepository {

    private val apiInterface: ApiInterface = apiInterface
    private var mapper = mapper

    override fun getClientConfiguration(
        url: String,
        forceAuthentication: Boolean
    ): Flowable<ClientConfiguration> {
        return apiInterface.getClintConfiguration(url, forceAuthentication).map {
            val clientConfiguration: ClientConfiguration = mapper.toEntity(it)
            // These writes are side effects inside map: they run for every emitted configuration
            // and overwrite earlier values, and they do not run if the request fails or nothing
            // subscribes.
            sharedPrefs.eCommerceUrl = clientConfiguration.modules.eCommerce.apiUrl
            sharedPrefs.navBarItemsJson =
                GsonUtils.getInstance().gson.toJson(clientConfiguration.menus.navBarMenu.menuItems)
            return@map clientConfiguration
        }
    }

    override fun getNavBarItemsJson(): String = sharedPrefs.navBarItemsJson
}
