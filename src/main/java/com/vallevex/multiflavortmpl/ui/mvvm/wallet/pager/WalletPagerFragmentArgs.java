/*
 * Converts the wallet pager screen's single viewTitle string between a Bundle or SavedStateHandle
 * and a typed object. fromBundle and fromSavedStateHandle reject a key that is present but null,
 * and default a missing key to an empty string. toBundle and toSavedStateHandle write the value
 * back with the same default. Builder fills or copies the same key map, and build() hands it to
 * the private constructor; no method changes an instance after it is returned.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WalletPagerFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and holds at most the viewTitle entry, which is absent only for an
   * instance built from a Builder whose setViewTitle was never called.
   */
  private final HashMap arguments = new HashMap();

  private WalletPagerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WalletPagerFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder calls do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalletPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletPagerFragmentArgs __result = new WalletPagerFragmentArgs();
    // Set before any read so the bundle can unparcel its contents with this app's classes.
    bundle.setClassLoader(WalletPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewTitle")) {
      String viewTitle;
      viewTitle = bundle.getString("viewTitle");
      // A key that is present but holds null throws; only a missing key gets the empty default.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewTitle", viewTitle);
    } else {
      __result.arguments.put("viewTitle", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WalletPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WalletPagerFragmentArgs __result = new WalletPagerFragmentArgs();
    // Same rules as fromBundle: a present null throws and a missing key gets the empty string.
    if (savedStateHandle.contains("viewTitle")) {
      String viewTitle;
      viewTitle = savedStateHandle.get("viewTitle");
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewTitle", viewTitle);
    } else {
      __result.arguments.put("viewTitle", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  @NonNull
  public String getViewTitle() {
    // Returns null only for an instance from a Builder that never had a title set.
    return (String) arguments.get("viewTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key is written as an empty string, matching the read default, so
    // fromBundle(toBundle()) gives an equal instance whenever the key is present.
    if (arguments.containsKey("viewTitle")) {
      String viewTitle = (String) arguments.get("viewTitle");
      __result.putString("viewTitle", viewTitle);
    } else {
      __result.putString("viewTitle", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WalletPagerFragmentArgs that = (WalletPagerFragmentArgs) object;
    // Instances differ if only one has the key, before the values are compared.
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
    // Only the value feeds the hash; a missing title gives 31*1 + 0 = 31.
    result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalletPagerFragmentArgs{"
        + "viewTitle=" + getViewTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WalletPagerFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so one value can be replaced without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WalletPagerFragmentArgs build() {
      WalletPagerFragmentArgs result = new WalletPagerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setViewTitle(@NonNull String viewTitle) {
      // Backs up @NonNull for callers, such as plain Java code, that ignore the annotation.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }
  }
}
