/*
 * Declares a synchronous JSON string of navigation bar items and a streamed client configuration
 * fetched from a url.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.ClientConfiguration

import io.reactivex.Flowable

interface ClientConfigurationRepository {
    fun getNavBarItemsJson(): String
    fun getClientConfiguration(
        url: String,
        forceAuthentication: Boolean
    ): Flowable<ClientConfiguration>
}
