/*
 * Applies the wrapped element mapper to every item in order, but returns null for an empty input.
 * For example, emptyList() gives null, while listOf(a, b) gives listOf(map(a), map(b)).
 */
package com.vallevex.tmplcommons.library.data.mapper

class NullableOutputListMapperImpl<I, O>(private val mapper: Mapper<I, O>) : NullableOutputListMapper<I, O> {

    override fun map(input: List<I>): List<O>? = if (input.isEmpty()) {
        null
    } else {
        input.map {
            mapper.map(it)
        }
    }
}
