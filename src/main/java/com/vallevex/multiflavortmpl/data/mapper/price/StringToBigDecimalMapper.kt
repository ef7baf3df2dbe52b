/*
 * Parses decimal strings into BigDecimal and back via toString, yielding null for null or
 * unparsable input.
 */
package com.vallevex.multiflavortmpl.data.mapper.price

import com.vallevex.multiflavortmpl.data.mapper.Mapper

import java.math.BigDecimal

class StringToBigDecimalMapper: Mapper<BigDecimal?, String> {
    override fun fromEntity(value: BigDecimal?): String? {
        return value?.toString()
    }

    override fun toEntity(value: String?): BigDecimal? {
        return try {
            // A null input makes !! throw, which is caught below; e.g. "12.50" gives 12.50 and
            // "abc" gives null.
            BigDecimal(value!!)
        }catch (e: NumberFormatException){
            null
        } catch (e: NullPointerException){
            null
        }
    }
}
