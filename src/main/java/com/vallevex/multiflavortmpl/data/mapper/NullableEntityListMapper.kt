package com.vallevex.multiflavortmpl.data.mapper

/**
 * Mapper between lists whose F-side list may be null.
 */
interface NullableEntityListMapper<F, T> : Mapper<List<F>?, List<T>>
