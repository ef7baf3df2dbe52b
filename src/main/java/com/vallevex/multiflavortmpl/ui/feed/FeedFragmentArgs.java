/*
 * Carries a single String argument, viewTitle, between navigation destinations and converts it to
 * and from a Bundle or a SavedStateHandle. Values live in a raw HashMap keyed by argument name:
 * fromBundle and fromSavedStateHandle fill it, getViewTitle reads it, and toBundle or
 * toSavedStateHandle write it back out. A missing key becomes the empty string, while a key that
 * is present with a null value is rejected with IllegalArgumentException. The nested Builder
 * copies the same map so callers can change the title and build a new instance.
 */
package com.vallevex.multiflavortmpl.ui.feed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedFragmentArgs implements NavArgs {
  /**
   * The factories always put "viewTitle" here, but an instance built from an empty Builder has no
   * entry, so getViewTitle then returns null.
   */
  private final HashMap arguments = new HashMap();

  private FeedFragmentArgs() {
  }

  private FeedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeedFragmentArgs __result = new FeedFragmentArgs();
    // Setting the class loader lets the bundle unparcel its values with this app's classes before
    // any key is read.
    bundle.setClassLoader(FeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewTitle")) {
      String viewTitle;
      viewTitle = bundle.getString("viewTitle");
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewTitle", viewTitle);
    } else {
      // An absent key defaults to "", so a destination opened without arguments still gets a
      // non-null title.
      __result.arguments.put("viewTitle", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FeedFragmentArgs __result = new FeedFragmentArgs();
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
  @NonNull
  public String getViewTitle() {
    return (String) arguments.get("viewTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers an instance built from an empty Builder, writing "" so the resulting
    // bundle always holds the key.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FeedFragmentArgs that = (FeedFragmentArgs) object;
    if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
      return false;
    }
    // Titles are compared with equals, and two null titles count as equal; hashCode below uses the
    // same value, so equal instances hash alike.
    if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "FeedFragmentArgs{"
        + "viewTitle=" + getViewTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies every entry of an existing instance, so only the arguments being changed need
     * setting.
     */
    public Builder(@NonNull FeedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FeedFragmentArgs build() {
      FeedFragmentArgs result = new FeedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setViewTitle(@NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }
  }
}
