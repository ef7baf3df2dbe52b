package com.vallevex.multiflavortmpl.data.mapper

/**
 * Mapper between lists whose T-side list may be null.
 */
interface NullableDtoListMapper<F, T> : Mapper<List<F>, List<T>?>
