/*
 * Fetches the consumption overview for a given week and year from the API and maps the response to
 * the domain entity, with no caching.
 */
package com.vallevex.multiflavortmpl.data.repository

import com.vallevex.multiflavortmpl.data.mapper.consumption.NetworkConsumptionOverviewMapper
import com.vallevex.multiflavortmpl.data.remote.ApiInterface
import com.vallevex.multiflavortmpl.domain.entities.ConsumptionOverview
import com.vallevex.multiflavortmpl.domain.repository.ConsumptionRepository
import io.reactivex.Single

class ConsumptionRepositoryImpl(
    private val apiInterface: ApiInterface,
    private val consumptionOverviewMapper: NetworkConsumptionOverviewMapper
) : ConsumptionRepository {
    /**
     * API errors reach the subscriber unchanged.
     */
    override fun getConsumptionOverview(url: String, week: Int, year: Int): Single<ConsumptionOverview> {
        return apiInterface.getConsumptionOverview(url, week, year).map(consumptionOverviewMapper::toEntity)
    }
}
