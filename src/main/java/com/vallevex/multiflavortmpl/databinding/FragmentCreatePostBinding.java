/*
 * Builds a typed holder for the create-post screen from the fragment_create_post layout. Both
 * inflate overloads turn the layout into views and then call bind. bind finds every required child
 * by id and passes the results to a private constructor. The caller gets either a binding with
 * every field set, or a NullPointerException naming the first id that could not be found. Two
 * children are included layouts, and each is wrapped in its own binding class. The root must be a
 * ScrollView, and the object keeps no state beyond its final view references.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.utils.view.customviews.CustomTextInputLayout;

/**
 * Holds one final reference per required view, so callers read views through fields instead of
 * repeating lookups. Nothing here changes after construction.
 */
public final class FragmentCreatePostBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ScrollView, so a layout whose root
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView createPostAddImageIcon;

  /**
   * Not a raw view: the included card is wrapped by CardAuthorBinding.bind, so its inner views are
   * reached through this nested binding.
   */
  @NonNull
  public final CardAuthorBinding createPostAuthor;

  @NonNull
  public final TextView createPostCurrency;

  @NonNull
  public final ConstraintLayout createPostDateLayout;

  @NonNull
  public final TextInputEditText createPostDescription;

  @NonNull
  public final ConstraintLayout createPostDescriptionImgLayout;

  @NonNull
  public final TextInputLayout createPostDescriptionInputLayout;

  @NonNull
  public final ImageView createPostDiscardImage;

  @NonNull
  public final TextInputEditText createPostEndDate;

  @NonNull
  public final CustomTextInputLayout createPostEndDateInputLayout;

  @NonNull
  public final ConstraintLayout createPostImageLayout;

  @NonNull
  public final TextInputEditText createPostLocation;

  @NonNull
  public final TextInputLayout createPostLocationInputLayout;

  @NonNull
  public final CheckBox createPostPinCheckbox;

  @NonNull
  public final TextView createPostPinDate;

  @NonNull
  public final ImageView createPostPinIcon;

  @NonNull
  public final ConstraintLayout createPostPinLayout;

  @NonNull
  public final TextView createPostPinText;

  @NonNull
  public final TextInputEditText createPostPrice;

  /**
   * Typed only as View, so callers get just the View methods on it unless they cast.
   */
  @NonNull
  public final View createPostPriceDivider;

  @NonNull
  public final TextInputLayout createPostPriceInputLayout;

  @NonNull
  public final ConstraintLayout createPostPriceLayout;

  /**
   * Also a nested binding rather than a view: the included rich-media card is exposed through
   * CardRichMediaBinding.
   */
  @NonNull
  public final CardRichMediaBinding createPostRichMedia;

  @NonNull
  public final TextInputEditText createPostStartDate;

  @NonNull
  public final TextInputLayout createPostStartDateInputLayout;

  @NonNull
  public final TextInputEditText createPostTitle;

  @NonNull
  public final TextInputLayout createPostTitleInputLayout;

  @NonNull
  public final CheckBox createPostTtlCheckbox;

  @NonNull
  public final TextView createPostTtlDate;

  @NonNull
  public final ImageView createPostTtlIcon;

  @NonNull
  public final ConstraintLayout createPostTtlLayout;

  @NonNull
  public final TextView createPostTtlText;

  /**
   * The four guidelines are looked up like every other child, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertCenter;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Private, so an instance can only come from bind, called directly or through inflate. It stores
   * each argument without checks and relies on bind having proved every view non-null.
   */
  private FragmentCreatePostBinding(@NonNull ScrollView rootView, @NonNull ImageView createPostAddImageIcon,
      @NonNull CardAuthorBinding createPostAuthor, @NonNull TextView createPostCurrency,
      @NonNull ConstraintLayout createPostDateLayout, @NonNull TextInputEditText createPostDescription,
      @NonNull ConstraintLayout createPostDescriptionImgLayout,
      @NonNull TextInputLayout createPostDescriptionInputLayout,
      @NonNull ImageView createPostDiscardImage, @NonNull TextInputEditText createPostEndDate,
      @NonNull CustomTextInputLayout createPostEndDateInputLayout,
      @NonNull ConstraintLayout createPostImageLayout, @NonNull TextInputEditText createPostLocation,
      @NonNull TextInputLayout createPostLocationInputLayout, @NonNull CheckBox createPostPinCheckbox,
      @NonNull TextView createPostPinDate, @NonNull ImageView createPostPinIcon,
      @NonNull ConstraintLayout createPostPinLayout, @NonNull TextView createPostPinText,
      @NonNull TextInputEditText createPostPrice, @NonNull View createPostPriceDivider,
      @NonNull TextInputLayout createPostPriceInputLayout,
      @NonNull ConstraintLayout createPostPriceLayout, @NonNull CardRichMediaBinding createPostRichMedia,
      @NonNull TextInputEditText createPostStartDate,
      @NonNull TextInputLayout createPostStartDateInputLayout,
      @NonNull TextInputEditText createPostTitle, @NonNull TextInputLayout createPostTitleInputLayout,
      @NonNull CheckBox createPostTtlCheckbox, @NonNull TextView createPostTtlDate,
      @NonNull ImageView createPostTtlIcon, @NonNull ConstraintLayout createPostTtlLayout,
      @NonNull TextView createPostTtlText, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertCenter, @NonNull Guideline guidelineVertEnd,
      @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.createPostAddImageIcon = createPostAddImageIcon;
    this.createPostAuthor = createPostAuthor;
    this.createPostCurrency = createPostCurrency;
    this.createPostDateLayout = createPostDateLayout;
    this.createPostDescription = createPostDescription;
    this.createPostDescriptionImgLayout = createPostDescriptionImgLayout;
    this.createPostDescriptionInputLayout = createPostDescriptionInputLayout;
    this.createPostDiscardImage = createPostDiscardImage;
    this.createPostEndDate = createPostEndDate;
    this.createPostEndDateInputLayout = createPostEndDateInputLayout;
    this.createPostImageLayout = createPostImageLayout;
    this.createPostLocation = createPostLocation;
    this.createPostLocationInputLayout = createPostLocationInputLayout;
    this.createPostPinCheckbox = createPostPinCheckbox;
    this.createPostPinDate = createPostPinDate;
    this.createPostPinIcon = createPostPinIcon;
    this.createPostPinLayout = createPostPinLayout;
    this.createPostPinText = createPostPinText;
    this.createPostPrice = createPostPrice;
    this.createPostPriceDivider = createPostPriceDivider;
    this.createPostPriceInputLayout = createPostPriceInputLayout;
    this.createPostPriceLayout = createPostPriceLayout;
    this.createPostRichMedia = createPostRichMedia;
    this.createPostStartDate = createPostStartDate;
    this.createPostStartDateInputLayout = createPostStartDateInputLayout;
    this.createPostTitle = createPostTitle;
    this.createPostTitleInputLayout = createPostTitleInputLayout;
    this.createPostTtlCheckbox = createPostTtlCheckbox;
    this.createPostTtlDate = createPostTtlDate;
    this.createPostTtlIcon = createPostTtlIcon;
    this.createPostTtlLayout = createPostTtlLayout;
    this.createPostTtlText = createPostTtlText;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertCenter = guidelineVertCenter;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  /**
   * Returns the same object bind received as rootView, already cast to ScrollView, so callers can
   * add it to or return it as the screen's top view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and stays detached, for the
   * caller to place.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than parent. Passing parent still lets LayoutInflater give root layout params
    // generated by that parent.
    View root = inflater.inflate(R.layout.fragment_create_post, parent, false);
    // Attaching by hand keeps root as the value bound below. Because addView runs before bind, a
    // missing view throws after root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing id wins. If both create_post_title and
   * guideline_vert_start are absent, the exception names create_post_title because its lookup
   * comes earlier.
   */
  @NonNull
  public static FragmentCreatePostBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the failing id for
      // the message built after the block.
      id = R.id.create_post_add_image_icon;
      // findChildViewById is generic, so its result is assigned to the declared widget type
      // without an explicit cast. A view with this id but a different class fails at this
      // assignment with ClassCastException.
      ImageView createPostAddImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (createPostAddImageIcon == null) {
        break missingId;
      }

      id = R.id.create_post_author;
      // Kept as plain View because it is only handed to the nested binding below.
      View createPostAuthor = ViewBindings.findChildViewById(rootView, id);
      if (createPostAuthor == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so it is created before the rest
      // of this screen's children are searched.
      CardAuthorBinding binding_createPostAuthor = CardAuthorBinding.bind(createPostAuthor);

      id = R.id.create_post_currency;
      TextView createPostCurrency = ViewBindings.findChildViewById(rootView, id);
      if (createPostCurrency == null) {
        break missingId;
      }

      id = R.id.create_post_date_layout;
      ConstraintLayout createPostDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostDateLayout == null) {
        break missingId;
      }

      id = R.id.create_post_description;
      TextInputEditText createPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (createPostDescription == null) {
        break missingId;
      }

      id = R.id.create_post_description_img_layout;
      ConstraintLayout createPostDescriptionImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostDescriptionImgLayout == null) {
        break missingId;
      }

      id = R.id.create_post_description_input_layout;
      TextInputLayout createPostDescriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostDescriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.create_post_discard_image;
      ImageView createPostDiscardImage = ViewBindings.findChildViewById(rootView, id);
      if (createPostDiscardImage == null) {
        break missingId;
      }

      id = R.id.create_post_end_date;
      TextInputEditText createPostEndDate = ViewBindings.findChildViewById(rootView, id);
      if (createPostEndDate == null) {
        break missingId;
      }

      id = R.id.create_post_end_date_input_layout;
      CustomTextInputLayout createPostEndDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostEndDateInputLayout == null) {
        break missingId;
      }

      id = R.id.create_post_image_layout;
      ConstraintLayout createPostImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostImageLayout == null) {
        break missingId;
      }

      id = R.id.create_post_location;
      TextInputEditText createPostLocation = ViewBindings.findChildViewById(rootView, id);
      if (createPostLocation == null) {
        break missingId;
      }

      id = R.id.create_post_location_input_layout;
      TextInputLayout createPostLocationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostLocationInputLayout == null) {
        break missingId;
      }

      id = R.id.create_post_pin_checkbox;
      CheckBox createPostPinCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (createPostPinCheckbox == null) {
        break missingId;
      }

      id = R.id.create_post_pin_date;
      TextView createPostPinDate = ViewBindings.findChildViewById(rootView, id);
      if (createPostPinDate == null) {
        break missingId;
      }

      id = R.id.create_post_pin_icon;
      ImageView createPostPinIcon = ViewBindings.findChildViewById(rootView, id);
      if (createPostPinIcon == null) {
        break missingId;
      }

      id = R.id.create_post_pin_layout;
      ConstraintLayout createPostPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostPinLayout == null) {
        break missingId;
      }

      id = R.id.create_post_pin_text;
      TextView createPostPinText = ViewBindings.findChildViewById(rootView, id);
      if (createPostPinText == null) {
        break missingId;
      }

      id = R.id.create_post_price;
      TextInputEditText createPostPrice = ViewBindings.findChildViewById(rootView, id);
      if (createPostPrice == null) {
        break missingId;
      }

      id = R.id.create_post_price_divider;
      View createPostPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (createPostPriceDivider == null) {
        break missingId;
      }

      id = R.id.create_post_price_input_layout;
      TextInputLayout createPostPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.create_post_price_layout;
      ConstraintLayout createPostPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostPriceLayout == null) {
        break missingId;
      }

      id = R.id.create_post_rich_media;
      View createPostRichMedia = ViewBindings.findChildViewById(rootView, id);
      if (createPostRichMedia == null) {
        break missingId;
      }
      // Same pattern as the author card: the included view must be found before
      // CardRichMediaBinding.bind is given it.
      CardRichMediaBinding binding_createPostRichMedia = CardRichMediaBinding.bind(createPostRichMedia);

      id = R.id.create_post_start_date;
      TextInputEditText createPostStartDate = ViewBindings.findChildViewById(rootView, id);
      if (createPostStartDate == null) {
        break missingId;
      }

      id = R.id.create_post_start_date_input_layout;
      TextInputLayout createPostStartDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostStartDateInputLayout == null) {
        break missingId;
      }

      id = R.id.create_post_title;
      TextInputEditText createPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPostTitle == null) {
        break missingId;
      }

      id = R.id.create_post_title_input_layout;
      TextInputLayout createPostTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.create_post_ttl_checkbox;
      CheckBox createPostTtlCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (createPostTtlCheckbox == null) {
        break missingId;
      }

      id = R.id.create_post_ttl_date;
      TextView createPostTtlDate = ViewBindings.findChildViewById(rootView, id);
      if (createPostTtlDate == null) {
        break missingId;
      }

      id = R.id.create_post_ttl_icon;
      ImageView createPostTtlIcon = ViewBindings.findChildViewById(rootView, id);
      if (createPostTtlIcon == null) {
        break missingId;
      }

      id = R.id.create_post_ttl_layout;
      ConstraintLayout createPostTtlLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPostTtlLayout == null) {
        break missingId;
      }

      id = R.id.create_post_ttl_text;
      TextView createPostTtlText = ViewBindings.findChildViewById(rootView, id);
      if (createPostTtlText == null) {
        break missingId;
      }

      id = R.id.guideline_hor_top;
      Guideline guidelineHorTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorTop == null) {
        break missingId;
      }

      id = R.id.guideline_vert_center;
      Guideline guidelineVertCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertCenter == null) {
        break missingId;
      }

      id = R.id.guideline_vert_end;
      Guideline guidelineVertEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertEnd == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local below is known to be non-null.
      id = R.id.guideline_vert_start;
      Guideline guidelineVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertStart == null) {
        break missingId;
      }

      // Reached only when no break fired. The ScrollView cast happens here, after all lookups, so
      // a missing child is reported before a wrong root type would be.
      return new FragmentCreatePostBinding((ScrollView) rootView, createPostAddImageIcon,
          binding_createPostAuthor, createPostCurrency, createPostDateLayout, createPostDescription,
          createPostDescriptionImgLayout, createPostDescriptionInputLayout, createPostDiscardImage,
          createPostEndDate, createPostEndDateInputLayout, createPostImageLayout, createPostLocation,
          createPostLocationInputLayout, createPostPinCheckbox, createPostPinDate, createPostPinIcon,
          createPostPinLayout, createPostPinText, createPostPrice, createPostPriceDivider,
          createPostPriceInputLayout, createPostPriceLayout, binding_createPostRichMedia,
          createPostStartDate, createPostStartDateInputLayout, createPostTitle,
          createPostTitleInputLayout, createPostTtlCheckbox, createPostTtlDate, createPostTtlIcon,
          createPostTtlLayout, createPostTtlText, guidelineHorTop, guidelineVertCenter,
          guidelineVertEnd, guidelineVertStart);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example one
    // ending in id/create_post_price. The message then names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; any missing child surfaces as this exception instead, so a returned
    // binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
