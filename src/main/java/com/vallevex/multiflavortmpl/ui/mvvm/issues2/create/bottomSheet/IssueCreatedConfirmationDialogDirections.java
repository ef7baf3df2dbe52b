/*
 * Describes the single navigation action out of the confirmation dialog, to the issues fragment,
 * as a NavDirections object pairing the action id R.id.to_issuesFragment with an optional
 * viewTitle string argument. The static toIssuesFragment factory returns an action with no title
 * set; setViewTitle adds one, and getArguments packs it into the Bundle that navigation passes to
 * the destination.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

public class IssueCreatedConfirmationDialogDirections {
  private IssueCreatedConfirmationDialogDirections() {
  }

  @NonNull
  public static ToIssuesFragment toIssuesFragment() {
    return new ToIssuesFragment();
  }

  public static class ToIssuesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the toIssuesFragment factory.
     */
    private ToIssuesFragment() {
    }
    @NonNull
    public ToIssuesFragment setViewTitle(@NonNull String viewTitle) {
      // The @NonNull annotation is not enforced at run time, so a null title is rejected here with
      // IllegalArgumentException instead of being stored.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
          // When setViewTitle was never called, the bundle carries an empty string, so the
          // destination always receives a non-null title, while getViewTitle returns null in that
          // same case.
          __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToIssuesFragment that = (ToIssuesFragment) object;
      if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
        return false;
      }
      if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
        return false;
      }
      // getActionId returns a constant, so for two objects of this class it always matches and
      // equality rests on the title.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      // Mixes in the constant action id; with no title the hash is 31 * (31 * 1 + 0) + id, that is
      // 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToIssuesFragment(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_issuesFragment;
    }
  }
}
