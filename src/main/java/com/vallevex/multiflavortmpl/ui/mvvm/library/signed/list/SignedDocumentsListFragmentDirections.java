/*
 * Builds the navigation actions that leave the signed documents list: a detail action carrying an
 * optional document UUID, and the library graph's global action back to the library screen. The
 * detail action starts without arguments and is filled through its chained setter. When the
 * navigation framework reads it, it reports its action id and a Bundle under the same key that
 * SignedDocumentDetailFragmentArgs.fromBundle reads.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.list;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.LibraryNavGraphDirections;
import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

public class SignedDocumentsListFragmentDirections {
  private SignedDocumentsListFragmentDirections() {
  }

  @NonNull
  public static ToSignedDocumentsDetailFragment toSignedDocumentsDetailFragment() {
    // Returned with no argument set; getArguments still writes the key, mapped to null.
    return new ToSignedDocumentsDetailFragment();
  }

  @NonNull
  public static LibraryNavGraphDirections.ActionGlobalLibraryFragment actionGlobalLibraryFragment(
      ) {
    return LibraryNavGraphDirections.actionGlobalLibraryFragment();
  }

  public static class ToSignedDocumentsDetailFragment implements NavDirections {
    /**
     * A missing key and a key set to null give the same Bundle, but equals tells them apart.
     */
    private final HashMap arguments = new HashMap();

    private ToSignedDocumentsDetailFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToSignedDocumentsDetailFragment setSignedDocumentUuid(@Nullable String signedDocumentUuid) {
      // Returns this so calls can chain, e.g.
      // toSignedDocumentsDetailFragment().setSignedDocumentUuid(uuid).
      this.arguments.put("signed_document.uuid", signedDocumentUuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A new Bundle is built on each call, so changing it does not alter this action's stored
      // arguments.
      if (arguments.containsKey("signed_document.uuid")) {
        String signedDocumentUuid = (String) arguments.get("signed_document.uuid");
        __result.putString("signed_document.uuid", signedDocumentUuid);
      } else {
        __result.putString("signed_document.uuid", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_signedDocumentsDetailFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSignedDocumentUuid() {
      return (String) arguments.get("signed_document.uuid");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToSignedDocumentsDetailFragment that = (ToSignedDocumentsDetailFragment) object;
      if (arguments.containsKey("signed_document.uuid") != that.arguments.containsKey("signed_document.uuid")) {
        return false;
      }
      if (getSignedDocumentUuid() != null ? !getSignedDocumentUuid().equals(that.getSignedDocumentUuid()) : that.getSignedDocumentUuid() != null) {
        return false;
      }
      // The action id is compared too, though every instance of this class returns the same
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSignedDocumentUuid() != null ? getSignedDocumentUuid().hashCode() : 0);
      // Example: with a null UUID the hash is 31 * (31 * 1 + 0) + id, which is 961 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSignedDocumentsDetailFragment(actionId=" + getActionId() + "){"
          + "signedDocumentUuid=" + getSignedDocumentUuid()
          + "}";
    }
  }
}
