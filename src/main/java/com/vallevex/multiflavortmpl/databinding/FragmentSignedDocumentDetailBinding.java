/*
 * Binds the signed document detail layout, with its PDF viewer, web view, status button and text
 * fields, to typed fields. Both inflate variants inflate the layout and hand the root to bind.
 * bind resolves each child by ID in declaration order and throws an error naming the first one it
 * cannot find. The root ConstraintLayout doubles as signedDocumentDetail.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pdfview.PDFView;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.MaterialButtonUnElevated;

public final class FragmentSignedDocumentDetailBinding implements ViewBinding {
  /**
   * Also stored as signedDocumentDetail; both references point to the same root object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton displaySignatories;

  @NonNull
  public final ScrollView documentContainer;

  /**
   * pdfView and webView are each required: bind fails if the layout lacks either ID.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signedDate;

  @NonNull
  public final ConstraintLayout signedDocumentDetail;

  @NonNull
  public final MaterialButtonUnElevated status;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private FragmentSignedDocumentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton displaySignatories, @NonNull ScrollView documentContainer,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar, @NonNull TextView signedDate,
      @NonNull ConstraintLayout signedDocumentDetail, @NonNull MaterialButtonUnElevated status,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.displaySignatories = displaySignatories;
    this.documentContainer = documentContainer;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.signedDate = signedDate;
    this.signedDocumentDetail = signedDocumentDetail;
    this.status = status;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignedDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignedDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to shape the root's layout params; attachment is decided separately
    // below, and attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_signed_document_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignedDocumentDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still set to the failing ID; the labeled
    // block can only be left normally by the return.
    missingId: {
      id = R.id.display_signatories;
      MaterialButton displaySignatories = ViewBindings.findChildViewById(rootView, id);
      if (displaySignatories == null) {
        break missingId;
      }

      id = R.id.document_container;
      ScrollView documentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentContainer == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signed_date;
      TextView signedDate = ViewBindings.findChildViewById(rootView, id);
      if (signedDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, ahead of the status, title and web_view checks.
      ConstraintLayout signedDocumentDetail = (ConstraintLayout) rootView;

      id = R.id.status;
      // A view with this ID but a different class causes ClassCastException on assignment, not the
      // missing-view error.
      MaterialButtonUnElevated status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentSignedDocumentDetailBinding((ConstraintLayout) rootView,
          displaySignatories, documentContainer, pdfView, progressBar, signedDate,
          signedDocumentDetail, status, title, webView);
    }
    // Turns the failing ID into its full resource name, such as one ending in id/web_view, and
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
