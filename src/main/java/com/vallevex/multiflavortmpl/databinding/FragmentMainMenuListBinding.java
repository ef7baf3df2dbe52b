/*
 * Holds the views of the main menu list layout: a LinearLayout root, a progress bar, a recycler
 * view, an image view, and the binding of an included footer layout. inflate inflates the layout
 * and passes the root to bind. bind looks up each child by id in a fixed order and stops at the
 * first missing one, throwing with its name. The footer is the one child not kept as a raw view:
 * bind passes it straight to MainMenuFooterBinding, and menuFooter exposes that binding.
 */
package com.vallevex.multiflavortmpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallevex.multiflavortmpl.R;

/**
 * View binding for R.layout.fragment_main_menu_list, written by hand like the generated ones.
 */
public final class FragmentMainMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainMenuFooterBinding menuFooter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingsPoweredByImageView;

  /**
   * Private, so a binding is only built by bind after every required view is found.
   */
  private FragmentMainMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull MainMenuFooterBinding menuFooter, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ImageView settingsPoweredByImageView) {
    this.rootView = rootView;
    this.menuFooter = menuFooter;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.settingsPoweredByImageView = settingsPoweredByImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when attachToParent is false; the attach
    // happens below by hand.
    View root = inflater.inflate(R.layout.fragment_main_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.menu_footer;
      // Found as a plain View because only the footer's own binding class knows its type and
      // children.
      View menuFooter = ViewBindings.findChildViewById(rootView, id);
      if (menuFooter == null) {
        break missingId;
      }
      // Bound at once, before the later lookups here, so the footer's own binding work runs even
      // if a view further down turns out to be missing.
      MainMenuFooterBinding binding_menuFooter = MainMenuFooterBinding.bind(menuFooter);

      // id is moved on before each lookup; if the footer is present but progress_bar is not, the
      // message names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.settings_powered_by_image_view;
      ImageView settingsPoweredByImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsPoweredByImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentMainMenuListBinding((LinearLayout) rootView, binding_menuFooter,
          progressBar, recyclerView, settingsPoweredByImageView);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
