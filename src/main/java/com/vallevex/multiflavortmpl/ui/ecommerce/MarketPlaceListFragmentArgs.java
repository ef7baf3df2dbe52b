/*
 * Holds the marketplace list screen's one navigation argument, a view title string, in a map, and
 * converts it to and from Bundle and SavedStateHandle form. A missing title becomes the empty
 * string on every read and write path, while an explicit null is rejected with
 * IllegalArgumentException. The Builder copies or sets the map before producing an args object,
 * which offers no setters. equals and hashCode look only at the title.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MarketPlaceListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. After fromBundle or fromSavedStateHandle it always holds
   * "viewTitle", but a Builder on which setViewTitle was never called yields an empty map.
   */
  private final HashMap arguments = new HashMap();

  private MarketPlaceListFragmentArgs() {
  }

  private MarketPlaceListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MarketPlaceListFragmentArgs fromBundle(Bundle bundle) {
    MarketPlaceListFragmentArgs __result = new MarketPlaceListFragmentArgs();
    // Points unparceling at this class's loader before any entry is read.
    bundle.setClassLoader(MarketPlaceListFragmentArgs.class.getClassLoader());
    // A present key holding null throws, while an absent key falls back to "". For example, an
    // empty Bundle gives getViewTitle() equal to "".
    if (bundle.containsKey("viewTitle")) {
      String viewTitle;
      viewTitle = bundle.getString("viewTitle");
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
  public static MarketPlaceListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MarketPlaceListFragmentArgs __result = new MarketPlaceListFragmentArgs();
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

  @SuppressWarnings("unchecked")
  public String getViewTitle() {
    // Returns null for an args object built without setViewTitle, because its map then has no
    // entry.
    return (String) arguments.get("viewTitle");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An args object without the entry still writes "", so the Bundle always carries the key.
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
    MarketPlaceListFragmentArgs that = (MarketPlaceListFragmentArgs) object;
    // An args object with no entry and one holding "" are unequal here, even though toBundle
    // writes both as "".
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
    // Starting from 1: a null title gives 31, and a title whose hash is h gives 31 + h.
    result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MarketPlaceListFragmentArgs{"
        + "viewTitle=" + getViewTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the entries of an existing args object, so changes made through this Builder leave
     * the original untouched.
     */
    public Builder(MarketPlaceListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public MarketPlaceListFragmentArgs build() {
      // The private constructor copies the map with putAll, so later setters on this Builder do
      // not affect objects already built.
      MarketPlaceListFragmentArgs result = new MarketPlaceListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MarketPlaceListFragmentArgs.Builder setViewTitle(@NonNull String viewTitle) {
      // @NonNull is only an annotation, and this check enforces it at run time.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }
  }
}
