/*
 * Binds views from an inflated layout into a MarketplaceServiceInfoFragment's fields, and routes
 * clicks on the URL, form, phone and email views to the fragment's matching handler methods. The
 * constructor does all lookups and wiring at once. `unbind` later clears the fragment's fields and
 * detaches the four click listeners, using the views this object kept for that purpose. `unbind`
 * may run only once per binding; the target field doubles as the "still bound" flag.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomRoundedView;

public class MarketplaceServiceInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; a null value here means the bindings were already cleared.
   */
  private MarketplaceServiceInfoFragment target;

  /**
   * The clickable views are kept here because `unbind` nulls the fragment's own fields before it
   * removes the listeners, so these are the only remaining references to them.
   */
  private View mUrlView;

  private View mFormView;

  private View mPhoneView;

  private View mEmailView;

  public MarketplaceServiceInfoFragment_ViewBinding(final MarketplaceServiceInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with an error if the id is missing or the view is
    // not of the given type; the quoted text names the field in that error.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.service_detail_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.service_detail_content_detail, "field 'mContentView'", ConstraintLayout.class);
    target.mServiceImage = Utils.findRequiredViewAsType(source, R.id.rounded_image_view, "field 'mServiceImage'", CustomRoundedView.class);
    target.mServiceTitle = Utils.findRequiredViewAsType(source, R.id.service_list_item_partner_name, "field 'mServiceTitle'", TextView.class);
    target.mOpeningHoursLayout = Utils.findRequiredViewAsType(source, R.id.service_detail_opening_hours_layout, "field 'mOpeningHoursLayout'", LinearLayout.class);
    target.mOpeningHours = Utils.findRequiredViewAsType(source, R.id.service_detail_opening_hours, "field 'mOpeningHours'", TextView.class);
    target.mDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.service_detail_description_title, "field 'mDescriptionTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.service_detail_description, "field 'mDescription'", TextView.class);
    // The view is found once as a plain View, cast for the `mUrl` field, and the same object gets
    // the listener; the description names both the field and the method so a missing view reports
    // both.
    view = Utils.findRequiredView(source, R.id.service_detail_url, "field 'mUrl' and method 'onClickExternalUrl'");
    target.mUrl = Utils.castView(view, R.id.service_detail_url, "field 'mUrl'", TextView.class);
    mUrlView = view;
    // The debouncing listener drops a second click posted before the first is handled, so a quick
    // double tap calls `onClickExternalUrl` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExternalUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_detail_form, "field 'mForm' and method 'onClickForm'");
    target.mForm = Utils.castView(view, R.id.service_detail_form, "field 'mForm'", TextView.class);
    mFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_detail_phone, "field 'mPhone' and method 'onClickPhone'");
    target.mPhone = Utils.castView(view, R.id.service_detail_phone, "field 'mPhone'", TextView.class);
    mPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_detail_email, "field 'mEmail' and method 'onClickEmail'");
    target.mEmail = Utils.castView(view, R.id.service_detail_email, "field 'mEmail'", TextView.class);
    mEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmail();
      }
    });
    // These are ConstraintLayout Groups, so setting one group's visibility shows or hides all of
    // the views it references together.
    target.mOpeningHoursGroup = Utils.findRequiredViewAsType(source, R.id.opening_hours_group, "field 'mOpeningHoursGroup'", Group.class);
    target.mDescriptionGroup = Utils.findRequiredViewAsType(source, R.id.description_group, "field 'mDescriptionGroup'", Group.class);
    target.mUrlGroup = Utils.findRequiredViewAsType(source, R.id.url_group, "field 'mUrlGroup'", Group.class);
    target.mPhoneGroup = Utils.findRequiredViewAsType(source, R.id.phone_group, "field 'mPhoneGroup'", Group.class);
    target.mFormGroup = Utils.findRequiredViewAsType(source, R.id.form_group, "field 'mFormGroup'", Group.class);
    target.mEmailGroup = Utils.findRequiredViewAsType(source, R.id.email_group, "field 'mEmailGroup'", Group.class);
    target.mPromotionGroup = Utils.findRequiredViewAsType(source, R.id.promotion_group, "field 'mPromotionGroup'", Group.class);
    target.serviceDetailPromotionCode = Utils.findRequiredViewAsType(source, R.id.service_detail_promotion_code, "field 'serviceDetailPromotionCode'", TextView.class);
    target.serviceDetailPromotionCodeValue = Utils.findRequiredViewAsType(source, R.id.service_detail_promotion_code_value, "field 'serviceDetailPromotionCodeValue'", TextView.class);
    target.serviceDetailPromotionCodeCopy = Utils.findRequiredViewAsType(source, R.id.service_detail_promotion_code_copy, "field 'serviceDetailPromotionCodeCopy'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketplaceServiceInfoFragment target = this.target;
    // A second `unbind` call throws here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding is marked spent even though the rest
    // of the method then runs on the local copy.
    this.target = null;

    target.mProgressBar = null;
    target.mContentView = null;
    target.mServiceImage = null;
    target.mServiceTitle = null;
    target.mOpeningHoursLayout = null;
    target.mOpeningHours = null;
    target.mDescriptionTitle = null;
    target.mDescription = null;
    target.mUrl = null;
    target.mForm = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mOpeningHoursGroup = null;
    target.mDescriptionGroup = null;
    target.mUrlGroup = null;
    target.mPhoneGroup = null;
    target.mFormGroup = null;
    target.mEmailGroup = null;
    target.mPromotionGroup = null;
    target.serviceDetailPromotionCode = null;
    target.serviceDetailPromotionCodeValue = null;
    target.serviceDetailPromotionCodeCopy = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // the fragment reachable after unbinding.
    mUrlView.setOnClickListener(null);
    mUrlView = null;
    mFormView.setOnClickListener(null);
    mFormView = null;
    mPhoneView.setOnClickListener(null);
    mPhoneView = null;
    mEmailView.setOnClickListener(null);
    mEmailView = null;
  }
}
