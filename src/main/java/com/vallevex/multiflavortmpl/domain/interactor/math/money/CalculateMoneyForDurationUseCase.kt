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
         * Seconds are dropped by toMinutes. The price is applied to the minutes before dividing by
         * 60, so 100 min at 3 per hour is exactly 5; only the amount is rounded up, to 8 places.
         */
        return  BigDecimal(params.durationInMinutes.toMinutes()).
                multiply(params.pricePerHour).
                divide(BigDecimal(60), 8, RoundingMode.CEILING).
                toString()
    }
}
