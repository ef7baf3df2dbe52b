/*
 * Holds the detail screen's navigation arguments, a single optional string under
 * "signed_document.uuid", in a raw map. Instances come from a Bundle, from a SavedStateHandle or
 * from Builder, and convert back to either form. Both converters write the key even when no value
 * exists, storing null. equals compares both the value and whether the key is present, while
 * hashCode uses only the value.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.signed.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignedDocumentDetailFragmentArgs implements NavArgs {
  /**
   * Key presence counts on its own in equals: a key mapped to null is not the same as a missing
   * key.
   */
  private final HashMap arguments = new HashMap();

  private SignedDocumentDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SignedDocumentDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that made this instance do
    // not reach it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignedDocumentDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignedDocumentDetailFragmentArgs __result = new SignedDocumentDetailFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its values with this
    // app's classes.
    bundle.setClassLoader(SignedDocumentDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("signed_document.uuid")) {
      String signedDocumentUuid;
      signedDocumentUuid = bundle.getString("signed_document.uuid");
      __result.arguments.put("signed_document.uuid", signedDocumentUuid);
    } else {
      // A missing key is stored as null rather than left out, so getSignedDocumentUuid returns
      // null and equals sees the key as present.
      __result.arguments.put("signed_document.uuid", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignedDocumentDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SignedDocumentDetailFragmentArgs __result = new SignedDocumentDetailFragmentArgs();
    // This uses the same key string as the Bundle path, so the argument round-trips between a
    // Bundle and a SavedStateHandle unchanged.
    if (savedStateHandle.contains("signed_document.uuid")) {
      String signedDocumentUuid;
      signedDocumentUuid = savedStateHandle.get("signed_document.uuid");
      __result.arguments.put("signed_document.uuid", signedDocumentUuid);
    } else {
      __result.arguments.put("signed_document.uuid", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getSignedDocumentUuid() {
    // Returns null both when the argument was never supplied and when it was supplied as null.
    return (String) arguments.get("signed_document.uuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("signed_document.uuid")) {
      String signedDocumentUuid = (String) arguments.get("signed_document.uuid");
      __result.putString("signed_document.uuid", signedDocumentUuid);
    } else {
      // This branch runs only for an instance from a Builder whose setter was never called; the
      // output still contains the key, mapped to null.
      __result.putString("signed_document.uuid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("signed_document.uuid")) {
      String signedDocumentUuid = (String) arguments.get("signed_document.uuid");
      __result.set("signed_document.uuid", signedDocumentUuid);
    } else {
      __result.set("signed_document.uuid", null);
    }
    return __result;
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
    SignedDocumentDetailFragmentArgs that = (SignedDocumentDetailFragmentArgs) object;
    // Example: an instance from an empty Builder (no key) and one from an empty Bundle (key mapped
    // to null) both report a null UUID, yet they are not equal here.
    if (arguments.containsKey("signed_document.uuid") != that.arguments.containsKey("signed_document.uuid")) {
      return false;
    }
    return getSignedDocumentUuid() != null ? getSignedDocumentUuid().equals(that.getSignedDocumentUuid()) : that.getSignedDocumentUuid() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31, so a null UUID gives 31 * 1 + 0 = 31; key presence is not
    // hashed.
    result = 31 * result + (getSignedDocumentUuid() != null ? getSignedDocumentUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignedDocumentDetailFragmentArgs{"
        + "signedDocumentUuid=" + getSignedDocumentUuid()
        + "}";
  }

  /**
   * The copying constructor starts from an existing instance's entries, and the empty one starts
   * with no entries at all, so build() without a setter call yields an instance with no key.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SignedDocumentDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SignedDocumentDetailFragmentArgs build() {
      return new SignedDocumentDetailFragmentArgs(arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSignedDocumentUuid(@Nullable String signedDocumentUuid) {
      // Even null is stored as an explicit entry, which equals treats differently from never
      // calling this setter.
      this.arguments.put("signed_document.uuid", signedDocumentUuid);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSignedDocumentUuid() {
      return (String) arguments.get("signed_document.uuid");
    }
  }
}
