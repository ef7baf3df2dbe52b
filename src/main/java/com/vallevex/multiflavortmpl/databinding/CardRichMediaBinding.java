/*
 * Wraps the card_rich_media layout, which consists of a single ImageView, so the root and
 * richMedia are the same object. inflate builds that view and passes it to bind, which only checks
 * for null and casts.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;

public final class CardRichMediaBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView richMedia;

  private CardRichMediaBinding(@NonNull ImageView rootView, @NonNull ImageView richMedia) {
    this.rootView = rootView;
    this.richMedia = richMedia;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRichMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRichMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_rich_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRichMediaBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is what rejects a null view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here.
    ImageView richMedia = (ImageView) rootView;

    return new CardRichMediaBinding((ImageView) rootView, richMedia);
  }
}
