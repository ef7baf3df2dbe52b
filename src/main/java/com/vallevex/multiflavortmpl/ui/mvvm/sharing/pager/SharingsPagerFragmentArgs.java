/*
 * Carries the sharings pager screen's one navigation argument, viewTitle, in a private map.
 * fromBundle and fromSavedStateHandle read it in: they reject a key that is present but null, and
 * store an empty string when the key is absent. toBundle and toSavedStateHandle write it back out
 * with the same empty-string fallback. The Builder starts from an empty map or a copy of existing
 * args, and build() copies that map again into the new instance.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SharingsPagerFragmentArgs implements NavArgs {
  /**
   * Only the "viewTitle" key is ever written, and always with a String value, which is what makes
   * the unchecked casts below hold.
   */
  private final HashMap arguments = new HashMap();

  private SharingsPagerFragmentArgs() {
  }

  /**
   * Copies the entries, so later setViewTitle calls on the same Builder do not change args it
   * already built.
   */
  private SharingsPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SharingsPagerFragmentArgs fromBundle(Bundle bundle) {
    SharingsPagerFragmentArgs __result = new SharingsPagerFragmentArgs();
    // The class loader is set before any read so values that need this app's classes can be
    // unmarshalled.
    bundle.setClassLoader(SharingsPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewTitle")) {
      String viewTitle;
      viewTitle = bundle.getString("viewTitle");
      // A key that is present but null is an error, while an absent key falls back to a default
      // below.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewTitle", viewTitle);
    } else {
      // An empty Bundle is therefore accepted and yields args whose getViewTitle() returns ""
      // rather than null.
      __result.arguments.put("viewTitle", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SharingsPagerFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SharingsPagerFragmentArgs __result = new SharingsPagerFragmentArgs();
    if (savedStateHandle.contains("viewTitle")) {
      String viewTitle;
      // This cast is unchecked, so a non-String value stored under this key throws
      // ClassCastException here.
      viewTitle = (String) savedStateHandle.get("viewTitle");
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewTitle", viewTitle);
    } else {
      __result.arguments.put("viewTitle", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getViewTitle() {
    // Returns null only for args built from a no-argument Builder without setViewTitle, because
    // both from* methods always store a value.
    return (String) arguments.get("viewTitle");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Example: args built by new Builder().build() lack the key, so the Bundle gets "" here and a
    // round trip through fromBundle then stores "" instead of no value.
    if (arguments.containsKey("viewTitle")) {
      String viewTitle = (String) arguments.get("viewTitle");
      __result.putString("viewTitle", viewTitle);
    } else {
      __result.putString("viewTitle", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("viewTitle")) {
      String viewTitle = (String) arguments.get("viewTitle");
      __result.set("viewTitle", viewTitle);
    } else {
      __result.set("viewTitle", "");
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
    SharingsPagerFragmentArgs that = (SharingsPagerFragmentArgs) object;
    // Two instances are equal only if both hold the key or both lack it, and their titles also
    // match, with null equal to null.
    if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
      return false;
    }
    if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends only on the title, matching equals. Args with no title hash to 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SharingsPagerFragmentArgs{"
        + "viewTitle=" + getViewTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the given args' map, so editing the builder leaves the original args
     * unchanged.
     */
    public Builder(SharingsPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public SharingsPagerFragmentArgs build() {
      SharingsPagerFragmentArgs result = new SharingsPagerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setViewTitle(@NonNull String viewTitle) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what
      // rejects null.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getViewTitle() {
      // Returns null on a builder made with the no-argument constructor until setViewTitle is
      // called.
      return (String) arguments.get("viewTitle");
    }
  }
}
