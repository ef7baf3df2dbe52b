/*
 * Binds a basket summary list item whose ConstraintLayout root holds one nested total-summary
 * layout. bind finds that nested layout's root by id and passes it to
 * ComponentTotalSummaryBinding.bind. It throws a NullPointerException naming the id if the nested
 * root is absent.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemBasketSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentTotalSummaryBinding componentTotalSummary;

  private ListItemBasketSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentTotalSummaryBinding componentTotalSummary) {
    this.rootView = rootView;
    this.componentTotalSummary = componentTotalSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBasketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBasketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_basket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBasketSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.component_total_summary;
      // Kept as a plain View because its children are resolved by ComponentTotalSummaryBinding,
      // not here.
      View componentTotalSummary = ViewBindings.findChildViewById(rootView, id);
      if (componentTotalSummary == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight through, because only a null lookup
      // result leaves the labeled block.
      ComponentTotalSummaryBinding binding_componentTotalSummary = ComponentTotalSummaryBinding.bind(componentTotalSummary);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItemBasketSummaryBinding((ConstraintLayout) rootView,
          binding_componentTotalSummary);
    }
    // Example: "Missing required view with ID:
    // com.vallevex.multiflavortmpl:id/component_total_summary".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
