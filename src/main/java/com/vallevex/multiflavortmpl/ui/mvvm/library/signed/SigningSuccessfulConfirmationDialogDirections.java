/*
 * Exposes the global navigation action to the library fragment for use from the signing
 * confirmation dialog, by forwarding to LibraryNavGraphDirections. The private constructor leaves
 * only the static method.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed;

import com.vallevex.multiflavortmpl.LibraryNavGraphDirections;

public class SigningSuccessfulConfirmationDialogDirections {
  private SigningSuccessfulConfirmationDialogDirections() {
  }

  public static LibraryNavGraphDirections.ActionGlobalLibraryFragment actionGlobalLibraryFragment(
      ) {
    return LibraryNavGraphDirections.actionGlobalLibraryFragment();
  }
}
