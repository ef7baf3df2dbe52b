/*
 * Holds typed references to the views of the fragment_book_external_resource layout, whose root is
 * a ScrollView. inflate builds the view tree and passes its root to bind. bind checks for nine
 * child views by ID in a fixed order and throws on the first one absent; otherwise it calls the
 * private constructor. The root is stored twice: once as the private root returned by getRoot and
 * once as the public bookExternalResource field.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class FragmentBookExternalResourceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching, because a child
   * lookup does not match the root's own view.
   */
  @NonNull
  public final ScrollView bookExternalResource;

  @NonNull
  public final ConstraintLayout bookExternalResourceContentDetail;

  @NonNull
  public final TextView bookExternalResourceDescription;

  @NonNull
  public final View bookExternalResourceDividerDescription;

  @NonNull
  public final ImageView bookExternalResourceImage;

  @NonNull
  public final TextView bookExternalResourceName;

  @NonNull
  public final TextView bookExternalResourceUrl;

  /**
   * A ConstraintLayout Group, a helper that draws nothing itself; visibility set on it is applied
   * to each view it lists.
   */
  @NonNull
  public final Group bookExternalResourceUrlGroup;

  @NonNull
  public final Guideline guidelineVertEnd;

  @NonNull
  public final Guideline guidelineVertStart;

  /**
   * Private, and reached only from bind after all nine lookups have succeeded.
   */
  private FragmentBookExternalResourceBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView bookExternalResource,
      @NonNull ConstraintLayout bookExternalResourceContentDetail,
      @NonNull TextView bookExternalResourceDescription,
      @NonNull View bookExternalResourceDividerDescription,
      @NonNull ImageView bookExternalResourceImage, @NonNull TextView bookExternalResourceName,
      @NonNull TextView bookExternalResourceUrl, @NonNull Group bookExternalResourceUrlGroup,
      @NonNull Guideline guidelineVertEnd, @NonNull Guideline guidelineVertStart) {
    this.rootView = rootView;
    this.bookExternalResource = bookExternalResource;
    this.bookExternalResourceContentDetail = bookExternalResourceContentDetail;
    this.bookExternalResourceDescription = bookExternalResourceDescription;
    this.bookExternalResourceDividerDescription = bookExternalResourceDividerDescription;
    this.bookExternalResourceImage = bookExternalResourceImage;
    this.bookExternalResourceName = bookExternalResourceName;
    this.bookExternalResourceUrl = bookExternalResourceUrl;
    this.bookExternalResourceUrlGroup = bookExternalResourceUrlGroup;
    this.guidelineVertEnd = guidelineVertEnd;
    this.guidelineVertStart = guidelineVertStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookExternalResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root ScrollView gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookExternalResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so root is the ScrollView itself; any attaching follows
    // by hand, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_book_external_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookExternalResourceBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ScrollView fails with
    // ClassCastException before any missing ID could be reported.
    ScrollView bookExternalResource = (ScrollView) rootView;

    int id;

    // Each step records the ID in id before searching; when a lookup returns null, the break
    // leaves id naming that view for the message below, and the steps after it are skipped.
    missingId: {
      id = R.id.book_external_resource_content_detail;
      ConstraintLayout bookExternalResourceContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (bookExternalResourceContentDetail == null) {
        break missingId;
      }

      id = R.id.book_external_resource_description;
      TextView bookExternalResourceDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookExternalResourceDescription == null) {
        break missingId;
      }

      id = R.id.book_external_resource_divider_description;
      View bookExternalResourceDividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookExternalResourceDividerDescription == null) {
        break missingId;
      }

      id = R.id.book_external_resource_image;
      ImageView bookExternalResourceImage = ViewBindings.findChildViewById(rootView, id);
      if (bookExternalResourceImage == null) {
        break missingId;
      }

      id = R.id.book_external_resource_name;
      TextView bookExternalResourceName = ViewBindings.findChildViewById(rootView, id);
      if (bookExternalResourceName == null) {
        break missingId;
      }

      id = R.id.book_external_resource_url;
      TextView bookExternalResourceUrl = ViewBindings.findChildViewById(rootView, id);
      if (bookExternalResourceUrl == null) {
        break missingId;
      }

      id = R.id.book_external_resource_url_group;
      Group bookExternalResourceUrlGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookExternalResourceUrlGroup == null) {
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

      // Reached only if all nine views were found; the same root is passed twice, once as the
      // private root and once as the public field.
      return new FragmentBookExternalResourceBinding((ScrollView) rootView, bookExternalResource,
          bookExternalResourceContentDetail, bookExternalResourceDescription,
          bookExternalResourceDividerDescription, bookExternalResourceImage, bookExternalResourceName,
          bookExternalResourceUrl, bookExternalResourceUrlGroup, guidelineVertEnd, guidelineVertStart);
    }
    // For example, if the URL Group is absent, id still holds
    // R.id.book_external_resource_url_group and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
