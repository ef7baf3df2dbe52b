/*
 * Carries one "url" string argument for a navigation destination and converts it between a Bundle,
 * a SavedStateHandle and this type. Both fromBundle and fromSavedStateHandle put "" when the key
 * is absent and throw when the key is present with a null value, so an instance read from either
 * source holds a non-null url. The Builder either copies an existing instance's map or starts
 * empty, and build copies its map into a new instance. Equality and hashing look only at the url
 * entry.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewOverrideUrlFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "url" is the only key ever stored, and getUrl casts its value
   * back to String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WebViewOverrideUrlFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  private WebViewOverrideUrlFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WebViewOverrideUrlFragmentArgs fromBundle(Bundle bundle) {
    WebViewOverrideUrlFragmentArgs __result = new WebViewOverrideUrlFragmentArgs();
    // Sets the class loader before any read, so values unparcelled from the bundle resolve against
    // this app's classes.
    bundle.setClassLoader(WebViewOverrideUrlFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      // A present key with a null value throws, while an absent key falls through to the ""
      // default; for example, a bundle mapping "url" to null throws, and an empty bundle gives
      // getUrl() == "".
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WebViewOverrideUrlFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WebViewOverrideUrlFragmentArgs __result = new WebViewOverrideUrlFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // The generic get is assigned to String, so a non-String value stored under "url" fails here
      // with a ClassCastException.
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      __result.arguments.put("url", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch runs only for an instance built from an empty Builder, because both readers
    // always store "url"; writing "" keeps the key present in every bundle produced.
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    } else {
      __result.putString("url", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    } else {
      __result.set("url", "");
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
    WebViewOverrideUrlFragmentArgs that = (WebViewOverrideUrlFragmentArgs) object;
    // Key presence is compared apart from the value, so an instance with no url entry never equals
    // one that has one.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31; a missing url adds 0, so an instance from an empty Builder
    // hashes to 31*1+0 = 31.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewOverrideUrlFragmentArgs{"
        + "url=" + getUrl()
        + "}";
  }

  /**
   * Mutable builder; the copying constructor snapshots the original's map, so later setUrl calls
   * leave the original unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WebViewOverrideUrlFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public WebViewOverrideUrlFragmentArgs build() {
      // The private constructor copies the map with putAll, so further setUrl calls on this
      // builder don't change instances already built.
      WebViewOverrideUrlFragmentArgs result = new WebViewOverrideUrlFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setUrl( String url) {
      // Same null rule as the readers, but there is no default here, so the builder's getUrl
      // returns null until setUrl runs.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }
  }
}
