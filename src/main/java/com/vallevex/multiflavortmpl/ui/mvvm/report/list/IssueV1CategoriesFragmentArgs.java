/*
 * Holds the single navigation argument viewTitle for IssueV1CategoriesFragment and converts it
 * between a Bundle, a SavedStateHandle and a builder. Values sit in a raw HashMap keyed by the
 * argument name. fromBundle and fromSavedStateHandle fill that map, using an empty string when the
 * key is absent and rejecting a null value. toBundle and toSavedStateHandle write it back out.
 * Equality and hashing depend only on viewTitle.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.report.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IssueV1CategoriesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the String casts in the getters rely on only String values
   * being stored under "viewTitle".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private IssueV1CategoriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private IssueV1CategoriesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IssueV1CategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IssueV1CategoriesFragmentArgs __result = new IssueV1CategoriesFragmentArgs();
    bundle.setClassLoader(IssueV1CategoriesFragmentArgs.class.getClassLoader());
    // An absent key and a null value are handled differently: a missing key falls back to an empty
    // string, while a key present with null throws IllegalArgumentException.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static IssueV1CategoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IssueV1CategoriesFragmentArgs __result = new IssueV1CategoriesFragmentArgs();
    // Follows the same rules as fromBundle, so args read from either source behave alike for an
    // absent or null title.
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
    // Returns null only when the args came from a Builder on which setViewTitle was never called,
    // because build copies the map without adding the empty-string default.
    return (String) arguments.get("viewTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A map without the key, for example one built from an empty Builder, still writes an empty
    // string, so the receiving side reads the default.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IssueV1CategoriesFragmentArgs that = (IssueV1CategoriesFragmentArgs) object;
    // Key presence is compared first, so args built without viewTitle are not equal to args
    // holding an empty string.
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
    // Example: viewTitle "" gives 31 * 1 + 0 = 31, and an absent title also gives 31, which is
    // consistent with equals because unequal objects may share a hash.
    result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IssueV1CategoriesFragmentArgs{"
        + "viewTitle=" + getViewTitle()
        + "}";
  }

  /**
   * Starts either empty or as a copy of an existing args map; build hands its map to the private
   * constructor, which copies it, so later setter calls do not change args that were already
   * built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull IssueV1CategoriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public IssueV1CategoriesFragmentArgs build() {
      IssueV1CategoriesFragmentArgs result = new IssueV1CategoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setViewTitle(@NonNull String viewTitle) {
      // This check enforces the non-null rule at run time for callers that ignore the @NonNull
      // annotation, throwing the same message the readers use.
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
