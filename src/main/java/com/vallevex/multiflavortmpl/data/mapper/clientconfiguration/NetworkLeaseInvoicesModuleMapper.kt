/*
 * Converts the lease-invoices module between entity and network form by copying the active flag
 * and the API URL in order.
 */
package com.vallevex.multiflavortmpl.data.mapper.clientconfiguration

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkLeaseInvoicesModule
import com.vallevex.multiflavortmpl.domain.entities.LeaseInvoicesModule

class NetworkLeaseInvoicesModuleMapper : Mapper<LeaseInvoicesModule, NetworkLeaseInvoicesModule> {

    override fun fromEntity(value: LeaseInvoicesModule): NetworkLeaseInvoicesModule {
        return NetworkLeaseInvoicesModule(
            value.isActive,
            value.apiUrl
        )
    }

    /**
     * A null payload yields an inactive module with an empty URL, and each field defaults on its
     * own.
     */
    override fun toEntity(value: NetworkLeaseInvoicesModule?): LeaseInvoicesModule {
        return LeaseInvoicesModule(
            value?.isActive ?: false,
            value?.apiUrl ?: ""
        )
    }
}
