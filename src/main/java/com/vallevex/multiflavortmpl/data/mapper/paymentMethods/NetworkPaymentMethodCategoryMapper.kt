/*
 * Builds the domain PaymentMethodCategory from its network form, with the nested asset URLs
 * converted by the injected NetworkAssetsUrlsMapper.
 */
package com.vallevex.multiflavortmpl.data.mapper.paymentMethods

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkPaymentMethodCategory
import com.vallevex.multiflavortmpl.domain.entities.PaymentMethodCategory

class NetworkPaymentMethodCategoryMapper(
    private val assetsUrlsMapper: NetworkAssetsUrlsMapper
) : Mapper<PaymentMethodCategory, NetworkPaymentMethodCategory> {
    override fun fromEntity(value: PaymentMethodCategory): NetworkPaymentMethodCategory? {
        return null
    }

    override fun toEntity(value: NetworkPaymentMethodCategory?): PaymentMethodCategory {
        // Null fields become empty strings, while a null assetUrls is passed on unchanged because
        // the assets mapper itself substitutes empty URLs for it.
        return PaymentMethodCategory(
            name = value?.name ?: "",
            assetUrls = assetsUrlsMapper.toEntity(value?.assetUrls),
            identifier = value?.identifier ?: ""
        )
    }
}
