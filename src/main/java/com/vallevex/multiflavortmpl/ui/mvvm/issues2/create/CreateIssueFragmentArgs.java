/*
 * Holds the single "issueCategory" navigation argument for the create-issue screen in a map keyed
 * by argument name. fromBundle and fromSavedStateHandle read the argument in, using an empty
 * string when the key is absent and throwing when the key holds null. toBundle and
 * toSavedStateHandle write it back out with the same empty-string default. Builder copies an
 * existing instance's map, lets the category be replaced, and build copies the map again so the
 * result doesn't share the builder's map. equals, hashCode and toString all read the value through
 * getIssueCategory.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateIssueFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the only key ever stored is "issueCategory", and its value is
   * always a String.
   */
  private final HashMap arguments = new HashMap();

  private CreateIssueFragmentArgs() {
  }

  private CreateIssueFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder don't reach an instance it has
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static CreateIssueFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateIssueFragmentArgs __result = new CreateIssueFragmentArgs();
    // The class loader is set before any value is read, so the bundle unmarshals its contents with
    // this app's classes.
    bundle.setClassLoader(CreateIssueFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("issueCategory")) {
      String issueCategory;
      issueCategory = bundle.getString("issueCategory");
      // A key that is present but holds null is rejected; only a missing key falls back to the
      // default.
      if (issueCategory == null) {
        throw new IllegalArgumentException("Argument \"issueCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("issueCategory", issueCategory);
    } else {
      // Missing key: stores "", so instances made here return "" from getIssueCategory, never
      // null.
      __result.arguments.put("issueCategory", "");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static CreateIssueFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateIssueFragmentArgs __result = new CreateIssueFragmentArgs();
    // Same rules as fromBundle, reading from the saved state instead: a missing key gives "" and a
    // present null throws.
    if (savedStateHandle.contains("issueCategory")) {
      String issueCategory;
      issueCategory = savedStateHandle.get("issueCategory");
      if (issueCategory == null) {
        throw new IllegalArgumentException("Argument \"issueCategory\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("issueCategory", issueCategory);
    } else {
      __result.arguments.put("issueCategory", "");
    }
    return __result;
  }

  @Nullable
  public String getIssueCategory() {
    // Returns null only for an instance built through an empty Builder, because both factory
    // methods always store a value.
    return (String) arguments.get("issueCategory");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built without the key still writes "", so a reader sees the same default that
    // fromBundle would apply.
    if (arguments.containsKey("issueCategory")) {
      String issueCategory = (String) arguments.get("issueCategory");
      __result.putString("issueCategory", issueCategory);
    } else {
      __result.putString("issueCategory", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("issueCategory")) {
      String issueCategory = (String) arguments.get("issueCategory");
      __result.set("issueCategory", issueCategory);
    } else {
      __result.set("issueCategory", "");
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
    CreateIssueFragmentArgs that = (CreateIssueFragmentArgs) object;
    // Key presence is compared before the value, so an instance with no key is unequal to one
    // holding "", even though both write "" to a bundle.
    if (arguments.containsKey("issueCategory") != that.arguments.containsKey("issueCategory")) {
      return false;
    }
    if (getIssueCategory() != null ? !getIssueCategory().equals(that.getIssueCategory()) : that.getIssueCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a category "bug" gives 31 + "bug".hashCode(); a missing category gives 31.
    result = 31 * result + (getIssueCategory() != null ? getIssueCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateIssueFragmentArgs{"
        + "issueCategory=" + getIssueCategory()
        + "}";
  }

  /**
   * Assembles an instance step by step, either from scratch or starting from the arguments of an
   * existing one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CreateIssueFragmentArgs original) {
      // Copies the original's entries, so setting a value here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CreateIssueFragmentArgs build() {
      CreateIssueFragmentArgs result = new CreateIssueFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIssueCategory(@NonNull String issueCategory) {
      // The annotation alone doesn't stop a null at runtime, so the value is checked here and a
      // null throws before anything is stored.
      if (issueCategory == null) {
        throw new IllegalArgumentException("Argument \"issueCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("issueCategory", issueCategory);
      return this;
    }

    @Nullable
    public String getIssueCategory() {
      return (String) arguments.get("issueCategory");
    }
  }
}
