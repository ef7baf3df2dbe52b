/*
 * Converts app assets between the entity and the network model, copying the logo and background as
 * they are.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAppAssets
import com.vallevex.multiflavortmpl.domain.entities.AppAssets

class NetworkAssetsMapper : Mapper<AppAssets, NetworkAppAssets> {

    override fun fromEntity(value: AppAssets): NetworkAppAssets {
        return NetworkAppAssets(
            value.logo,
            value.background
        )
    }

    /**
     * A null payload or null field becomes an empty string, so the entity built here never
     * receives null.
     */
    override fun toEntity(value: NetworkAppAssets?): AppAssets {
        return AppAssets(
            value?.logo ?: "",
            value?.background ?: ""
        )
    }
}
