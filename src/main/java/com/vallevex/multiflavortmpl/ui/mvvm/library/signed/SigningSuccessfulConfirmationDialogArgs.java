/*
 * Holds the single navigation argument signedAtDate, a long, in a HashMap and converts it to and
 * from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle fall back to 0 when
 * the key is missing, so instances made by them always contain the key. Builder can produce an
 * instance without the key. equals, hashCode and toString all read the value through
 * getSignedAtDate.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SigningSuccessfulConfirmationDialogArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Values are stored as boxed Long, which the getters unbox with
   * a cast.
   */
  private final HashMap arguments = new HashMap();

  private SigningSuccessfulConfirmationDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private SigningSuccessfulConfirmationDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SigningSuccessfulConfirmationDialogArgs fromBundle(Bundle bundle) {
    SigningSuccessfulConfirmationDialogArgs __result = new SigningSuccessfulConfirmationDialogArgs();
    bundle.setClassLoader(SigningSuccessfulConfirmationDialogArgs.class.getClassLoader());
    if (bundle.containsKey("signedAtDate")) {
      long signedAtDate;
      signedAtDate = bundle.getLong("signedAtDate");
      __result.arguments.put("signedAtDate", signedAtDate);
    } else {
      // A missing key defaults to 0L. For example, fromBundle(new Bundle()).getSignedAtDate()
      // returns 0.
      __result.arguments.put("signedAtDate", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SigningSuccessfulConfirmationDialogArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SigningSuccessfulConfirmationDialogArgs __result = new SigningSuccessfulConfirmationDialogArgs();
    if (savedStateHandle.contains("signedAtDate")) {
      long signedAtDate;
      // Unboxes the stored value, so a key that is present but holds null throws
      // NullPointerException here.
      signedAtDate = savedStateHandle.get("signedAtDate");
      __result.arguments.put("signedAtDate", signedAtDate);
    } else {
      __result.arguments.put("signedAtDate", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getSignedAtDate() {
    // Throws NullPointerException if the key is absent. That can happen only for an instance built
    // by Builder without a call to setSignedAtDate.
    return (long) arguments.get("signedAtDate");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes 0 when the key is absent, so the resulting bundle always carries the key, and a later
    // fromBundle reads it back as 0.
    if (arguments.containsKey("signedAtDate")) {
      long signedAtDate;
      signedAtDate = (long) arguments.get("signedAtDate");
      __result.putLong("signedAtDate", signedAtDate);
    } else {
      __result.putLong("signedAtDate", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("signedAtDate")) {
      long signedAtDate;
      signedAtDate = (long) arguments.get("signedAtDate");
      __result.set("signedAtDate", signedAtDate);
    } else {
      __result.set("signedAtDate", 0L);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SigningSuccessfulConfirmationDialogArgs that = (SigningSuccessfulConfirmationDialogArgs) object;
    // Key presence must match before values are compared.
    if (arguments.containsKey("signedAtDate") != that.arguments.containsKey("signedAtDate")) {
      return false;
    }
    if (getSignedAtDate() != that.getSignedAtDate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into an int the same way Long.hashCode does. For example, a value of
    // 1 gives 31*1 + (1 ^ 0) = 32.
    result = 31 * result + (int)(getSignedAtDate() ^ (getSignedAtDate() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "SigningSuccessfulConfirmationDialogArgs{"
        + "signedAtDate=" + getSignedAtDate()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SigningSuccessfulConfirmationDialogArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public SigningSuccessfulConfirmationDialogArgs build() {
      // The constructor copies the map with putAll, so setter calls made on the Builder after
      // build do not change instances already built.
      SigningSuccessfulConfirmationDialogArgs result = new SigningSuccessfulConfirmationDialogArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setSignedAtDate(long signedAtDate) {
      this.arguments.put("signedAtDate", signedAtDate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getSignedAtDate() {
      // Throws NullPointerException if setSignedAtDate has not been called and the Builder was not
      // copied from an instance.
      return (long) arguments.get("signedAtDate");
    }
  }
}
