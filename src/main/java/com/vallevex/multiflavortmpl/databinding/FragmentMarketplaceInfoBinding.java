/*
 * Gives typed access to the views of the fragment_marketplace_info layout, whose root is a
 * ScrollView. Either inflate overload builds the view tree from that layout and hands its root to
 * bind. bind looks up each required child by resource ID and passes the results to the private
 * constructor. bind can also wrap a tree that was inflated elsewhere from the same layout. The
 * object only holds references to existing views, and it is never returned half-filled, because
 * any missing child makes bind throw.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * Every field is final and set once by the private constructor, and bind supplies only views it
 * actually found, so no field is ever null after construction.
 */
public final class FragmentMarketplaceInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerForm;

  @NonNull
  public final View dividerOpeningHours;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerPromotion;

  @NonNull
  public final View dividerUrl;

  @NonNull
  public final TextView email;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout, so one call can show or hide several views together.
   */
  @NonNull
  public final Group emailGroup;

  @NonNull
  public final TextView form;

  @NonNull
  public final Group formGroup;

  /**
   * Guidelines are invisible anchors that other ConstraintLayout children are constrained to;
   * holding a reference lets code move an anchor at runtime.
   */
  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Found among the root's descendants, so it is a different object from rootView, which is the
   * ScrollView.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView openingHours;

  @NonNull
  public final Group openingHoursGroup;

  @NonNull
  public final LinearLayout openingHoursLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextView promotionCode;

  @NonNull
  public final LinearLayout promotionCodeLayout;

  @NonNull
  public final TextView promotionCodeValue;

  @NonNull
  public final Group promotionGroup;

  @NonNull
  public final TextView url;

  @NonNull
  public final Group urlGroup;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only copies references and performs no checks.
   */
  private FragmentMarketplaceInfoBinding(@NonNull ScrollView rootView,
      @NonNull View dividerEmail, @NonNull View dividerForm, @NonNull View dividerOpeningHours,
      @NonNull View dividerPhone, @NonNull View dividerPromotion, @NonNull View dividerUrl,
      @NonNull TextView email, @NonNull Group emailGroup, @NonNull TextView form,
      @NonNull Group formGroup, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart, @NonNull ConstraintLayout mainContent,
      @NonNull TextView openingHours, @NonNull Group openingHoursGroup,
      @NonNull LinearLayout openingHoursLayout, @NonNull TextView phone, @NonNull Group phoneGroup,
      @NonNull TextView promotionCode, @NonNull LinearLayout promotionCodeLayout,
      @NonNull TextView promotionCodeValue, @NonNull Group promotionGroup, @NonNull TextView url,
      @NonNull Group urlGroup) {
    this.rootView = rootView;
    this.dividerEmail = dividerEmail;
    this.dividerForm = dividerForm;
    this.dividerOpeningHours = dividerOpeningHours;
    this.dividerPhone = dividerPhone;
    this.dividerPromotion = dividerPromotion;
    this.dividerUrl = dividerUrl;
    this.email = email;
    this.emailGroup = emailGroup;
    this.form = form;
    this.formGroup = formGroup;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.mainContent = mainContent;
    this.openingHours = openingHours;
    this.openingHoursGroup = openingHoursGroup;
    this.openingHoursLayout = openingHoursLayout;
    this.phone = phone;
    this.phoneGroup = phoneGroup;
    this.promotionCode = promotionCode;
    this.promotionCodeLayout = promotionCodeLayout;
    this.promotionCodeValue = promotionCodeValue;
    this.promotionGroup = promotionGroup;
    this.url = url;
    this.urlGroup = urlGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the inflater returns the layout's own root rather than
    // the parent, which bind needs; the parent is still passed so the inflater can build layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_marketplace_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single failure exit: each step stores its resource ID in id before
    // the lookup, so a break leaves id holding the ID that was not found. Lookups run in a fixed
    // order and stop at the first miss, so only one missing ID is reported even when several are
    // absent.
    missingId: {
      id = R.id.divider_email;
      // findChildViewById searches the descendants of rootView; a null result means the tree has
      // no view with this ID.
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.divider_form;
      View dividerForm = ViewBindings.findChildViewById(rootView, id);
      if (dividerForm == null) {
        break missingId;
      }

      id = R.id.divider_opening_hours;
      View dividerOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (dividerOpeningHours == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.divider_promotion;
      View dividerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (dividerPromotion == null) {
        break missingId;
      }

      id = R.id.divider_url;
      View dividerUrl = ViewBindings.findChildViewById(rootView, id);
      if (dividerUrl == null) {
        break missingId;
      }

      id = R.id.email;
      // The result type comes from generic inference, so a view with this ID but of another class
      // fails with ClassCastException at this assignment instead of being reported as missing.
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_group;
      Group emailGroup = ViewBindings.findChildViewById(rootView, id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.form;
      TextView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.form_group;
      Group formGroup = ViewBindings.findChildViewById(rootView, id);
      if (formGroup == null) {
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

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      TextView openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      id = R.id.opening_hours_group;
      Group openingHoursGroup = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursGroup == null) {
        break missingId;
      }

      id = R.id.opening_hours_layout;
      LinearLayout openingHoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_group;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.promotion_code;
      TextView promotionCode = ViewBindings.findChildViewById(rootView, id);
      if (promotionCode == null) {
        break missingId;
      }

      id = R.id.promotion_code_layout;
      LinearLayout promotionCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionCodeLayout == null) {
        break missingId;
      }

      id = R.id.promotion_code_value;
      TextView promotionCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (promotionCodeValue == null) {
        break missingId;
      }

      id = R.id.promotion_group;
      Group promotionGroup = ViewBindings.findChildViewById(rootView, id);
      if (promotionGroup == null) {
        break missingId;
      }

      id = R.id.url;
      TextView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      id = R.id.url_group;
      Group urlGroup = ViewBindings.findChildViewById(rootView, id);
      if (urlGroup == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The arguments must follow the constructor's
      // parameter order; many neighbours share a type, for example the six dividers, so a swap
      // would still compile but bind the wrong views.
      return new FragmentMarketplaceInfoBinding((ScrollView) rootView, dividerEmail, dividerForm,
          dividerOpeningHours, dividerPhone, dividerPromotion, dividerUrl, email, emailGroup, form,
          formGroup, guidelineVertEnd, guidelineVertStart, mainContent, openingHours,
          openingHoursGroup, openingHoursLayout, phone, phoneGroup, promotionCode,
          promotionCodeLayout, promotionCodeValue, promotionGroup, url, urlGroup);
    }
    // Converts the numeric ID left in id by the failed lookup into its full resource name, in the
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; every missing view ends here, and callers that want to recover must
    // catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
