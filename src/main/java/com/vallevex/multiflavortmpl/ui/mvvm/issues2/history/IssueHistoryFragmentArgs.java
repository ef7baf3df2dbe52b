/*
 * Holds the two required string arguments of the issue history screen, issueUuid and issueTitle,
 * and moves them between an internal map and a Bundle or SavedStateHandle. Both reading factories
 * throw IllegalArgumentException for a key that is present with a null value and substitute an
 * empty string for an absent key, so instances they create always hold two non-null strings. The
 * Builder applies the same non-null rule in its setters, and build copies its map. equals checks
 * key presence and then value for each argument in turn, and hashCode combines both values.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IssueHistoryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private IssueHistoryFragmentArgs() {
  }

  private IssueHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IssueHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IssueHistoryFragmentArgs __result = new IssueHistoryFragmentArgs();
    bundle.setClassLoader(IssueHistoryFragmentArgs.class.getClassLoader());
    // Only a present key reaches the null check: a Bundle without issueUuid yields "", while a
    // Bundle mapping issueUuid to null throws.
    if (bundle.containsKey("issueUuid")) {
      String issueUuid;
      issueUuid = bundle.getString("issueUuid");
      if (issueUuid == null) {
        throw new IllegalArgumentException("Argument \"issueUuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("issueUuid", issueUuid);
    } else {
      // An empty string is the default for an absent key, the same default toBundle writes.
      __result.arguments.put("issueUuid", "");
    }
    // issueTitle follows the same rules on its own; because issueUuid is read first, a null
    // issueUuid throws before issueTitle is examined.
    if (bundle.containsKey("issueTitle")) {
      String issueTitle;
      issueTitle = bundle.getString("issueTitle");
      if (issueTitle == null) {
        throw new IllegalArgumentException("Argument \"issueTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("issueTitle", issueTitle);
    } else {
      __result.arguments.put("issueTitle", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IssueHistoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same rules as fromBundle, reading through contains and get with no class-loader
    // setup.
    IssueHistoryFragmentArgs __result = new IssueHistoryFragmentArgs();
    if (savedStateHandle.contains("issueUuid")) {
      String issueUuid;
      // The generic get is unchecked, so a non-String stored under this key fails with
      // ClassCastException at this assignment.
      issueUuid = savedStateHandle.get("issueUuid");
      if (issueUuid == null) {
        throw new IllegalArgumentException("Argument \"issueUuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("issueUuid", issueUuid);
    } else {
      __result.arguments.put("issueUuid", "");
    }
    if (savedStateHandle.contains("issueTitle")) {
      String issueTitle;
      issueTitle = savedStateHandle.get("issueTitle");
      if (issueTitle == null) {
        throw new IllegalArgumentException("Argument \"issueTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("issueTitle", issueTitle);
    } else {
      __result.arguments.put("issueTitle", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIssueUuid() {
    // Returns whatever the map holds; instances from fromBundle or fromSavedStateHandle always
    // hold a non-null string here.
    return (String) arguments.get("issueUuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getIssueTitle() {
    return (String) arguments.get("issueTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both branches write the key, so the result always contains issueUuid and issueTitle, with ""
    // standing for an entry absent from the map.
    if (arguments.containsKey("issueUuid")) {
      String issueUuid = (String) arguments.get("issueUuid");
      __result.putString("issueUuid", issueUuid);
    } else {
      __result.putString("issueUuid", "");
    }
    if (arguments.containsKey("issueTitle")) {
      String issueTitle = (String) arguments.get("issueTitle");
      __result.putString("issueTitle", issueTitle);
    } else {
      __result.putString("issueTitle", "");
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
      __result.set("issueUuid", "");
    }
    if (arguments.containsKey("issueTitle")) {
      String issueTitle = (String) arguments.get("issueTitle");
      __result.set("issueTitle", issueTitle);
    } else {
      __result.set("issueTitle", "");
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
    IssueHistoryFragmentArgs that = (IssueHistoryFragmentArgs) object;
    // Key presence is checked before the value, so an instance lacking a key differs from one that
    // holds it, even when both getters return null.
    if (arguments.containsKey("issueUuid") != that.arguments.containsKey("issueUuid")) {
      return false;
    }
    if (getIssueUuid() != null ? !getIssueUuid().equals(that.getIssueUuid()) : that.getIssueUuid() != null) {
      return false;
    }
    if (arguments.containsKey("issueTitle") != that.arguments.containsKey("issueTitle")) {
      return false;
    }
    if (getIssueTitle() != null ? !getIssueTitle().equals(that.getIssueTitle()) : that.getIssueTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIssueUuid() != null ? getIssueUuid().hashCode() : 0);
    // Example: uuid "a" (hash 97) and title "" (hash 0) give 31 * (31 * 1 + 97) + 0 = 31 * 128 =
    // 3968.
    result = 31 * result + (getIssueTitle() != null ? getIssueTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IssueHistoryFragmentArgs{"
        + "issueUuid=" + getIssueUuid()
        + ", issueTitle=" + getIssueTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull IssueHistoryFragmentArgs original) {
      // Copies both entries from the original, so a single setter can change one argument and keep
      // the other.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public IssueHistoryFragmentArgs build() {
      IssueHistoryFragmentArgs result = new IssueHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIssueUuid(@NonNull String issueUuid) {
      // Rejects null at once, so this Builder never stores a null issueUuid; setIssueTitle below
      // applies the same rule to the title.
      if (issueUuid == null) {
        throw new IllegalArgumentException("Argument \"issueUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("issueUuid", issueUuid);
      return this;
    }

    @NonNull
    public Builder setIssueTitle(@NonNull String issueTitle) {
      if (issueTitle == null) {
        throw new IllegalArgumentException("Argument \"issueTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("issueTitle", issueTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIssueUuid() {
      return (String) arguments.get("issueUuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIssueTitle() {
      return (String) arguments.get("issueTitle");
    }
  }
}
