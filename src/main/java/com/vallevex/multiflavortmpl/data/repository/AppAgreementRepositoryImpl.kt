/*
 * Fetches the agreement set from a paged API response and posts an agreement, converting network
 * models into domain entities with two separate mappers. The read keeps only the first result of
 * the page, while the post maps the returned agreement through agreementMapper.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementMapper
import com.vallevex.multiflavortmpl.data.mapper.agreement.NetworkAgreementsMapper
import com.vallevex.multiflavortmpl.data.model.network.NetworkAgreements
import com.vallevex.multiflavortmpl.data.model.network.Page
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.Agreement
import com.vallevex.multiflavortmpl.domain.entities.Agreements
import com.vallevex.multiflavortmpl.domain.repository.AppAgreementRepository

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class AppAgreementRepositoryImpl @Inject constructor(
    apiInterface: ApiInterface,
    agreementMapper: NetworkAgreementMapper,
    agreementsMapper: NetworkAgreementsMapper
) : AppAgreementRepository {

    private val apiInterface: ApiInterface = apiInterface
    private val agreementMapper: NetworkAgreementMapper = agreementMapper
    private val agreementsMapper: NetworkAgreementsMapper = agreementsMapper


    override fun getAgreement(url: String): Single<Agreements> {
        return apiInterface.getAgreements(url).map {
            return@map mapAgreement(it)
        }
    }

    override fun postAgreement(url: String, agreement: String): Maybe<Agreement> {
        // An empty Maybe completes without calling agreementMapper.
        return apiInterface.postAgreement(url, agreement).map {
            agreementMapper.toEntity(value = it)
        }
    }

    private fun mapAgreement(
        paginatedNetworkAgreements: Page<List<NetworkAgreements>>
    ): Agreements {

        // Only the first entry is used and any further results are ignored; if results is empty,
        // the indexing throws inside map, so the Single ends with an error instead of a value.
        val results: NetworkAgreements = paginatedNetworkAgreements.results[0]
        return agreementsMapper.toEntity(
            value = results
        )

    }
}
