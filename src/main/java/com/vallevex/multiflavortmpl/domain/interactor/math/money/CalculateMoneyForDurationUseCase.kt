package com.vallevex.multiflavortmpl.domain.interactor.math.money

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import java.math.BigDecimal
import java.math.RoundingMode

import org.threeten.bp.Duration

class CalculateMoneyForDurationUseCase : SynchronousUseCase<String, CalculateMoneyForDurationUseCase.Params> {

    class Params(val durationInMinutes: Duration, val pricePerHour: BigDecimal)

    override fun execute(params: Params?): String {
        /**
         * A null params gives an empty string, not zero.
         */
        if (params == null) {
            return ""
        }

        /**
         * Seconds are dropped by toMinutes. Hours are rounded up to 8 places before the price is
         * applied: 100 min gives 1.66666667 h, and at 3 per hour that is 5.00000001.
         */
        return  BigDecimal(params.durationInMinutes.toMinutes()).
                divide(BigDecimal(60), 8, RoundingMode.CEILING).
                multiply(params.pricePerHour).
                toString()
    }
}
