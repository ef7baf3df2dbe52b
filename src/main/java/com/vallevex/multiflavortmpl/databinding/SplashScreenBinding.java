/*
 * Binds the splash-screen layout, whose root ConstraintLayout is also exposed as the splashScreen
 * field, so the one view is reachable through both getRoot and that field. Inflating ends in bind,
 * which only checks for null and casts; it performs no child lookups.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallevex.multiflavortmpl.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both are assigned from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout splashScreen;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splashScreen) {
    this.rootView = rootView;
    this.splashScreen = splashScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the splash-screen view, so no findChildViewById lookup is needed and no
    // missing-id error can occur.
    ConstraintLayout splashScreen = (ConstraintLayout) rootView;

    return new SplashScreenBinding((ConstraintLayout) rootView, splashScreen);
  }
}
