/*
 * Maps each element with the wrapped mapper in order, and turns a null input list into an empty
 * list.
 */
package com.vallevex.tmplcommons.library.data.mapper

class NullableInputListMapperImpl<I, O>(private val mapper: Mapper<I, O>) : NullableInputListMapper<I, O> {

    override fun map(input: List<I>?): List<O> = input?.map {
        mapper.map(it)
    } ?: emptyList()
}
