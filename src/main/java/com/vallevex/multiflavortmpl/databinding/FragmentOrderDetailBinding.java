/*
 * Binds the order detail screen: a description text, a price line RecyclerView, a progress bar,
 * and two included layouts wrapped in CardAuthorBinding and ComponentTotalSummaryBinding. inflate
 * builds the tree from R.layout.fragment_order_detail and calls bind. bind checks each id in
 * order, binds the included layouts through their own bind methods, and throws a
 * NullPointerException naming the first missing id.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final RecyclerView priceLineList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding over the service_detail view; that view's own children are reached through it.
   */
  @NonNull
  public final CardAuthorBinding serviceDetail;

  @NonNull
  public final ComponentTotalSummaryBinding totalSummary;

  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDescription, @NonNull RecyclerView priceLineList,
      @NonNull ProgressBar progressBar, @NonNull CardAuthorBinding serviceDetail,
      @NonNull ComponentTotalSummaryBinding totalSummary) {
    this.rootView = rootView;
    this.orderDescription = orderDescription;
    this.priceLineList = priceLineList;
    this.progressBar = progressBar;
    this.serviceDetail = serviceDetail;
    this.totalSummary = totalSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching; the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      // A null parent on this path throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.price_line_list;
      RecyclerView priceLineList = ViewBindings.findChildViewById(rootView, id);
      if (priceLineList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.service_detail;
      View serviceDetail = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetail == null) {
        break missingId;
      }
      // The nested bind runs before total_summary is looked up, so a fault inside the card layout
      // is thrown from CardAuthorBinding.bind even if total_summary is also absent.
      CardAuthorBinding binding_serviceDetail = CardAuthorBinding.bind(serviceDetail);

      id = R.id.total_summary;
      View totalSummary = ViewBindings.findChildViewById(rootView, id);
      if (totalSummary == null) {
        break missingId;
      }
      ComponentTotalSummaryBinding binding_totalSummary = ComponentTotalSummaryBinding.bind(totalSummary);

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after every
      // lookup has passed.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, orderDescription,
          priceLineList, progressBar, binding_serviceDetail, binding_totalSummary);
    }
    // id still holds the last attempted lookup; if only total_summary is missing, the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
