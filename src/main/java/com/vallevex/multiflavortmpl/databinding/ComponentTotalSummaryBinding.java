/*
 * Binds the total summary layout, exposing two Group views and eight TextViews under a
 * ConstraintLayout root. inflate builds R.layout.component_total_summary and passes the root to
 * bind. bind looks up all ten children by id in a fixed order, and either returns an instance
 * holding them or throws naming the first id not found. Every field is final and set once, so a
 * binding reflects the view tree as it was when bind ran.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ComponentTotalSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing
   * exclVat or inclVat shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group exclVat;

  @NonNull
  public final Group inclVat;

  @NonNull
  public final TextView subVat;

  @NonNull
  public final TextView subVatDesc;

  @NonNull
  public final TextView totalExlVat;

  @NonNull
  public final TextView totalExlVatDesc;

  @NonNull
  public final TextView totalInclVat;

  @NonNull
  public final TextView totalInclVatDesc;

  @NonNull
  public final TextView vat;

  @NonNull
  public final TextView vatDesc;

  private ComponentTotalSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Group exclVat,
      @NonNull Group inclVat, @NonNull TextView subVat, @NonNull TextView subVatDesc,
      @NonNull TextView totalExlVat, @NonNull TextView totalExlVatDesc,
      @NonNull TextView totalInclVat, @NonNull TextView totalInclVatDesc, @NonNull TextView vat,
      @NonNull TextView vatDesc) {
    this.rootView = rootView;
    this.exclVat = exclVat;
    this.inclVat = inclVat;
    this.subVat = subVat;
    this.subVatDesc = subVatDesc;
    this.totalExlVat = totalExlVat;
    this.totalExlVatDesc = totalExlVatDesc;
    this.totalInclVat = totalInclVat;
    this.totalInclVatDesc = totalInclVatDesc;
    this.vat = vat;
    this.vatDesc = vatDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTotalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTotalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attach is false. Attaching
    // happens through addView below, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.component_total_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTotalSummaryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, which is reported below.
    int id;
    // The order is fixed and decides which id is reported. If both sub_vat and vat are absent,
    // sub_vat is checked first, so the exception names id/sub_vat and vat is never looked up.
    missingId: {
      id = R.id.excl_vat;
      Group exclVat = ViewBindings.findChildViewById(rootView, id);
      if (exclVat == null) {
        break missingId;
      }

      id = R.id.incl_vat;
      Group inclVat = ViewBindings.findChildViewById(rootView, id);
      if (inclVat == null) {
        break missingId;
      }

      id = R.id.sub_vat;
      TextView subVat = ViewBindings.findChildViewById(rootView, id);
      if (subVat == null) {
        break missingId;
      }

      id = R.id.sub_vat_desc;
      TextView subVatDesc = ViewBindings.findChildViewById(rootView, id);
      if (subVatDesc == null) {
        break missingId;
      }

      id = R.id.total_exl_vat;
      TextView totalExlVat = ViewBindings.findChildViewById(rootView, id);
      if (totalExlVat == null) {
        break missingId;
      }

      id = R.id.total_exl_vat_desc;
      TextView totalExlVatDesc = ViewBindings.findChildViewById(rootView, id);
      if (totalExlVatDesc == null) {
        break missingId;
      }

      id = R.id.total_incl_vat;
      TextView totalInclVat = ViewBindings.findChildViewById(rootView, id);
      if (totalInclVat == null) {
        break missingId;
      }

      id = R.id.total_incl_vat_desc;
      TextView totalInclVatDesc = ViewBindings.findChildViewById(rootView, id);
      if (totalInclVatDesc == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_desc;
      TextView vatDesc = ViewBindings.findChildViewById(rootView, id);
      if (vatDesc == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all ten lookups succeeded.
      return new ComponentTotalSummaryBinding((ConstraintLayout) rootView, exclVat, inclVat, subVat,
          subVatDesc, totalExlVat, totalExlVatDesc, totalInclVat, totalInclVatDesc, vat, vatDesc);
    }
    // Only the first failed lookup is reported, in package:type/entry form from getResourceName.
    // Fixing that view may expose the next missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
