/*
 * Carries the single optional issueUuid navigation argument for the issue detail screen, moving it
 * between an internal map and either a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always store the key, writing null when it is absent, so getIssueUuid
 * returns null both for a missing key and for an explicit null. The Builder starts empty or copies
 * another instance's map, and build copies the Builder's map into the new instance. equals
 * compares key presence and value, while hashCode uses the value only, which keeps equal objects
 * at equal hashes.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IssueDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; values are Strings or null and are read back with unchecked
   * casts in the getters.
   */
  private final HashMap arguments = new HashMap();

  private IssueDetailFragmentArgs() {
  }

  private IssueDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IssueDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IssueDetailFragmentArgs __result = new IssueDetailFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any read, so parcelled values
    // can be unmarshalled with the app's classes.
    bundle.setClassLoader(IssueDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("issueUuid")) {
      String issueUuid;
      issueUuid = bundle.getString("issueUuid");
      __result.arguments.put("issueUuid", issueUuid);
    } else {
      // A missing key becomes an explicit null entry, so after this factory the map always
      // contains issueUuid.
      __result.arguments.put("issueUuid", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IssueDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IssueDetailFragmentArgs __result = new IssueDetailFragmentArgs();
    if (savedStateHandle.contains("issueUuid")) {
      String issueUuid;
      issueUuid = savedStateHandle.get("issueUuid");
      __result.arguments.put("issueUuid", issueUuid);
    } else {
      __result.arguments.put("issueUuid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getIssueUuid() {
    return (String) arguments.get("issueUuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the returned Bundle always contains issueUuid, possibly with
    // a null value.
    if (arguments.containsKey("issueUuid")) {
      String issueUuid = (String) arguments.get("issueUuid");
      __result.putString("issueUuid", issueUuid);
    } else {
      __result.putString("issueUuid", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("issueUuid")) {
      String issueUuid = (String) arguments.get("issueUuid");
      __result.set("issueUuid", issueUuid);
    } else {
      __result.set("issueUuid", null);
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
    IssueDetailFragmentArgs that = (IssueDetailFragmentArgs) object;
    if (arguments.containsKey("issueUuid") != that.arguments.containsKey("issueUuid")) {
      return false;
    }
    // Null-safe comparison: two null values match, while a null and a non-null value do not.
    if (getIssueUuid() != null ? !getIssueUuid().equals(that.getIssueUuid()) : that.getIssueUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a null uuid gives 31 * 1 + 0 = 31.
    result = 31 * result + (getIssueUuid() != null ? getIssueUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IssueDetailFragmentArgs{"
        + "issueUuid=" + getIssueUuid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull IssueDetailFragmentArgs original) {
      // Copies the original's entries, so later setter calls on this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public IssueDetailFragmentArgs build() {
      // The private constructor copies this map again, so the Builder can keep being changed and
      // reused after build.
      IssueDetailFragmentArgs result = new IssueDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIssueUuid(@Nullable String issueUuid) {
      this.arguments.put("issueUuid", issueUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIssueUuid() {
      return (String) arguments.get("issueUuid");
    }
  }
}
