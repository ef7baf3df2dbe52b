/*
 * List mapper contract whose result may be null instead of a list.
 */
package com.vallevex.tmplcommons.library.data.mapper

interface NullableOutputListMapper<I, O> : Mapper<List<I>, List<O>?>
