/*
 * Binds the views of the fragment_transaction layout to typed final fields, so callers reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass a root that is already inflated straight to bind. bind
 * looks up thirteen child views in a fixed order. It builds the instance only when every view is
 * found; otherwise it throws, naming the first missing id. The root must be a ScrollView, which
 * getRoot returns with that type.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

/**
 * Holds the root and one final reference per looked-up view, all set once in the constructor, so
 * an instance exists only after bind has found every view.
 */
public final class FragmentTransactionBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final TextView transactionAuthorName;

  @NonNull
  public final TextView transactionAuthorPhoneSwish;

  @NonNull
  public final RoundImageView transactionAvatar;

  @NonNull
  public final TextView transactionCurrency;

  /**
   * A ConstraintLayout found below the root, not the root itself; the root is the ScrollView held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout transactionFragment;

  @NonNull
  public final ImageView transactionImage;

  @NonNull
  public final MaterialButton transactionPayButton;

  @NonNull
  public final TextView transactionPrice;

  @NonNull
  public final TextView transactionSupportingText;

  @NonNull
  public final TextView transactionTimerTextView;

  /**
   * Private, so every instance comes from bind, which passes only references already checked
   * against null.
   */
  private FragmentTransactionBinding(@NonNull ScrollView rootView,
      @NonNull Guideline guidelineHorBottom, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull TextView transactionAuthorName,
      @NonNull TextView transactionAuthorPhoneSwish, @NonNull RoundImageView transactionAvatar,
      @NonNull TextView transactionCurrency, @NonNull ConstraintLayout transactionFragment,
      @NonNull ImageView transactionImage, @NonNull MaterialButton transactionPayButton,
      @NonNull TextView transactionPrice, @NonNull TextView transactionSupportingText,
      @NonNull TextView transactionTimerTextView) {
    this.rootView = rootView;
    this.guidelineHorBottom = guidelineHorBottom;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.transactionAuthorName = transactionAuthorName;
    this.transactionAuthorPhoneSwish = transactionAuthorPhoneSwish;
    this.transactionAvatar = transactionAvatar;
    this.transactionCurrency = transactionCurrency;
    this.transactionFragment = transactionFragment;
    this.transactionImage = transactionImage;
    this.transactionPayButton = transactionPayButton;
    this.transactionPrice = transactionPrice;
    this.transactionSupportingText = transactionSupportingText;
    this.transactionTimerTextView = transactionTimerTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root receives no layout params
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    // Attaching is done by hand here; a true flag needs a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, such as a root inflated elsewhere;
   * ViewBindings.findChildViewById searches only below rootView, never rootView itself.
   */
  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of the labeled block, skipping the constructor call and
    // landing on the throw with id still set to the id that failed, so lookup order decides which
    // id is reported when several are missing.
    missingId: {
      id = R.id.guideline_hor_bottom;
      Guideline guidelineHorBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorBottom == null) {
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

      id = R.id.transaction_author_name;
      TextView transactionAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorName == null) {
        break missingId;
      }

      id = R.id.transaction_author_phone_swish;
      TextView transactionAuthorPhoneSwish = ViewBindings.findChildViewById(rootView, id);
      if (transactionAuthorPhoneSwish == null) {
        break missingId;
      }

      id = R.id.transaction_avatar;
      RoundImageView transactionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (transactionAvatar == null) {
        break missingId;
      }

      id = R.id.transaction_currency;
      TextView transactionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (transactionCurrency == null) {
        break missingId;
      }

      id = R.id.transaction_fragment;
      ConstraintLayout transactionFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionFragment == null) {
        break missingId;
      }

      id = R.id.transaction_image;
      ImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionImage == null) {
        break missingId;
      }

      id = R.id.transaction_pay_button;
      MaterialButton transactionPayButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionPayButton == null) {
        break missingId;
      }

      id = R.id.transaction_price;
      TextView transactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (transactionPrice == null) {
        break missingId;
      }

      id = R.id.transaction_supporting_text;
      TextView transactionSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (transactionSupportingText == null) {
        break missingId;
      }

      id = R.id.transaction_timer_text_view;
      TextView transactionTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimerTextView == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new FragmentTransactionBinding((ScrollView) rootView, guidelineHorBottom,
          guidelineVertEnd, guidelineVertStart, transactionAuthorName, transactionAuthorPhoneSwish,
          transactionAvatar, transactionCurrency, transactionFragment, transactionImage,
          transactionPayButton, transactionPrice, transactionSupportingText, transactionTimerTextView);
    }
    // getResourceName returns the qualified name, so a missing price view yields a message ending
    // in :id/transaction_price after the package part.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned on this path; a caller that wants to recover must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
