/*
 * Reports whether an epoch-millisecond timestamp lies before now, comparing both as UTC
 * LocalDateTime values.
 */
package com.vallevex.multiflavortmpl.domain.interactor.userbooking

import com.vallevex.multiflavortmpl.domain.base.SynchronousUseCase

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class GetIsPastDateTimeUseCase : SynchronousUseCase<Boolean, GetIsPastDateTimeUseCase.Params> {

    override fun execute(params: Params?): Boolean {
        // Milliseconds are truncated to whole seconds, so 1500 ms becomes 1 s.
        val isPast: Boolean? = params?.date?.let {
            LocalDateTime
                    .ofEpochSecond(Instant.ofEpochMilli(it).epochSecond,
                            0, ZoneOffset.UTC)
                    .isBefore(LocalDateTime.now(ZoneOffset.UTC))}

        // A null params or date counts as not past.
        return isPast ?: false

    }

    class Params(val date: Long?)
}
