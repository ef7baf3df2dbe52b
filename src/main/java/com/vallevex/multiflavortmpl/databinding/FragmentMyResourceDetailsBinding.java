/*
 * Inflates or wraps the fragment_my_resource_details layout, whose root is a FrameLayout, and
 * holds typed references to its twenty required views. The inflate overloads pass the root to
 * bind, which is the only caller of the private constructor. bind looks each view up by id in a
 * fixed order and either returns a complete instance or throws, naming the first missing id. The
 * NestedScrollView is one of the looked-up descendants, not the root.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentMyResourceDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its FrameLayout type, which the cast in bind guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A descendant found by id, distinct from the FrameLayout held in rootView.
   */
  @NonNull
  public final NestedScrollView bookResourceScrollview;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ConstraintLayout myResourceContent;

  /**
   * Four RecyclerView fields (active, declined, history, pending list) each have a TextView header
   * field; all eight are required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final RecyclerView myResourceDetailActive;

  @NonNull
  public final TextView myResourceDetailActiveHeader;

  @NonNull
  public final RecyclerView myResourceDetailDeclined;

  @NonNull
  public final TextView myResourceDetailDeclinedHeader;

  @NonNull
  public final TextView myResourceDetailDescription;

  @NonNull
  public final View myResourceDetailDividerTop;

  @NonNull
  public final TextView myResourceDetailDocumentButton;

  @NonNull
  public final RecyclerView myResourceDetailHistory;

  @NonNull
  public final TextView myResourceDetailHistoryHeader;

  @NonNull
  public final ImageView myResourceDetailImage;

  @NonNull
  public final TextView myResourceDetailName;

  @NonNull
  public final TextView myResourceDetailPendingHeader;

  @NonNull
  public final RecyclerView myResourceDetailPendinglist;

  @NonNull
  public final TextView myResourceDetailPrice;

  @NonNull
  public final LinearLayout myResourceList;

  @NonNull
  public final ProgressBar myResourceProgressBar;

  /**
   * Private; only bind calls it, after every argument has been found, so each field is set once
   * and is never null.
   */
  private FragmentMyResourceDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView bookResourceScrollview, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull ConstraintLayout myResourceContent,
      @NonNull RecyclerView myResourceDetailActive, @NonNull TextView myResourceDetailActiveHeader,
      @NonNull RecyclerView myResourceDetailDeclined,
      @NonNull TextView myResourceDetailDeclinedHeader,
      @NonNull TextView myResourceDetailDescription, @NonNull View myResourceDetailDividerTop,
      @NonNull TextView myResourceDetailDocumentButton,
      @NonNull RecyclerView myResourceDetailHistory,
      @NonNull TextView myResourceDetailHistoryHeader, @NonNull ImageView myResourceDetailImage,
      @NonNull TextView myResourceDetailName, @NonNull TextView myResourceDetailPendingHeader,
      @NonNull RecyclerView myResourceDetailPendinglist, @NonNull TextView myResourceDetailPrice,
      @NonNull LinearLayout myResourceList, @NonNull ProgressBar myResourceProgressBar) {
    this.rootView = rootView;
    this.bookResourceScrollview = bookResourceScrollview;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.myResourceContent = myResourceContent;
    this.myResourceDetailActive = myResourceDetailActive;
    this.myResourceDetailActiveHeader = myResourceDetailActiveHeader;
    this.myResourceDetailDeclined = myResourceDetailDeclined;
    this.myResourceDetailDeclinedHeader = myResourceDetailDeclinedHeader;
    this.myResourceDetailDescription = myResourceDetailDescription;
    this.myResourceDetailDividerTop = myResourceDetailDividerTop;
    this.myResourceDetailDocumentButton = myResourceDetailDocumentButton;
    this.myResourceDetailHistory = myResourceDetailHistory;
    this.myResourceDetailHistoryHeader = myResourceDetailHistoryHeader;
    this.myResourceDetailImage = myResourceDetailImage;
    this.myResourceDetailName = myResourceDetailName;
    this.myResourceDetailPendingHeader = myResourceDetailPendingHeader;
    this.myResourceDetailPendinglist = myResourceDetailPendinglist;
    this.myResourceDetailPrice = myResourceDetailPrice;
    this.myResourceList = myResourceList;
    this.myResourceProgressBar = myResourceProgressBar;
  }

  /**
   * Returns the FrameLayout root, the same view bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentMyResourceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static FragmentMyResourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; passing parent only lets it create the
    // root's layout parameters, and addView does the attaching, so the returned view stays the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_my_resource_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a FrameLayout root holding every listed id. The lookups run top to bottom and stop at
   * the first failure, so a layout missing several views reports only the earliest one in this
   * order.
   */
  @NonNull
  public static FragmentMyResourceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the exception code, with id
    // set to the last id tried.
    missingId: {
      id = R.id.book_resource_scrollview;
      // findChildViewById is generic, so the declared type decides the cast: a view found under
      // this id that is not a NestedScrollView throws ClassCastException at this assignment
      // instead of the missing-view exception.
      NestedScrollView bookResourceScrollview = ViewBindings.findChildViewById(rootView, id);
      if (bookResourceScrollview == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      id = R.id.my_resource_content;
      ConstraintLayout myResourceContent = ViewBindings.findChildViewById(rootView, id);
      if (myResourceContent == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_active;
      RecyclerView myResourceDetailActive = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailActive == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_active_header;
      TextView myResourceDetailActiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailActiveHeader == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_declined;
      RecyclerView myResourceDetailDeclined = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailDeclined == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_declined_header;
      TextView myResourceDetailDeclinedHeader = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailDeclinedHeader == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_description;
      TextView myResourceDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailDescription == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_divider_top;
      // Declared as View, so whatever view class carries this id satisfies the lookup; only its
      // absence fails.
      View myResourceDetailDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailDividerTop == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_document_button;
      TextView myResourceDetailDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailDocumentButton == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_history;
      RecyclerView myResourceDetailHistory = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailHistory == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_history_header;
      TextView myResourceDetailHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailHistoryHeader == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_image;
      ImageView myResourceDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailImage == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_name;
      TextView myResourceDetailName = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailName == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_pending_header;
      TextView myResourceDetailPendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailPendingHeader == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_pendinglist;
      RecyclerView myResourceDetailPendinglist = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailPendinglist == null) {
        break missingId;
      }

      id = R.id.my_resource_detail_price;
      TextView myResourceDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (myResourceDetailPrice == null) {
        break missingId;
      }

      id = R.id.my_resource_list;
      LinearLayout myResourceList = ViewBindings.findChildViewById(rootView, id);
      if (myResourceList == null) {
        break missingId;
      }

      id = R.id.my_resource_progressBar;
      ProgressBar myResourceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myResourceProgressBar == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the FrameLayout cast is the last
      // check and throws ClassCastException for a root of any other type.
      return new FragmentMyResourceDetailsBinding((FrameLayout) rootView, bookResourceScrollview,
          guidelineVertEnd, guidelineVertStart, myResourceContent, myResourceDetailActive,
          myResourceDetailActiveHeader, myResourceDetailDeclined, myResourceDetailDeclinedHeader,
          myResourceDetailDescription, myResourceDetailDividerTop, myResourceDetailDocumentButton,
          myResourceDetailHistory, myResourceDetailHistoryHeader, myResourceDetailImage,
          myResourceDetailName, myResourceDetailPendingHeader, myResourceDetailPendinglist,
          myResourceDetailPrice, myResourceList, myResourceProgressBar);
    }
    // Turns the failing id into its full name, package:id/entry. For example, if
    // my_resource_detail_history (the twelfth lookup) is missing, the first eleven succeed and id
    // equals R.id.my_resource_detail_history at the break, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
