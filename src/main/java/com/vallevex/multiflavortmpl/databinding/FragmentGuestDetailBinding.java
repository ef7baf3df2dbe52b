/*
 * Wraps an inflated guest detail layout whose root is a ScrollView, so its ten child views can be
 * read as fields instead of being looked up again. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind on a view they already hold. bind looks the
 * children up in a fixed order. It either returns a fully filled instance or throws on the first
 * id it cannot find, so a returned binding never holds a null view.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.vallevex.multiflavortmpl.R;

public final class FragmentGuestDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activatesDate;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView community;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView expiresDate;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView removeGuest;

  @NonNull
  public final ImageView resendIcon;

  @NonNull
  public final TextView validityTitle;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private FragmentGuestDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView activatesDate, @NonNull MaterialCardView cardView,
      @NonNull TextView community, @NonNull TextView email, @NonNull TextView expiresDate,
      @NonNull ConstraintLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull TextView removeGuest, @NonNull ImageView resendIcon,
      @NonNull TextView validityTitle) {
    this.rootView = rootView;
    this.activatesDate = activatesDate;
    this.cardView = cardView;
    this.community = community;
    this.email = email;
    this.expiresDate = expiresDate;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.removeGuest = removeGuest;
    this.resendIcon = resendIcon;
    this.validityTitle = validityTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentGuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the inflater only uses parent to
   * build layout params and returns the new root rather than the parent. Attaching, when asked, is
   * done separately by addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentGuestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_guest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup breaks out of the labeled block, it
    // still names the view that was missing.
    int id;
    // Every successful path returns from inside this block, so reaching the code after it means a
    // break happened.
    missingId: {
      id = R.id.activates_date;
      TextView activatesDate = ViewBindings.findChildViewById(rootView, id);
      if (activatesDate == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.community;
      TextView community = ViewBindings.findChildViewById(rootView, id);
      if (community == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.expires_date;
      TextView expiresDate = ViewBindings.findChildViewById(rootView, id);
      if (expiresDate == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remove_guest;
      TextView removeGuest = ViewBindings.findChildViewById(rootView, id);
      if (removeGuest == null) {
        break missingId;
      }

      id = R.id.resend_icon;
      ImageView resendIcon = ViewBindings.findChildViewById(rootView, id);
      if (resendIcon == null) {
        break missingId;
      }

      id = R.id.validity_title;
      TextView validityTitle = ViewBindings.findChildViewById(rootView, id);
      if (validityTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-id error, if rootView is not a
      // ScrollView; all ten children are checked before it runs.
      return new FragmentGuestDetailBinding((ScrollView) rootView, activatesDate, cardView,
          community, email, expiresDate, mainContent, progressBar, removeGuest, resendIcon,
          validityTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if activates_date is found but cardView is not, the second check breaks, the
    // message names the cardView id, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
