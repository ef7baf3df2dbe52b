/*
 * List mapper contract that accepts a list that may be null, but whose result is never null.
 */
package com.vallevex.tmplcommons.library.data.mapper

interface NullableInputListMapper<I, O> : Mapper<List<I>?, List<O>>
