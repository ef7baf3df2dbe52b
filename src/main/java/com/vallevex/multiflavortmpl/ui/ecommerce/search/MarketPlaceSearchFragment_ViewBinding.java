/*
 * Assigns the fragment's five bound view fields by id from an inflated layout, and clears them
 * again on unbind. The constructor looks up each view with findRequiredViewAsType, which throws if
 * the id is missing or the view has a different type. unbind nulls both the fields and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.search;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.EmptySubmitSearchView;

public class MarketPlaceSearchFragment_ViewBinding implements Unbinder {
  private MarketPlaceSearchFragment target;

  public MarketPlaceSearchFragment_ViewBinding(MarketPlaceSearchFragment target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.marketplace_list_search_view, "field 'mSearchView'", EmptySubmitSearchView.class);
    target.mCategoryChipGroup = Utils.findRequiredViewAsType(source, R.id.category_chip_group, "field 'mCategoryChipGroup'", ChipGroup.class);
    target.mMarketplaceListCategories = Utils.findRequiredViewAsType(source, R.id.marketplace_list_categories, "field 'mMarketplaceListCategories'", TextView.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.filter_button, "field 'mSearchButton'", MaterialButton.class);
    target.mSearchParametersGroup = Utils.findRequiredViewAsType(source, R.id.search_parameters_group, "field 'mSearchParametersGroup'", Group.class);
  }

  @Override
  public void unbind() {
    MarketPlaceSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be garbage collected while the
    // fragment object lives on.
    target.mSearchView = null;
    target.mCategoryChipGroup = null;
    target.mMarketplaceListCategories = null;
    target.mSearchButton = null;
    target.mSearchParametersGroup = null;
  }
}
