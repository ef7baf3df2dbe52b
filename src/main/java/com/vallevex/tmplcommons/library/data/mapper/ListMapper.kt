/*
 * Marks a mapper that turns one list into another list.
 */
package com.vallevex.tmplcommons.library.data.mapper

interface ListMapper<I, O> : Mapper<List<I>, List<O>>
