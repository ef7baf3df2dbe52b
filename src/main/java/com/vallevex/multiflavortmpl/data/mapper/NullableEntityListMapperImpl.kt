/*
 * Mirror of the DTO variant: a null F list maps forward to an empty list and an empty T list maps
 * back to null; every other list is mapped item by item in order.
 */
package com.vallevex.multiflavortmpl.data.mapper

class NullableEntityListMapperImpl<F, T>(private val mapper: Mapper<F, T>) : NullableEntityListMapper<F, T> {

    override fun fromEntity(value: List<F>?): List<T> =
            value?.map { mapper.fromEntity(it) }
                    ?: emptyList()

    override fun toEntity(value: List<T>): List<F>? =
            if (value.isNotEmpty()) {
                value.map { mapper.toEntity(it) }
            } else {
                null
            }

}
