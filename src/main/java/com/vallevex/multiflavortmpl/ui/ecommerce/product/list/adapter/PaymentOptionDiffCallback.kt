/*
 * Treats two rows as the same item when their wrapped data is equal, and as unchanged only when
 * both the data and the view type match.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter

import androidx.recyclerview.widget.DiffUtil

class PaymentOptionDiffCallback : DiffUtil.ItemCallback<ProductListWrapper>() {
    override fun areItemsTheSame(
        oldItem: ProductListWrapper,
        newItem: ProductListWrapper
    ): Boolean {
        return oldItem.compareWith(newItem)
    }

    override fun areContentsTheSame(
        oldItem: ProductListWrapper,
        newItem: ProductListWrapper
    ): Boolean {
        return oldItem == newItem
    }
}
