/*
 * Holds the three navigation arguments of PrintableWebViewFragment (webviewTitle, url,
 * requestAgreement) in a map. It converts them to and from a Bundle or a SavedStateHandle. The two
 * fromX factories and the three-argument Builder constructor reject a missing key or a null
 * string, so objects built through them always hold all three keys. toBundle and
 * toSavedStateHandle write back only the keys present. A Builder copies an existing instance or
 * starts from three values, and build hands its map to a new instance.
 */
package com.vallevex.multiflavortmpl.utils.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrintableWebViewFragmentArgs implements NavArgs {
  /**
   * Keyed by the same strings as the Bundle, so conversion in both directions needs no renaming.
   * The map is raw, so the getters cast each value.
   */
  private final HashMap arguments = new HashMap();

  private PrintableWebViewFragmentArgs() {
  }

  private PrintableWebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PrintableWebViewFragmentArgs fromBundle(Bundle bundle) {
    PrintableWebViewFragmentArgs __result = new PrintableWebViewFragmentArgs();
    // The bundle's class loader is set to this class's loader before any value is read from it.
    bundle.setClassLoader(PrintableWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("webviewTitle")) {
      String webviewTitle;
      webviewTitle = bundle.getString("webviewTitle");
      // A key present with a null value counts as an error, the same as a missing key.
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webviewTitle", webviewTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"webviewTitle\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("requestAgreement")) {
      boolean requestAgreement;
      // getBoolean needs the key to exist to mean anything, which is why absence throws instead of
      // defaulting to false.
      requestAgreement = bundle.getBoolean("requestAgreement");
      __result.arguments.put("requestAgreement", requestAgreement);
    } else {
      throw new IllegalArgumentException("Required argument \"requestAgreement\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PrintableWebViewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    PrintableWebViewFragmentArgs __result = new PrintableWebViewFragmentArgs();
    // Applies the same rules as fromBundle to a SavedStateHandle: all three keys are required, and
    // both strings must be non-null.
    if (savedStateHandle.contains("webviewTitle")) {
      String webviewTitle;
      webviewTitle = savedStateHandle.get("webviewTitle");
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("webviewTitle", webviewTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"webviewTitle\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("requestAgreement")) {
      boolean requestAgreement;
      // The stored value is unboxed into a boolean here.
      requestAgreement = savedStateHandle.get("requestAgreement");
      __result.arguments.put("requestAgreement", requestAgreement);
    } else {
      throw new IllegalArgumentException("Required argument \"requestAgreement\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getWebviewTitle() {
    return (String) arguments.get("webviewTitle");
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getRequestAgreement() {
    // The cast unboxes the stored Boolean, so it relies on the requestAgreement key being present,
    // which every factory-built instance guarantees.
    return (boolean) arguments.get("requestAgreement");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that exist. A Builder started from an instance missing a key would produce
    // a Bundle that fromBundle rejects.
    if (arguments.containsKey("webviewTitle")) {
      String webviewTitle = (String) arguments.get("webviewTitle");
      __result.putString("webviewTitle", webviewTitle);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("requestAgreement")) {
      boolean requestAgreement = (boolean) arguments.get("requestAgreement");
      __result.putBoolean("requestAgreement", requestAgreement);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("webviewTitle")) {
      String webviewTitle = (String) arguments.get("webviewTitle");
      __result.set("webviewTitle", webviewTitle);
    }
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("requestAgreement")) {
      boolean requestAgreement = (boolean) arguments.get("requestAgreement");
      __result.set("requestAgreement", requestAgreement);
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
    PrintableWebViewFragmentArgs that = (PrintableWebViewFragmentArgs) object;
    // Two objects are equal only if, for each key, both have it or both lack it and the values
    // match. Null strings compare equal to each other.
    if (arguments.containsKey("webviewTitle") != that.arguments.containsKey("webviewTitle")) {
      return false;
    }
    if (getWebviewTitle() != null ? !getWebviewTitle().equals(that.getWebviewTitle()) : that.getWebviewTitle() != null) {
      return false;
    }
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("requestAgreement") != that.arguments.containsKey("requestAgreement")) {
      return false;
    }
    // Booleans compare by value, so no null check is needed once both presence checks have passed.
    if (getRequestAgreement() != that.getRequestAgreement()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier hash over title, url and flag. For example, title "T" (84), url "u" (117)
    // and true give 31·1+84=115, then 31·115+117=3682, then 31·3682+1=114143.
    int result = 1;
    result = 31 * result + (getWebviewTitle() != null ? getWebviewTitle().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getRequestAgreement() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrintableWebViewFragmentArgs{"
        + "webviewTitle=" + getWebviewTitle()
        + ", url=" + getUrl()
        + ", requestAgreement=" + getRequestAgreement()
        + "}";
  }

  /**
   * Mutable counterpart for building or editing arguments. Its setters apply the same non-null
   * rules as the factories.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later setter calls do not change the original instance.
     */
    public Builder(PrintableWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks title before url and stores each as it goes. A null url therefore throws after the
     * title is already in this builder's map.
     */
    public Builder(String webviewTitle, String url, boolean requestAgreement) {
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewTitle", webviewTitle);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
        this.arguments.put("requestAgreement", requestAgreement);
    }

    public PrintableWebViewFragmentArgs build() {
      // The private constructor copies this map, so the built instance stays unchanged if the
      // builder is modified afterwards.
      PrintableWebViewFragmentArgs result = new PrintableWebViewFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null just as the factories do, which keeps built instances loadable by fromBundle.
     */
    public Builder setWebviewTitle(String webviewTitle) {
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewTitle", webviewTitle);
      return this;
    }

    public Builder setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    public Builder setRequestAgreement(boolean requestAgreement) {
      this.arguments.put("requestAgreement", requestAgreement);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getWebviewTitle() {
      return (String) arguments.get("webviewTitle");
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getRequestAgreement() {
      // Unboxes the stored value, which is always present for builders made with either
      // constructor from a factory-built instance.
      return (boolean) arguments.get("requestAgreement");
    }
  }
}
