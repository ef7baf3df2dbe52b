/*
 * Lists the navigation actions that leave the signed document detail screen: one to the
 * signatories bottom sheet with no arguments, and the library graph's global action.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.LibraryNavGraphDirections;
import com.vallevex.multiflavortmpl.R;

public class SignedDocumentDetailFragmentDirections {
  private SignedDocumentDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections toSignatoriesBottomSheetFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.to_signatoriesBottomSheetFragment);
  }

  @NonNull
  public static LibraryNavGraphDirections.ActionGlobalLibraryFragment actionGlobalLibraryFragment(
      ) {
    return LibraryNavGraphDirections.actionGlobalLibraryFragment();
  }
}
