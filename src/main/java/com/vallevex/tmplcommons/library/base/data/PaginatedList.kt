/*
 * One page of data plus previous, next and current page identifiers.
 */
package com.vallevex.tmplcommons.library.base.data

class PaginatedList<T>(
    val previous: String,
    val next: String,
    val current: String,
    val data: List<T>? = null,
)
