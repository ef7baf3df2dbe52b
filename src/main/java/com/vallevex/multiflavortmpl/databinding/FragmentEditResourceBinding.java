/*
 * Holds direct references to the views of the fragment_edit_resource layout so callers do not
 * repeat id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the author and rich-media subviews in
 * their own binding objects, and passes everything to the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id instead of returning a
 * partly filled binding. All references are final, so an instance stays tied to the one view tree
 * it was built from.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class FragmentEditResourceBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView createPostCurrency;

  @NonNull
  public final View createPostPriceDivider;

  @NonNull
  public final ImageView editResourceAddImageIcon;

  /**
   * A nested binding rather than a plain view: the card's children are reached through this
   * object, which bind builds with CardAuthorBinding.bind from the view with id
   * edit_resource_author.
   */
  @NonNull
  public final CardAuthorBinding editResourceAuthor;

  @NonNull
  public final ConstraintLayout editResourceContent;

  @NonNull
  public final TextInputEditText editResourceDescription;

  @NonNull
  public final ConstraintLayout editResourceDescriptionImgLayout;

  @NonNull
  public final TextInputLayout editResourceDescriptionLayout;

  @NonNull
  public final ImageView editResourceDiscardImage;

  @NonNull
  public final LinearLayout editResourceFooter;

  @NonNull
  public final ConstraintLayout editResourceImageLayout;

  @NonNull
  public final TextInputEditText editResourcePrice;

  @NonNull
  public final TextInputLayout editResourcePriceInputLayout;

  @NonNull
  public final ConstraintLayout editResourcePriceLayout;

  /**
   * Nested binding built the same way from the view with id edit_resource_rich_media.
   */
  @NonNull
  public final CardRichMediaBinding editResourceRichMedia;

  @NonNull
  public final TextInputEditText editResourceTitle;

  @NonNull
  public final TextInputLayout editResourceTitleInputLayout;

  /**
   * The guidelines are required lookups like every other field, so a layout without any one of
   * them makes bind throw.
   */
  @NonNull
  public final Guideline guidelineHorTop;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null when it runs.
   */
  private FragmentEditResourceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView createPostCurrency, @NonNull View createPostPriceDivider,
      @NonNull ImageView editResourceAddImageIcon, @NonNull CardAuthorBinding editResourceAuthor,
      @NonNull ConstraintLayout editResourceContent,
      @NonNull TextInputEditText editResourceDescription,
      @NonNull ConstraintLayout editResourceDescriptionImgLayout,
      @NonNull TextInputLayout editResourceDescriptionLayout,
      @NonNull ImageView editResourceDiscardImage, @NonNull LinearLayout editResourceFooter,
      @NonNull ConstraintLayout editResourceImageLayout,
      @NonNull TextInputEditText editResourcePrice,
      @NonNull TextInputLayout editResourcePriceInputLayout,
      @NonNull ConstraintLayout editResourcePriceLayout,
      @NonNull CardRichMediaBinding editResourceRichMedia,
      @NonNull TextInputEditText editResourceTitle,
      @NonNull TextInputLayout editResourceTitleInputLayout, @NonNull Guideline guidelineHorTop,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.createPostCurrency = createPostCurrency;
    this.createPostPriceDivider = createPostPriceDivider;
    this.editResourceAddImageIcon = editResourceAddImageIcon;
    this.editResourceAuthor = editResourceAuthor;
    this.editResourceContent = editResourceContent;
    this.editResourceDescription = editResourceDescription;
    this.editResourceDescriptionImgLayout = editResourceDescriptionImgLayout;
    this.editResourceDescriptionLayout = editResourceDescriptionLayout;
    this.editResourceDiscardImage = editResourceDiscardImage;
    this.editResourceFooter = editResourceFooter;
    this.editResourceImageLayout = editResourceImageLayout;
    this.editResourcePrice = editResourcePrice;
    this.editResourcePriceInputLayout = editResourcePriceInputLayout;
    this.editResourcePriceLayout = editResourcePriceLayout;
    this.editResourceRichMedia = editResourceRichMedia;
    this.editResourceTitle = editResourceTitle;
    this.editResourceTitleInputLayout = editResourceTitleInputLayout;
    this.guidelineHorTop = guidelineHorTop;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view handed to bind, already narrowed to FrameLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static FragmentEditResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and LayoutInflater has no parent to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while false stops inflate from
    // attaching and returning the parent instead of the layout root, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_edit_resource, parent, false);
    // attachToParent set to true with a null parent fails at addView with a NullPointerException,
    // so a caller passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, while success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first null; if both edit_resource_price and
      // edit_resource_title are absent, the message names edit_resource_price because it is
      // checked first.
      id = R.id.create_post_currency;
      TextView createPostCurrency = ViewBindings.findChildViewById(rootView, id);
      if (createPostCurrency == null) {
        break missingId;
      }

      id = R.id.create_post_price_divider;
      View createPostPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (createPostPriceDivider == null) {
        break missingId;
      }

      id = R.id.edit_resource_add_image_icon;
      ImageView editResourceAddImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (editResourceAddImageIcon == null) {
        break missingId;
      }

      id = R.id.edit_resource_author;
      // Found as a plain View, because its children are bound separately on the next step.
      View editResourceAuthor = ViewBindings.findChildViewById(rootView, id);
      if (editResourceAuthor == null) {
        break missingId;
      }
      // Runs only after the null check, so CardAuthorBinding.bind never receives null; its own
      // lookups apply to the children of this card.
      CardAuthorBinding binding_editResourceAuthor = CardAuthorBinding.bind(editResourceAuthor);

      id = R.id.edit_resource_content;
      ConstraintLayout editResourceContent = ViewBindings.findChildViewById(rootView, id);
      if (editResourceContent == null) {
        break missingId;
      }

      id = R.id.edit_resource_description;
      TextInputEditText editResourceDescription = ViewBindings.findChildViewById(rootView, id);
      if (editResourceDescription == null) {
        break missingId;
      }

      id = R.id.edit_resource_description_img_layout;
      ConstraintLayout editResourceDescriptionImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (editResourceDescriptionImgLayout == null) {
        break missingId;
      }

      id = R.id.edit_resource_description_layout;
      TextInputLayout editResourceDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (editResourceDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.edit_resource_discard_image;
      ImageView editResourceDiscardImage = ViewBindings.findChildViewById(rootView, id);
      if (editResourceDiscardImage == null) {
        break missingId;
      }

      id = R.id.edit_resource_footer;
      LinearLayout editResourceFooter = ViewBindings.findChildViewById(rootView, id);
      if (editResourceFooter == null) {
        break missingId;
      }

      id = R.id.edit_resource_image_layout;
      ConstraintLayout editResourceImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (editResourceImageLayout == null) {
        break missingId;
      }

      id = R.id.edit_resource_price;
      TextInputEditText editResourcePrice = ViewBindings.findChildViewById(rootView, id);
      if (editResourcePrice == null) {
        break missingId;
      }

      id = R.id.edit_resource_price_input_layout;
      TextInputLayout editResourcePriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editResourcePriceInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_resource_price_layout;
      ConstraintLayout editResourcePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (editResourcePriceLayout == null) {
        break missingId;
      }

      id = R.id.edit_resource_rich_media;
      View editResourceRichMedia = ViewBindings.findChildViewById(rootView, id);
      if (editResourceRichMedia == null) {
        break missingId;
      }
      // Same pattern as the author card: the found view is wrapped in its own binding before the
      // scan continues.
      CardRichMediaBinding binding_editResourceRichMedia = CardRichMediaBinding.bind(editResourceRichMedia);

      id = R.id.edit_resource_title;
      TextInputEditText editResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (editResourceTitle == null) {
        break missingId;
      }

      id = R.id.edit_resource_title_input_layout;
      TextInputLayout editResourceTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editResourceTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.guideline_hor_top;
      Guideline guidelineHorTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorTop == null) {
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

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException rather than the missing-id exception.
      return new FragmentEditResourceBinding((FrameLayout) rootView, createPostCurrency,
          createPostPriceDivider, editResourceAddImageIcon, binding_editResourceAuthor,
          editResourceContent, editResourceDescription, editResourceDescriptionImgLayout,
          editResourceDescriptionLayout, editResourceDiscardImage, editResourceFooter,
          editResourceImageLayout, editResourcePrice, editResourcePriceInputLayout,
          editResourcePriceLayout, binding_editResourceRichMedia, editResourceTitle,
          editResourceTitleInputLayout, guidelineHorTop, guidelineVertEnd, guidelineVertStart);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null;
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example "Missing required view with ID:
    // package:id/edit_resource_price" when that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
