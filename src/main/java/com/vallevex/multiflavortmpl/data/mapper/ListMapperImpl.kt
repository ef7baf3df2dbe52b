/*
 * Applies one element Mapper to every item in order, so size and order are kept in both
 * directions.
 */
package com.vallevex.multiflavortmpl.data.mapper

class ListMapperImpl<F, T>(private val mapper: Mapper<F, T>) : ListMapper<F, T> {
    override fun fromEntity(value: List<F>): List<T> =
            value.map { mapper.fromEntity(it) }

    override fun toEntity(value: List<T>): List<F> =
            value.map { mapper.toEntity(it) }
}
