/*
 * Base for fragments that carry a marketplace and its basket, show a basket action with an item
 * count in the toolbar, and open a BasketFragment when that action is tapped. The marketplace and
 * basket come from arguments in `onCreate` and are replaced from saved state in
 * `onActivityCreated` when one exists. Subclasses must call `setBasketFragmentPlaceholder` before
 * the basket opens and feed counts through `setToolbarBasketCount`. While the basket is shown the
 * options menu is switched off, and `onBackPressed` switches it back on.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.basket;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.base.viewModel.BaseViewModelFragment;
import com.vallevex.multiflavortmpl.domain.entities.Basket;
import com.vallevex.multiflavortmpl.domain.entities.MarketPlace;
import com.vallevex.multiflavortmpl.ui.ecommerce.product.list.ProductListViewModel;
import com.vallevex.multiflavortmpl.utils.common.AnalyticsLogger;

import timber.log.Timber;

public abstract class BaseFragmentWithBasket extends BaseViewModelFragment<ProductListViewModel> {

  /**
   * ARG keys are read from the fragment arguments and KEY keys from saved state, so the two
   * sources never collide.
   */
  protected static final String ARG_SERVICE = "com.vallevex.multiflavortmpl.services.basket.service";
  protected static final String ARG_BASKET = "com.vallevex.multiflavortmpl.services.basket.basket";
  protected static final String KEY_SERVICE = "com.vallevex.multiflavortmpl.services.basket.service.key";
  protected static final String KEY_BASKET = "com.vallevex.multiflavortmpl.services.basket.basket.key";

  public MarketPlace mMarketPlace;
  protected Basket mBasket;
  protected BasketFragment mBasketFragment;
  private int mBasketCount;
  private TextView mBasketCountText;
  private int mBasketFragmentPlaceholder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // A missing argument leaves the field null, which later makes `onBasketClick` do nothing.
      mMarketPlace = getArguments().getParcelable(ARG_SERVICE);
      mBasket = getArguments().getParcelable(ARG_BASKET);
    }

    setHasOptionsMenu(true);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(KEY_SERVICE, mMarketPlace);
    outState.putParcelable(KEY_BASKET, mBasket);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Saved state wins only if it holds a marketplace; otherwise the values read from arguments in
    // `onCreate` stay.
    if (savedInstanceState != null && savedInstanceState.getParcelable(KEY_SERVICE) != null) {
      mMarketPlace = savedInstanceState.getParcelable(KEY_SERVICE);
      mBasket = savedInstanceState.getParcelable(KEY_BASKET);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Removes any items already in the menu, so only the basket menu remains.
    menu.clear();
    Timber.i("onCreateOptionsMenu is called");
    inflater.inflate(R.menu.menu_service_with_basket, menu);

    View actionView = menu.findItem(R.id.basket_item).getActionView();

    // The count view is looked up again on every menu rebuild, and the stored count is applied
    // right away, so a count set before the menu existed still appears.
    mBasketCountText = actionView.findViewById(R.id.basket_count);
    setToolbarBasketCount();

    actionView.setOnClickListener(v -> onBasketClick());

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() != R.id.basket_item) {
      return super.onOptionsItemSelected(item);
    }

    onBasketClick();
    return true;
  }

  /**
   * Returns true, meaning back was consumed, only while the basket fragment is visible; it
   * re-enables the menu and invalidates it so the basket action is rebuilt.
   */
  public boolean onBackPressed() {
    if (mBasketFragment != null && mBasketFragment.isVisible()) {
      setHasOptionsMenu(true);
      FragmentActivity activity = getActivity();
      if (activity != null) {
        activity.invalidateOptionsMenu();
      }
      return true;
    }
    return false;
  }

  public void onBasketClick() {
    // Nothing happens unless both the marketplace and basket are set.
    if (mMarketPlace != null && mBasket != null) {
      mBasketFragment =
          BasketFragment.createAndReplace(getParentFragmentManager(), mBasketFragmentPlaceholder,
              mMarketPlace, mBasket);
      AnalyticsLogger.logFlurryEvent(getContext(), "AddToCartClicked", "Action");
      // Hides this fragment's menu while the basket is on screen.
      setHasOptionsMenu(false);
    }
  }

  public void setToolbarBasketCount(Integer basketCount) {
    // Unboxing a null count throws NullPointerException here.
    mBasketCount = basketCount;
    setToolbarBasketCount();
  }

  private void setToolbarBasketCount() {
    if (mBasketCountText != null) {
      // For example, a count of 3 shows "3", while 0 or a negative count hides the badge with
      // INVISIBLE, which keeps its layout space.
      if (mBasketCount > 0) {
        mBasketCountText.setVisibility(View.VISIBLE);
        mBasketCountText.setText(Integer.toString(mBasketCount));
      } else {
        mBasketCountText.setVisibility(View.INVISIBLE);
      }
    }
  }

  public void setBasket(Basket basket) {
    mBasket = basket;
  }

  public void setBasketFragmentPlaceholder(int placeholder) {
    // The container id used to place the basket fragment; it stays 0 until set.
    mBasketFragmentPlaceholder = placeholder;
  }
}
