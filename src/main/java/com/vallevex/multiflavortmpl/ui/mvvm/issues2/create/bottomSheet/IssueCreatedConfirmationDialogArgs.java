/*
 * Holds the single optional postedIssue argument, an IssueV2, for a confirmation dialog and moves
 * it between a private map and a Bundle or SavedStateHandle for androidx Navigation. Each read and
 * write picks the Parcelable or Serializable path by checking at run time which of those
 * interfaces the IssueV2 class implements, and throws UnsupportedOperationException when it
 * implements neither. The two factories always store the key, as null when it is absent, while a
 * Builder-built instance holds it only after setPostedIssue is called.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.vallevex.multiflavortmpl.domain.entities.IssueV2;

import java.io.Serializable;
import java.util.HashMap;

public class IssueCreatedConfirmationDialogArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private IssueCreatedConfirmationDialogArgs() {
  }

  private IssueCreatedConfirmationDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static IssueCreatedConfirmationDialogArgs fromBundle(Bundle bundle) {
    IssueCreatedConfirmationDialogArgs __result = new IssueCreatedConfirmationDialogArgs();
    // Set before reading so a parcelled IssueV2 is resolved with this app's class loader.
    bundle.setClassLoader(IssueCreatedConfirmationDialogArgs.class.getClassLoader());
    if (bundle.containsKey("postedIssue")) {
      IssueV2 postedIssue;
      // The check is on the class, not the stored value, so it gives the same answer on every
      // call; bundle.get returns whatever Parcelable or Serializable object was stored and the
      // cast narrows it to IssueV2.
      if (Parcelable.class.isAssignableFrom(IssueV2.class) || Serializable.class.isAssignableFrom(IssueV2.class)) {
        postedIssue = (IssueV2) bundle.get("postedIssue");
      } else {
        throw new UnsupportedOperationException(IssueV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("postedIssue", postedIssue);
    }
    else {
      __result.arguments.put("postedIssue", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static IssueCreatedConfirmationDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IssueCreatedConfirmationDialogArgs __result = new IssueCreatedConfirmationDialogArgs();
    if (savedStateHandle.contains("postedIssue")) {
      IssueV2 postedIssue;
      // The stored object is assigned as an IssueV2 without the interface check fromBundle makes.
      postedIssue = savedStateHandle.get("postedIssue");
      __result.arguments.put("postedIssue", postedIssue);
    }
    else {
      __result.arguments.put("postedIssue", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public IssueV2 getPostedIssue() {
    return (IssueV2) arguments.get("postedIssue");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("postedIssue")) {
      IssueV2 postedIssue = (IssueV2) arguments.get("postedIssue");
      // A null value takes this branch whatever IssueV2 implements, because
      // Parcelable.class.cast(null) yields null and putParcelable stores a null entry; a non-null
      // value goes to putSerializable only when IssueV2 is Serializable but not Parcelable.
      if (Parcelable.class.isAssignableFrom(IssueV2.class) || postedIssue == null) {
        __result.putParcelable("postedIssue", (Parcelable) Parcelable.class.cast(postedIssue));
      } else if (Serializable.class.isAssignableFrom(IssueV2.class)) {
        __result.putSerializable("postedIssue", (Serializable) Serializable.class.cast(postedIssue));
      } else {
        throw new UnsupportedOperationException(IssueV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // An absent key is still written, as null, so fromBundle later sees the key as present with
      // a null value.
      __result.putSerializable("postedIssue", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("postedIssue")) {
      IssueV2 postedIssue = (IssueV2) arguments.get("postedIssue");
      // Same dispatch as toBundle; set accepts either type, so the casts here only pick which
      // interface the value is checked against.
      if (Parcelable.class.isAssignableFrom(IssueV2.class) || postedIssue == null) {
        __result.set("postedIssue", (Parcelable) Parcelable.class.cast(postedIssue));
      } else if (Serializable.class.isAssignableFrom(IssueV2.class)) {
        __result.set("postedIssue", (Serializable) Serializable.class.cast(postedIssue));
      } else {
        throw new UnsupportedOperationException(IssueV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __result.set("postedIssue", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IssueCreatedConfirmationDialogArgs that = (IssueCreatedConfirmationDialogArgs) object;
    // Presence is compared before value, so an unset Builder field and an explicit null are not
    // equal.
    if (arguments.containsKey("postedIssue") != that.arguments.containsKey("postedIssue")) {
      return false;
    }
    if (getPostedIssue() != null ? !getPostedIssue().equals(that.getPostedIssue()) : that.getPostedIssue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null issue the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getPostedIssue() != null ? getPostedIssue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IssueCreatedConfirmationDialogArgs{"
        + "postedIssue=" + getPostedIssue()
        + "}";
  }

  /**
   * Staging map for building the argument in code; setPostedIssue accepts null and returns the
   * builder for chaining, and build copies the entries into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(IssueCreatedConfirmationDialogArgs original) {
      // Copies the other instance's entries, including an explicit null, so the presence state
      // carries over.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public IssueCreatedConfirmationDialogArgs build() {
      IssueCreatedConfirmationDialogArgs result = new IssueCreatedConfirmationDialogArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPostedIssue(@Nullable IssueV2 postedIssue) {
      this.arguments.put("postedIssue", postedIssue);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public IssueV2 getPostedIssue() {
      return (IssueV2) arguments.get("postedIssue");
    }
  }
}
