/*
 * Declares a one-value consumption overview request for a given week number and year, both
 * required.
 */
package com.vallevex.multiflavortmpl.domain.repository

import com.vallevex.multiflavortmpl.domain.entities.ConsumptionOverview

import io.reactivex.Single

interface ConsumptionRepository {
    fun getConsumptionOverview(
        url: String,
        week: Int,
        year: Int
    ): Single<ConsumptionOverview>
}
