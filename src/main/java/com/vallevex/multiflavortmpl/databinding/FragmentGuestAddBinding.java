/*
 * Holds references to the views of the fragment_guest_add layout, whose root is a ScrollView.
 * inflate builds the layout detached from the parent, attaches it only on request, then calls
 * bind. bind looks up 21 child views by id in a fixed order and passes them with the root to the
 * private constructor. Unlike bindings with included cards, every field here is a plain view. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id, so a
 * binding is never returned with a null field.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallevex.multiflavortmpl.R;

/**
 * Instances are built only through bind, because the constructor is private.
 */
public final class FragmentGuestAddBinding implements ViewBinding {
  /**
   * Top-level ScrollView, exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout buyDayPassLayout;

  /**
   * A different view from progressBar: it has its own id, buy_day_pass_progress_bar, and both must
   * exist for bind to succeed.
   */
  @NonNull
  public final ProgressBar buyDayPassProgressBar;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputEditText commentEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextInputEditText endDateEditText;

  @NonNull
  public final TextInputLayout endDateLayout;

  /**
   * Maps to id fragment_payment_option_add_card_validity_input and is required like every other
   * field.
   */
  @NonNull
  public final TextInputLayout fragmentPaymentOptionAddCardValidityInput;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText sharingEditText;

  @NonNull
  public final TextInputLayout sharingLayout;

  @NonNull
  public final TextInputEditText startDateEditText;

  @NonNull
  public final TextInputLayout startDateLayout;

  @NonNull
  public final LinearLayout timeSpanContent;

  /**
   * Called only from bind after all 21 lookups succeed, so every stored reference is non-null.
   */
  private FragmentGuestAddBinding(@NonNull ScrollView rootView, @NonNull View bottomDivider,
      @NonNull ConstraintLayout buyDayPassLayout, @NonNull ProgressBar buyDayPassProgressBar,
      @NonNull TextView buyText, @NonNull ChipGroup chipGroup,
      @NonNull TextInputEditText commentEditText, @NonNull LinearLayout contentLayout,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull TextView emailTitle, @NonNull TextInputEditText endDateEditText,
      @NonNull TextInputLayout endDateLayout,
      @NonNull TextInputLayout fragmentPaymentOptionAddCardValidityInput,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart,
      @NonNull ProgressBar progressBar, @NonNull TextInputEditText sharingEditText,
      @NonNull TextInputLayout sharingLayout, @NonNull TextInputEditText startDateEditText,
      @NonNull TextInputLayout startDateLayout, @NonNull LinearLayout timeSpanContent) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.buyDayPassLayout = buyDayPassLayout;
    this.buyDayPassProgressBar = buyDayPassProgressBar;
    this.buyText = buyText;
    this.chipGroup = chipGroup;
    this.commentEditText = commentEditText;
    this.contentLayout = contentLayout;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailTitle = emailTitle;
    this.endDateEditText = endDateEditText;
    this.endDateLayout = endDateLayout;
    this.fragmentPaymentOptionAddCardValidityInput = fragmentPaymentOptionAddCardValidityInput;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
    this.progressBar = progressBar;
    this.sharingEditText = sharingEditText;
    this.sharingLayout = sharingLayout;
    this.startDateEditText = startDateEditText;
    this.startDateLayout = startDateLayout;
    this.timeSpanContent = timeSpanContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view passed to bind, narrowed to ScrollView by the cast there.
    return rootView;
  }

  @NonNull
  public static FragmentGuestAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root; false keeps inflate returning the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_guest_add, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so a caller passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw after this labeled block; only a full set of views
    // reaches the return inside it.
    missingId: {
      // First lookup, so if bottom_divider and any later view are both missing, the message names
      // bottom_divider.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buy_day_pass_layout;
      ConstraintLayout buyDayPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyDayPassLayout == null) {
        break missingId;
      }

      id = R.id.buy_day_pass_progress_bar;
      ProgressBar buyDayPassProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buyDayPassProgressBar == null) {
        break missingId;
      }

      id = R.id.buy_text;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      // The id is R.id.chipGroup, in camelCase unlike the snake_case ids around it; a layout id
      // with any other spelling leaves no such field in R.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.comment_edit_text;
      TextInputEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_title;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.end_date_edit_text;
      TextInputEditText endDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (endDateEditText == null) {
        break missingId;
      }

      id = R.id.end_date_layout;
      TextInputLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      // The lookup uses the exact id fragment_payment_option_add_card_validity_input, which
      // matches the field name.
      id = R.id.fragment_payment_option_add_card_validity_input;
      TextInputLayout fragmentPaymentOptionAddCardValidityInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentOptionAddCardValidityInput == null) {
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

      // Checked separately from buy_day_pass_progress_bar, so a layout with only one of the two
      // progress bars fails here or earlier.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sharing_edit_text;
      TextInputEditText sharingEditText = ViewBindings.findChildViewById(rootView, id);
      if (sharingEditText == null) {
        break missingId;
      }

      id = R.id.sharing_layout;
      TextInputLayout sharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingLayout == null) {
        break missingId;
      }

      id = R.id.start_date_edit_text;
      TextInputEditText startDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (startDateEditText == null) {
        break missingId;
      }

      id = R.id.start_date_layout;
      TextInputLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      // Last lookup; passing it means all 21 views were found.
      id = R.id.time_span_content;
      LinearLayout timeSpanContent = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other type throws a
      // ClassCastException rather than the missing-id exception.
      return new FragmentGuestAddBinding((ScrollView) rootView, bottomDivider, buyDayPassLayout,
          buyDayPassProgressBar, buyText, chipGroup, commentEditText, contentLayout, emailEditText,
          emailInputLayout, emailTitle, endDateEditText, endDateLayout,
          fragmentPaymentOptionAddCardValidityInput, guidelineVertEnd, guidelineVertStart,
          progressBar, sharingEditText, sharingLayout, startDateEditText, startDateLayout,
          timeSpanContent);
    }
    // id still holds the value whose lookup returned null, and getResourceName turns it into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without end_date_layout yields "Missing required view with ID:
    // package:id/end_date_layout", provided every earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
