/*
 * Binds R.layout.fragment_lease_invoice_detail, a ConstraintLayout root, to a progress bar, a pay
 * button and a PDFView from the com.pdfview library. bind looks up the three by id in order and
 * throws a NullPointerException naming the first that is missing, so a returned binding holds all
 * three.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pdfview.PDFView;
import com.vallevex.multiflavortmpl.R;

public final class FragmentLeaseInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with the same id as the progress bar in FragmentKlarnaPaymentBinding; ids only need
   * to be unique within one tree, so both layouts can use it.
   */
  @NonNull
  public final ProgressBar klarnaPaymentProgressBar;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final PDFView pdfView;

  private FragmentLeaseInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar klarnaPaymentProgressBar, @NonNull Button payBtn,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.klarnaPaymentProgressBar = klarnaPaymentProgressBar;
    this.payBtn = payBtn;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lease_invoice_detail, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.klarna_payment_progress_bar;
      ProgressBar klarnaPaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (klarnaPaymentProgressBar == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // PDFView is checked last, so if the pay button is also missing, the message names the pay
      // button instead.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new FragmentLeaseInvoiceDetailBinding((ConstraintLayout) rootView,
          klarnaPaymentProgressBar, payBtn, pdfView);
    }
    // getResourceName turns the int id held at the break back into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
