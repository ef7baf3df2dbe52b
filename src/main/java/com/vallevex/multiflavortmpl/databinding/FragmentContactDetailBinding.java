/*
 * Holds typed references to the views of the contact detail screen: header text and image, five
 * read-only input field rows, and two lists with their containers. inflate inflates the layout and
 * passes the root to bind, which looks up 17 required IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Five of those IDs point at included
 * layouts that all share one binding class, each bound separately, so every row has its own
 * independent view references.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentContactDetailBinding implements ViewBinding {
  /**
   * No public field aliases the root here; getRoot is the only way to reach the NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contactDetailContent;

  @NonNull
  public final Guideline contactDetailGuidelineHorizontalCenter;

  @NonNull
  public final ConstraintLayout contactDetailTextContent;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so that setup is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final LinearLayout contactListContent;

  @NonNull
  public final TextView description;

  /**
   * One of five fields of the same binding type; each wraps the include found by its own ID, so
   * setting text through one row leaves the others untouched.
   */
  @NonNull
  public final ComponentInputFieldListNoEditBinding email;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final LinearLayout fileListContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ComponentInputFieldListNoEditBinding phone;

  @NonNull
  public final ComponentInputFieldListNoEditBinding phoneSecondary;

  @NonNull
  public final ComponentInputFieldListNoEditBinding secondaryEmail;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ComponentInputFieldListNoEditBinding url;

  /**
   * Private; only bind calls it, after every argument has been found and null-checked.
   */
  private FragmentContactDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contactDetailContent,
      @NonNull Guideline contactDetailGuidelineHorizontalCenter,
      @NonNull ConstraintLayout contactDetailTextContent, @NonNull RecyclerView contactList,
      @NonNull LinearLayout contactListContent, @NonNull TextView description,
      @NonNull ComponentInputFieldListNoEditBinding email, @NonNull RecyclerView fileList,
      @NonNull LinearLayout fileListContent, @NonNull ImageView image, @NonNull TextView initials,
      @NonNull ComponentInputFieldListNoEditBinding phone,
      @NonNull ComponentInputFieldListNoEditBinding phoneSecondary,
      @NonNull ComponentInputFieldListNoEditBinding secondaryEmail, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ComponentInputFieldListNoEditBinding url) {
    this.rootView = rootView;
    this.contactDetailContent = contactDetailContent;
    this.contactDetailGuidelineHorizontalCenter = contactDetailGuidelineHorizontalCenter;
    this.contactDetailTextContent = contactDetailTextContent;
    this.contactList = contactList;
    this.contactListContent = contactListContent;
    this.description = description;
    this.email = email;
    this.fileList = fileList;
    this.fileListContent = fileListContent;
    this.image = image;
    this.initials = initials;
    this.phone = phone;
    this.phoneSecondary = phoneSecondary;
    this.secondaryEmail = secondaryEmail;
    this.subtitle = subtitle;
    this.title = title;
    this.url = url;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; when attachToParent
    // is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw after this block with id still holding the missing
    // ID; success returns from inside the block.
    missingId: {
      id = R.id.contact_detail_content;
      // findChildViewById searches beneath rootView, so the root itself is never found by ID here.
      ConstraintLayout contactDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailContent == null) {
        break missingId;
      }

      id = R.id.contact_detail_guideline_horizontal_center;
      Guideline contactDetailGuidelineHorizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailGuidelineHorizontalCenter == null) {
        break missingId;
      }

      id = R.id.contact_detail_text_content;
      ConstraintLayout contactDetailTextContent = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailTextContent == null) {
        break missingId;
      }

      id = R.id.contact_list;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.contact_list_content;
      LinearLayout contactListContent = ViewBindings.findChildViewById(rootView, id);
      if (contactListContent == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The include's root view is null-checked first and only then passed to the included
      // layout's own bind.
      id = R.id.email;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding email = ComponentInputFieldListNoEditBinding.bind(viewEmail);

      id = R.id.file_list;
      RecyclerView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.file_list_content;
      LinearLayout fileListContent = ViewBindings.findChildViewById(rootView, id);
      if (fileListContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.phone;
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding phone = ComponentInputFieldListNoEditBinding.bind(viewPhone);

      id = R.id.phone_secondary;
      View viewPhoneSecondary = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneSecondary == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding phoneSecondary = ComponentInputFieldListNoEditBinding.bind(viewPhoneSecondary);

      id = R.id.secondary_email;
      View viewSecondaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondaryEmail == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding secondaryEmail = ComponentInputFieldListNoEditBinding.bind(viewSecondaryEmail);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.url;
      View viewUrl = ViewBindings.findChildViewById(rootView, id);
      if (viewUrl == null) {
        break missingId;
      }
      ComponentInputFieldListNoEditBinding url = ComponentInputFieldListNoEditBinding.bind(viewUrl);

      // The root is cast only after every lookup, so a root of another type passes all 17 checks
      // and then fails here with ClassCastException.
      return new FragmentContactDetailBinding((NestedScrollView) rootView,
          contactDetailContent, contactDetailGuidelineHorizontalCenter,
          contactDetailTextContent, contactList, contactListContent, description, email, fileList,
          fileListContent, image, initials, phone, phoneSecondary, secondaryEmail, subtitle, title,
          url);
    }
    // Builds the message from the full resource name; a missing phone row, for example, leaves id
    // equal to R.id.phone, so the message ends with id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
