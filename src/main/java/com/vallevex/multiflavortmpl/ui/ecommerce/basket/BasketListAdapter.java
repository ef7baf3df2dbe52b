/*
 * Builds a ProductListAdapter over the given basket, with the adapter's boolean flag set to true.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.basket;

import com.vallevex.multiflavortmpl.domain.entities.Basket;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.adapter.ProductListAdapter;

import java.util.ArrayList;

class BasketListAdapter extends ProductListAdapter {
    BasketListAdapter(ArrayList<MarketPlace.Product> products,
                      Basket basket) {
        super(basket, true);

    }
}
