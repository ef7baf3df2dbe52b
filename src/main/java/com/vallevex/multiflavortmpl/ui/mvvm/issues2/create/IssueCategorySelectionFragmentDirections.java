/*
 * Builds the only navigation action from the category-selection screen to the create-issue screen,
 * carrying the chosen "issueCategory". A caller gets the action from toCreateIssueFragment and
 * sets the category; the navigation library then reads getActionId and getArguments. getArguments
 * writes the category as a string, or "" if it was never set. This matches the default that
 * CreateIssueFragmentArgs.fromBundle applies on the receiving side.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

public class IssueCategorySelectionFragmentDirections {
  /**
   * Private constructor: the class only exposes the static factory method.
   */
  private IssueCategorySelectionFragmentDirections() {
  }

  @NonNull
  public static ToCreateIssueFragment toCreateIssueFragment() {
    return new ToCreateIssueFragment();
  }

  public static class ToCreateIssueFragment implements NavDirections {
    /**
     * Map keyed by argument name; its only key is "issueCategory".
     */
    private final HashMap arguments = new HashMap();

    private ToCreateIssueFragment() {
    }

    @NonNull
    public ToCreateIssueFragment setIssueCategory(@NonNull String issueCategory) {
      // A null throws here, so any stored category is non-null.
      if (issueCategory == null) {
        throw new IllegalArgumentException("Argument \"issueCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("issueCategory", issueCategory);
      return this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the create-issue screen.
      return R.id.to_createIssueFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("issueCategory")) {
        String issueCategory = (String) arguments.get("issueCategory");
        __result.putString("issueCategory", issueCategory);
      } else {
        // Category never set: writes "", so the receiver doesn't throw on a null value.
        __result.putString("issueCategory", "");
      }
      return __result;
    }

    @Nullable
    public String getIssueCategory() {
      // Returns null only when setIssueCategory was never called.
      return (String) arguments.get("issueCategory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCreateIssueFragment that = (ToCreateIssueFragment) object;
      // An action with no category set is unequal to one set to "", although both write the same
      // bundle.
      if (arguments.containsKey("issueCategory") != that.arguments.containsKey("issueCategory")) {
        return false;
      }
      if (getIssueCategory() != null ? !getIssueCategory().equals(that.getIssueCategory()) : that.getIssueCategory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIssueCategory() != null ? getIssueCategory().hashCode() : 0);
      // Example: category "bug" gives (31 + "bug".hashCode()) * 31 + action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCreateIssueFragment(actionId=" + getActionId() + "){"
          + "issueCategory=" + getIssueCategory()
          + "}";
    }
  }
}
