/*
 * Gives the signatories bottom sheet a single navigation action, which forwards to the library
 * graph's global action toward the library screen and carries no arguments.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail;

import androidx.annotation.NonNull;

import com.vallevex.multiflavortmpl.LibraryNavGraphDirections;

public class SignatoriesModalBottomSheetFragmentDirections {
  private SignatoriesModalBottomSheetFragmentDirections() {
  }

  @NonNull
  public static LibraryNavGraphDirections.ActionGlobalLibraryFragment actionGlobalLibraryFragment(
      ) {
    return LibraryNavGraphDirections.actionGlobalLibraryFragment();
  }
}
