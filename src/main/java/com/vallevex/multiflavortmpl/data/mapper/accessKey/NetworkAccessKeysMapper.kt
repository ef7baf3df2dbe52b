/*
 * Converts access keys in both directions between the domain AccessKey and the network
 * NetworkAccessKey, under the shared Mapper contract. Operations and the asset are rebuilt as
 * nested objects of the target type. Dates go out as strings and come back as epoch milliseconds.
 */
package com.vallevex.multiflavortmpl.data.mapper.accessKey

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKey
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKeyAsset
import com.vallevex.multiflavortmpl.data.model.network.NetworkAccessKeyOperation
import com.vallevex.multiflavortmpl.domain.entities.AccessKey
import com.vallevex.multiflavortmpl.domain.entities.AccessKeyAsset
import com.vallevex.multiflavortmpl.domain.entities.AccessKeyOperation
import com.vallevex.tmplcommons.library.utils.DateUtils

class NetworkAccessKeysMapper : Mapper<AccessKey, NetworkAccessKey> {

    /**
     * Dates are written with toString(), while toEntity reads them back through
     * DateUtils.parseToEpochMilli, so that string must be one the parser accepts for a round
     * trip.
     */
    override fun fromEntity(value: AccessKey) = NetworkAccessKey(
        value.accessProvider,
        value.operations.map { NetworkAccessKeyOperation(it.id, it.asset) },
        NetworkAccessKeyAsset(value.asset.id, value.asset.name),
        value.startDateTime.toString(),
        value.endDateTime.toString()
    )

    /**
     * A missing provider, operation field or asset field becomes an empty string, and missing
     * operations become an empty list. A null id inside an operation keeps that operation. The
     * last argument is always false.
     */
    override fun toEntity(value: NetworkAccessKey) =
        AccessKey(
            value.accessProvider ?: "",
            value.operations?.map { AccessKeyOperation(it.id ?: "", it.asset ?: "") }
                ?: emptyList(),
            AccessKeyAsset(value.asset?.id ?: "", value.asset?.name ?: ""),
            DateUtils.parseToEpochMilli(value.startDateTime),
            DateUtils.parseToEpochMilli(value.endDateTime),
            false
        )
}
