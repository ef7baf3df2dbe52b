/*
 * Converts a product's offsite link between its domain and network forms by copying the url field
 * alone, with no other change in either direction.
 */
package com.vallevex.multiflavortmpl.data.mapper.marketplace

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkMarketplace.NetworkProductOffsiteUrl
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace

class NetworkMarketplaceProductOffsiteUrlMapper :
    Mapper<MarketPlace.ProductOffsiteUrl, NetworkProductOffsiteUrl> {

    override fun fromEntity(value: MarketPlace.ProductOffsiteUrl) =
        NetworkProductOffsiteUrl(value.url)

    override fun toEntity(value: NetworkProductOffsiteUrl) =
        MarketPlace.ProductOffsiteUrl(value.url)
}
