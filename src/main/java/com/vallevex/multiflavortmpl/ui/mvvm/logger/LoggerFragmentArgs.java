/*
 * Carries one navigation argument, a non-null title string, between the logger fragment and the
 * Bundle or SavedStateHandle that navigation stores it in. Both readers put the stored title into
 * the map, or an empty string if the key is absent, and reject a stored null. Both writers apply
 * the same empty-string default, so a round trip keeps the value. Builder copies an existing
 * instance's map for editing, and build() copies it again into a new instance.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.logger;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoggerFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, where "viewTitle" is the only key used.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LoggerFragmentArgs() {
  }

  private LoggerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static LoggerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoggerFragmentArgs __result = new LoggerFragmentArgs();
    // Points the bundle at the app's class loader before any value is read from it.
    bundle.setClassLoader(LoggerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewTitle")) {
      String viewTitle;
      viewTitle = bundle.getString("viewTitle");
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewTitle", viewTitle);
    } else {
      // An absent key becomes "", so an empty Bundle yields getViewTitle() == "" rather than null.
      __result.arguments.put("viewTitle", "");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
  public static LoggerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoggerFragmentArgs __result = new LoggerFragmentArgs();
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

  @NonNull
  public String getViewTitle() {
    // Returns null only for an instance built from a fresh Builder whose title was never set,
    // because that map is empty.
    return (String) arguments.get("viewTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch writes "" so the Bundle always carries the key, which matches the default
    // used by fromBundle.
    if (arguments.containsKey("viewTitle")) {
      String viewTitle = (String) arguments.get("viewTitle");
      __result.putString("viewTitle", viewTitle);
    } else {
      __result.putString("viewTitle", "");
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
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
    LoggerFragmentArgs that = (LoggerFragmentArgs) object;
    // Two instances are unequal if only one holds the key, even when both titles read as null.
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
    // With a single field this gives 31 + title.hashCode(), and just 31 when the title is null.
    result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoggerFragmentArgs{"
        + "viewTitle=" + getViewTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through the builder never change the original.
     */
    public Builder(LoggerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public LoggerFragmentArgs build() {
      // The constructor copies the builder's map, so later setViewTitle calls leave instances that
      // were already built unchanged.
      LoggerFragmentArgs result = new LoggerFragmentArgs(arguments);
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
