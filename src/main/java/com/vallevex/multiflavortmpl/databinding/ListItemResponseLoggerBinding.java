/*
 * Binds the list_item_response_logger layout, a ConstraintLayout root with seven required
 * TextViews. Each inflate overload inflates that layout, optionally adds it to a parent, and hands
 * it to bind. bind looks up the seven ids in a fixed order and either builds the binding through
 * the private constructor or throws a NullPointerException naming the first id it could not find.
 * The binding holds only view references; it sets no text.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

public final class ListItemResponseLoggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two fields are found by camelCase ids, requestMethod and requestUrl, while the other five use
   * snake_case ids such as request_time_stamp; renaming an id in the layout needs the matching
   * R.id change in bind.
   */
  @NonNull
  public final TextView requestMethod;

  @NonNull
  public final TextView requestTimeStamp;

  @NonNull
  public final TextView requestUrl;

  @NonNull
  public final TextView response;

  @NonNull
  public final TextView responseCode;

  @NonNull
  public final TextView responseTime;

  @NonNull
  public final TextView responseTitle;

  /**
   * Private and unchecked; bind is the only caller and supplies all seven views non-null, in field
   * order.
   */
  private ListItemResponseLoggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requestMethod, @NonNull TextView requestTimeStamp,
      @NonNull TextView requestUrl, @NonNull TextView response, @NonNull TextView responseCode,
      @NonNull TextView responseTime, @NonNull TextView responseTitle) {
    this.rootView = rootView;
    this.requestMethod = requestMethod;
    this.requestTimeStamp = requestTimeStamp;
    this.requestUrl = requestUrl;
    this.response = response;
    this.responseCode = responseCode;
    this.responseTime = responseTime;
    this.responseTitle = responseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemResponseLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemResponseLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the item, not parent, is returned; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_response_logger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemResponseLoggerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if only response_code and response_title are absent, the break
      // comes at the fifth lookup with id set to R.id.response_code, and response_title is never
      // searched.
      id = R.id.requestMethod;
      TextView requestMethod = ViewBindings.findChildViewById(rootView, id);
      if (requestMethod == null) {
        break missingId;
      }

      id = R.id.request_time_stamp;
      TextView requestTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (requestTimeStamp == null) {
        break missingId;
      }

      id = R.id.requestUrl;
      TextView requestUrl = ViewBindings.findChildViewById(rootView, id);
      if (requestUrl == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.response_code;
      TextView responseCode = ViewBindings.findChildViewById(rootView, id);
      if (responseCode == null) {
        break missingId;
      }

      id = R.id.response_time;
      TextView responseTime = ViewBindings.findChildViewById(rootView, id);
      if (responseTime == null) {
        break missingId;
      }

      id = R.id.response_title;
      TextView responseTitle = ViewBindings.findChildViewById(rootView, id);
      if (responseTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups pass, so a wrong root type
      // surfaces as ClassCastException.
      return new ListItemResponseLoggerBinding((ConstraintLayout) rootView, requestMethod,
          requestTimeStamp, requestUrl, response, responseCode, responseTime, responseTitle);
    }
    // Converts the missing id into its resource name, such as
    // "com.vallevex.multiflavortmpl:id/response_code", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
