/*
 * Exposes the navigation from the sharings pager to public sharing search as NavDirections that
 * carry only an action id and no arguments.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

public class SharingsPagerFragmentDirections {
  private SharingsPagerFragmentDirections() {
  }

  @NonNull
  public static NavDirections toPublicSharingSearchFragment() {
    return new ActionOnlyNavDirections(R.id.to_publicSharingSearchFragment);
  }
}
