/*
 * Specializes Mapper to convert whole lists of F to lists of T and back.
 */
package com.vallevex.multiflavortmpl.data.mapper

interface ListMapper<F, T> : Mapper<List<F>, List<T>>
