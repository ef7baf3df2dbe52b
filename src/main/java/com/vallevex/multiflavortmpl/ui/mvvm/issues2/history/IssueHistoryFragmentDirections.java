/*
 * Describes navigation from the issue history screen to the issue detail screen as a NavDirections
 * object that pairs the action id R.id.to_issueDetailFragment with an optional issueUuid argument.
 * toIssueDetailFragment returns a fresh action with no argument set, setIssueUuid fills it in and
 * returns the same object for chaining, and getArguments turns the map into the Bundle that the
 * navigation framework passes to the destination. equals and hashCode take the action id into
 * account as well as the argument.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.history;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

public class IssueHistoryFragmentDirections {
  private IssueHistoryFragmentDirections() {
  }

  @NonNull
  public static ToIssueDetailFragment toIssueDetailFragment() {
    return new ToIssueDetailFragment();
  }

  public static class ToIssueDetailFragment implements NavDirections {
    /**
     * Starts empty; only setIssueUuid adds an entry.
     */
    private final HashMap arguments = new HashMap();

    private ToIssueDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToIssueDetailFragment setIssueUuid(@Nullable String issueUuid) {
      this.arguments.put("issueUuid", issueUuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both branches write the key, so the destination always receives issueUuid, null when
      // setIssueUuid was never called.
      if (arguments.containsKey("issueUuid")) {
        String issueUuid = (String) arguments.get("issueUuid");
        __result.putString("issueUuid", issueUuid);
      } else {
        __result.putString("issueUuid", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_issueDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getIssueUuid() {
      return (String) arguments.get("issueUuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToIssueDetailFragment that = (ToIssueDetailFragment) object;
      if (arguments.containsKey("issueUuid") != that.arguments.containsKey("issueUuid")) {
        return false;
      }
      // Null-safe value comparison: two unset or null uuids match.
      if (getIssueUuid() != null ? !getIssueUuid().equals(that.getIssueUuid()) : that.getIssueUuid() != null) {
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
      result = 31 * result + (getIssueUuid() != null ? getIssueUuid().hashCode() : 0);
      // Example: an unset uuid gives 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToIssueDetailFragment(actionId=" + getActionId() + "){"
          + "issueUuid=" + getIssueUuid()
          + "}";
    }
  }
}
