/*
 * Pairs a row payload with its view type; identity compares only the payload.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter

data class ProductListWrapper(val data: Any, val type: Int) {
    fun compareWith(other: ProductListWrapper) : Boolean {
        return data == other.data
    }
}
