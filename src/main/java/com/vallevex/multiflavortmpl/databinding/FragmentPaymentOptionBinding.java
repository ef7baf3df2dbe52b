/*
 * Wraps the payment-option screen layout so callers reach its views through typed final fields
 * instead of repeated lookups. Callers either inflate the layout resource, which hands the new
 * tree to bind, or call bind on an existing tree. bind resolves each required child by id in a
 * fixed order and builds the instance, or throws as soon as one is absent. The nested
 * total-summary block is exposed as its own binding object rather than as a raw view, and the
 * instance only holds references without altering any view.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.CustomCheckBox;

public final class FragmentPaymentOptionBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the passed view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox checkBoxUserLicense;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final ImageView fragmentPaymentOptionIcon;

  @NonNull
  public final TextView fragmentPaymentOptionLicences;

  @NonNull
  public final Button fragmentPaymentOptionPayButton;

  @NonNull
  public final TextView fragmentPaymentOptionPrice;

  @NonNull
  public final RecyclerView fragmentPaymentOptionRecyclerView;

  @NonNull
  public final TextView fragmentPaymentOptionSveaSafePayment;

  @NonNull
  public final TextView fragmentPaymentOptionTitle;

  /**
   * A binding object, not a view: it wraps the child found under layout_total_summary, so that
   * block's own views are reached through its fields.
   */
  @NonNull
  public final ComponentTotalSummaryBinding layoutTotalSummary;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so instances come only from bind, which has already checked every view argument for
   * null before calling it.
   */
  private FragmentPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox checkBoxUserLicense, @NonNull ConstraintLayout content,
      @NonNull TextView emptyContent, @NonNull ImageView fragmentPaymentOptionIcon,
      @NonNull TextView fragmentPaymentOptionLicences, @NonNull Button fragmentPaymentOptionPayButton,
      @NonNull TextView fragmentPaymentOptionPrice, @NonNull RecyclerView fragmentPaymentOptionRecyclerView,
      @NonNull TextView fragmentPaymentOptionSveaSafePayment,
      @NonNull TextView fragmentPaymentOptionTitle,
      @NonNull ComponentTotalSummaryBinding layoutTotalSummary, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.checkBoxUserLicense = checkBoxUserLicense;
    this.content = content;
    this.emptyContent = emptyContent;
    this.fragmentPaymentOptionIcon = fragmentPaymentOptionIcon;
    this.fragmentPaymentOptionLicences = fragmentPaymentOptionLicences;
    this.fragmentPaymentOptionPayButton = fragmentPaymentOptionPayButton;
    this.fragmentPaymentOptionPrice = fragmentPaymentOptionPrice;
    this.fragmentPaymentOptionRecyclerView = fragmentPaymentOptionRecyclerView;
    this.fragmentPaymentOptionSveaSafePayment = fragmentPaymentOptionSveaSafePayment;
    this.fragmentPaymentOptionTitle = fragmentPaymentOptionTitle;
    this.layoutTotalSummary = layoutTotalSummary;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so the inflater can still derive layout params from
    // it while returning the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_payment_option, parent, false);
    // parent is dereferenced on this path, so a caller asking for attachment passes a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; id is
    // reassigned before each lookup, so after a jump it still holds the id that was not found.
    missingId: {
      id = R.id.check_box_user_license;
      CustomCheckBox checkBoxUserLicense = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUserLicense == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_content;
      TextView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.fragment_payment_option_icon;
      ImageView fragmentPaymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionIcon == null) {
        break missingId;
      }

      id = R.id.fragment_payment_option_licences;
      TextView fragmentPaymentOptionLicences = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionLicences == null) {
        break missingId;
      }

      id = R.id.fragment_payment_option_pay_button;
      Button fragmentPaymentOptionPayButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionPayButton == null) {
        break missingId;
      }

      id = R.id.fragment_payment_option_price;
      TextView fragmentPaymentOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionPrice == null) {
        break missingId;
      }

      id = R.id.fragment_payment_option_recycler_view;
      RecyclerView fragmentPaymentOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_payment_option_svea_safe_payment;
      TextView fragmentPaymentOptionSveaSafePayment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionSveaSafePayment == null) {
        break missingId;
      }

      id = R.id.fragment_payment_option_title;
      TextView fragmentPaymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionTitle == null) {
        break missingId;
      }

      id = R.id.layout_total_summary;
      // Looked up as a plain View because it is wrapped by the nested bind next; any exception
      // that nested bind throws passes straight out of this method.
      View layoutTotalSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalSummary == null) {
        break missingId;
      }
      ComponentTotalSummaryBinding binding_layoutTotalSummary = ComponentTotalSummaryBinding.bind(layoutTotalSummary);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentPaymentOptionBinding((ConstraintLayout) rootView, checkBoxUserLicense,
          content, emptyContent, fragmentPaymentOptionIcon, fragmentPaymentOptionLicences,
          fragmentPaymentOptionPayButton, fragmentPaymentOptionPrice, fragmentPaymentOptionRecyclerView,
          fragmentPaymentOptionSveaSafePayment, fragmentPaymentOptionTitle, binding_layoutTotalSummary,
          progressBar);
    }
    // Only the first missing id in lookup order is reported: if both content and progress_bar were
    // absent, the message would name content's resource, since the jump happens at that earlier
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
