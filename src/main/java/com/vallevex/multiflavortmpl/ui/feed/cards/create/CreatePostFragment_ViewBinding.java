/*
 * Connects CreatePostFragment's view fields and click handlers to its layout, and later
 * disconnects them. The constructor looks up each required view by id and assigns it to the
 * fragment's field with a type check. It also attaches debounced click listeners that call the
 * fragment's handlers, and keeps the clickable views in fields here. unbind may run only once; it
 * nulls every fragment field and removes those listeners, so afterwards neither the fragment nor
 * this object holds view references.
 */
package com.vallevex.multiflavortmpl.ui.feed.cards.create;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomTextInputLayout;
import com.vallevex.tmplcommons.library.customviews.RoundImageView;

public class CreatePostFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state is how a second unbind is
   * detected.
   */
  private CreatePostFragment target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners; each listener
   * captures the fragment directly, so the views would otherwise keep it reachable.
   */
  private View view_create_post_add_image_button;
  private View view_create_post_pin_date;
  private View view_create_post_pin_date_button;
  private View view_create_post_ttl_date;
  private View view_create_post_ttl_date_button;
  private View view_create_post_add_image;
  private View view_create_post_start_date;
  private View view_create_post_end_date;

  /**
   * source is the root the ids are searched under; every lookup is required, so a layout missing
   * any of these ids fails here rather than later with a null field.
   */
  public CreatePostFragment_ViewBinding(final CreatePostFragment target, View source) {
    this.target = target;

    View view;
    // The description strings only feed the exception message that findRequiredViewAsType throws
    // when the id is absent or the view is not of the given class.
    target.mProfileImageView = Utils.findRequiredViewAsType(source, R.id.card_author_image, "field 'mProfileImageView'", RoundImageView.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.card_author_name, "field 'mAuthorName'", TextView.class);
    target.mAuthorDetail = Utils.findRequiredViewAsType(source, R.id.card_author_detail, "field 'mAuthorDetail'", TextView.class);
    target.mAuthorMore = Utils.findRequiredViewAsType(source, R.id.card_author_more, "field 'mAuthorMore'", ImageView.class);
    target.mTitleEditText = Utils.findRequiredViewAsType(source, R.id.create_post_title, "field 'mTitleEditText'", TextInputEditText.class);
    target.mLocationEditText = Utils.findRequiredViewAsType(source, R.id.create_post_location, "field 'mLocationEditText'", TextInputEditText.class);
    target.mDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.create_post_description, "field 'mDescriptionEditText'", TextInputEditText.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.create_post_rich_media, "field 'mImageView'", ImageView.class);
    target.mPriceEditText = Utils.findRequiredViewAsType(source, R.id.create_post_price, "field 'mPriceEditText'", TextInputEditText.class);
    target.mStartDateInputLayout = Utils.findRequiredViewAsType(source, R.id.create_post_start_date_input_layout, "field 'mStartDateInputLayout'", TextInputLayout.class);
    // The end-date layout is bound as CustomTextInputLayout, so the layout must declare that class
    // for this id, unlike the other input layouts.
    target.mEndDateInputLayout = Utils.findRequiredViewAsType(source, R.id.create_post_end_date_input_layout, "field 'mEndDateInputLayout'", CustomTextInputLayout.class);
    target.mTitleInputLayout = Utils.findRequiredViewAsType(source, R.id.create_post_title_input_layout, "field 'mTitleInputLayout'", TextInputLayout.class);
    target.mLocationInputLayout = Utils.findRequiredViewAsType(source, R.id.create_post_location_input_layout, "field 'mLocationInputLayout'", TextInputLayout.class);
    target.mDescriptionInputLayout = Utils.findRequiredViewAsType(source, R.id.create_post_description_input_layout, "field 'mDescriptionInputLayout'", TextInputLayout.class);
    target.mPinPostCheckBox = Utils.findRequiredViewAsType(source, R.id.create_post_pin_checkbox, "field 'mPinPostCheckBox'", CheckBox.class);
    target.mTtlCheckBox = Utils.findRequiredViewAsType(source, R.id.create_post_ttl_checkbox, "field 'mTtlCheckBox'", CheckBox.class);
    target.mPriceInputLayout = Utils.findRequiredViewAsType(source, R.id.create_post_price_input_layout, "field 'mPriceInputLayout'", TextInputLayout.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.create_post_price_layout, "field 'mPriceLayout'", ConstraintLayout.class);
    target.mPinPostLayout = Utils.findRequiredViewAsType(source, R.id.create_post_pin_layout, "field 'mPinPostLayout'", ConstraintLayout.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.create_post_date_layout, "field 'mDateLayout'", ConstraintLayout.class);
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.create_post_image_layout, "field 'mImageLayout'", ConstraintLayout.class);
    target.mAddImageIcon = Utils.findRequiredViewAsType(source, R.id.create_post_add_image_icon, "field 'mAddImageIcon'", ImageView.class);
    target.mDescriptionImageLayout = Utils.findRequiredViewAsType(source, R.id.create_post_description_img_layout, "field 'mDescriptionImageLayout'", ConstraintLayout.class);
    target.mTtlLayout = Utils.findRequiredViewAsType(source, R.id.create_post_ttl_layout, "field 'mTtlLayout'", ConstraintLayout.class);
    target.mPinPostText = Utils.findRequiredViewAsType(source, R.id.create_post_pin_text, "field 'mPinPostText'", TextView.class);
    target.mTtlText = Utils.findRequiredViewAsType(source, R.id.create_post_ttl_text, "field 'mTtlText'", TextView.class);
    // The view with id create_post_add_image_button triggers onDiscardImage, not onClickAddImage;
    // the add action is on create_post_add_image below.
    view = Utils.findRequiredView(source, R.id.create_post_add_image_button, "method 'onDiscardImage'");
    view_create_post_add_image_button = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscardImage();
      }
    });
    // This view is both a field and a click target, so it is found once and then cast; castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.create_post_pin_date, "field 'mPinPostDate' and method 'onClickPinPost'");
    target.mPinPostDate = Utils.castView(view, R.id.create_post_pin_date, "field 'mPinPostDate'", TextView.class);
    view_create_post_pin_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPinPost();
      }
    });
    // The pin date text and this button both call onClickPinPost, giving two tap targets for one
    // action.
    view = Utils.findRequiredView(source, R.id.create_post_pin_date_button, "method 'onClickPinPost'");
    view_create_post_pin_date_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPinPost();
      }
    });
    // The auto-delete date works like the pin date: the text is bound as mTtlDate and, together
    // with the button below, calls onClickAutoDelete.
    view = Utils.findRequiredView(source, R.id.create_post_ttl_date, "field 'mTtlDate' and method 'onClickAutoDelete'");
    target.mTtlDate = Utils.castView(view, R.id.create_post_ttl_date, "field 'mTtlDate'", TextView.class);
    view_create_post_ttl_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAutoDelete();
      }
    });
    // Second tap target for onClickAutoDelete, next to the date text.
    view = Utils.findRequiredView(source, R.id.create_post_ttl_date_button, "method 'onClickAutoDelete'");
    view_create_post_ttl_date_button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAutoDelete();
      }
    });
    // onClickAddImage is reached only through this view.
    view = Utils.findRequiredView(source, R.id.create_post_add_image, "method 'onClickAddImage'");
    view_create_post_add_image = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddImage();
      }
    });
    // The start and end date fields are bound as fields and also react to clicks through
    // onClickStartDate and onClickEndDate.
    view = Utils.findRequiredView(source, R.id.create_post_start_date, "field 'mStartDateEditText' and method 'onClickStartDate'");
    target.mStartDateEditText = Utils.castView(view, R.id.create_post_start_date, "field 'mStartDateEditText'", TextInputEditText.class);
    view_create_post_start_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.create_post_end_date, "field 'mEndDateEditText' and method 'onClickEndDate'");
    target.mEndDateEditText = Utils.castView(view, R.id.create_post_end_date, "field 'mEndDateEditText'", TextInputEditText.class);
    view_create_post_end_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndDate();
      }
    });
  }

  @Override
  public void unbind() {
    CreatePostFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard still holds even if a later line throws.
    this.target = null;

    // Nulling every fragment field drops its references to the inflated views, including the date
    // edit texts and date texts that also carry listeners.
    target.mProfileImageView = null;
    target.mAuthorName = null;
    target.mAuthorDetail = null;
    target.mAuthorMore = null;
    target.mTitleEditText = null;
    target.mLocationEditText = null;
    target.mDescriptionEditText = null;
    target.mImageView = null;
    target.mPriceEditText = null;
    target.mStartDateEditText = null;
    target.mEndDateEditText = null;
    target.mStartDateInputLayout = null;
    target.mEndDateInputLayout = null;
    target.mTitleInputLayout = null;
    target.mLocationInputLayout = null;
    target.mDescriptionInputLayout = null;
    target.mPinPostDate = null;
    target.mTtlDate = null;
    target.mPinPostCheckBox = null;
    target.mTtlCheckBox = null;
    target.mPriceInputLayout = null;
    target.mPriceLayout = null;
    target.mPinPostLayout = null;
    target.mDateLayout = null;
    target.mImageLayout = null;
    target.mAddImageIcon = null;
    target.mDescriptionImageLayout = null;
    target.mTtlLayout = null;
    target.mPinPostText = null;
    target.mTtlText = null;

    // Removing the listeners breaks the path from each view back to the fragment through the
    // captured target.
    view_create_post_add_image_button.setOnClickListener(null);
    view_create_post_add_image_button = null;
    view_create_post_pin_date.setOnClickListener(null);
    view_create_post_pin_date = null;
    view_create_post_pin_date_button.setOnClickListener(null);
    view_create_post_pin_date_button = null;
    view_create_post_ttl_date.setOnClickListener(null);
    view_create_post_ttl_date = null;
    view_create_post_ttl_date_button.setOnClickListener(null);
    view_create_post_ttl_date_button = null;
    view_create_post_add_image.setOnClickListener(null);
    view_create_post_add_image = null;
    view_create_post_start_date.setOnClickListener(null);
    view_create_post_start_date = null;
    view_create_post_end_date.setOnClickListener(null);
    view_create_post_end_date = null;
  }
}
