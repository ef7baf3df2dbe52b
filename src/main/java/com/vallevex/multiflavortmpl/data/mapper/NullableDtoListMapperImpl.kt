/*
 * Maps lists element by element, but an empty F list maps forward to null and a null T list maps
 * back to an empty list, so [] becomes null and null becomes [].
 */
package com.vallevex.multiflavortmpl.data.mapper

class NullableDtoListMapperImpl<F, T>(private val mapper: Mapper<F, T>) : NullableDtoListMapper<F, T> {

    override fun fromEntity(value: List<F>): List<T>? =
            if (value.isNotEmpty()) {
                value.map { mapper.fromEntity(it) }
            } else {
                null
            }

    override fun toEntity(value: List<T>?): List<F> =
            value?.map { mapper.toEntity(it) }
                    ?: emptyList()


}
