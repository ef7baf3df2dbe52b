/*
 * Describes a lease's identity, parties and date range. The activates and expires strings are
 * turned into LocalDate values through DateUtils anew on every read of those properties.
 */
package com.vallevex.multiflavortmpl.domain.entities

import com.vallevex.tmplcommons.library.utils.DateUtils
import org.threeten.bp.LocalDate

interface Lease {

    val uuid: String
    val publicName: String?

    val expires: String
    val activates: String
    val leasor: String
    val number: String

    val publicNameWithDefault: String

    val activatesLocalDate: LocalDate get() = DateUtils.parseIsoLocalDate(activates)
    val expiresLocalDate: LocalDate get() = DateUtils.parseIsoLocalDate(expires)

    enum class ContractPeriod {
        ONGOING, UPCOMING, TERMINATED,
        UNKNOWN
    }
}
