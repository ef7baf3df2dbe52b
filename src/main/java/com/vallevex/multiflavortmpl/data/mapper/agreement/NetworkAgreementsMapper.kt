/*
 * Converts agreement details both ways between Agreements and NetworkAgreements. On the network
 * side, privacyPolicyContent is stored as integrityPolicyContent.
 */
package com.vallevex.multiflavortmpl.data.mapper.agreement

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAgreements
import com.vallevex.multiflavortmpl.domain.entities.Agreements

class NetworkAgreementsMapper : Mapper<Agreements, NetworkAgreements> {

    /**
     * The network object is created empty and then filled through its mutable properties.
     */
    override fun fromEntity(value: Agreements) =
        NetworkAgreements().apply {
            uuid = value.uuid
            isActive = value.active
            superClient = value.superClient
            content = value.content
            integrityPolicyContent = value.privacyPolicyContent
        }

    override fun toEntity(value: NetworkAgreements) =
        with(value) {
            // The five positional arguments must follow the Agreements constructor order. Values
            // pass through without null defaults.
            Agreements(uuid, isActive, superClient, content, integrityPolicyContent)
        }

}
