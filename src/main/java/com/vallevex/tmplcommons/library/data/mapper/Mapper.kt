/*
 * Contract for converting one input value into an output value.
 */
package com.vallevex.tmplcommons.library.data.mapper

interface Mapper<I, O> {
    fun map(input: I): O
}
