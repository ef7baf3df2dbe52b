/*
 * Moves the single agreement value unchanged between Agreement and NetworkAgreement, in either
 * direction.
 */
package com.vallevex.multiflavortmpl.data.mapper.agreement

import com.vallevex.multiflavortmpl.data.mapper.Mapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAgreement
import com.vallevex.multiflavortmpl.domain.entities.Agreement

class NetworkAgreementMapper : Mapper<Agreement, NetworkAgreement> {

    override fun fromEntity(value: Agreement) = NetworkAgreement(value.agreement)

    override fun toEntity(value: NetworkAgreement) = Agreement(value.agreement)
}
