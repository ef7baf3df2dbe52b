/*
 * Declares an empty class ProductViewHolder with no members or supertype.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.paymentOptions.list.adapter

class ProductViewHolder
