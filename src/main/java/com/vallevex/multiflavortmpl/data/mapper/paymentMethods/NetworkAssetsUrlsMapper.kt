/*
 * Turns network asset URLs into the domain AssetsUrls, replacing a null object or any null field
 * with an empty string.
 */
package com.vallevex.multiflavortmpl.data.mapper.paymentMethods

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAssetsUrls
import com.vallevex.multiflavortmpl.domain.entities.AssetsUrls

class NetworkAssetsUrlsMapper: Mapper<AssetsUrls, NetworkAssetsUrls> {
    override fun fromEntity(value: AssetsUrls): NetworkAssetsUrls? {
        return null
    }

    override fun toEntity(value: NetworkAssetsUrls?): AssetsUrls {
        // A null input and a missing field are treated alike, so a category without assets still
        // gets a non-null AssetsUrls with two empty URLs.
        return AssetsUrls(
            standard = value?.standard ?: "",
            descriptive = value?.descriptive ?: ""
        )
    }
}
