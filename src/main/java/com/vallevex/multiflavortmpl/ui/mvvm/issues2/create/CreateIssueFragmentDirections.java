/*
 * Builds the two navigation actions that leave the create-issue screen. Each action object keeps
 * its arguments in a map keyed by argument name and reports a fixed action id. A caller gets an
 * action from a static factory and chains setters to fill its arguments; the navigation library
 * then reads getActionId and getArguments. getArguments writes every declared argument even if it
 * was never set, using null as the default, so the destination always finds the keys. One action
 * carries an array of custom field options and a selected value; the other carries the posted
 * issue, written as Parcelable or Serializable depending on what IssueV2 implements.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.domain.entities.CustomFieldOptions;
import com.vallevex.multiflavortmpl.domain.entities.IssueV2;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class CreateIssueFragmentDirections {
  /**
   * Private constructor: the class is only a holder for the static factory methods.
   */
  private CreateIssueFragmentDirections() {
  }

  @NonNull
  public static ToCustomFieldsBottomSheetFragment toCustomFieldsBottomSheetFragment() {
    // Returns an action with no arguments set; the caller fills it through the setters.
    return new ToCustomFieldsBottomSheetFragment();
  }

  @NonNull
  public static ToIssueCreatedConfirmationDialog toIssueCreatedConfirmationDialog() {
    return new ToIssueCreatedConfirmationDialog();
  }

  public static class ToCustomFieldsBottomSheetFragment implements NavDirections {
    /**
     * Holds only the keys whose setter was called, even when it was called with null; getArguments
     * and equals both tell these cases apart through containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ToCustomFieldsBottomSheetFragment() {
    }

    @NonNull
    public ToCustomFieldsBottomSheetFragment setCustomFieldValues(
        @Nullable CustomFieldOptions[] customFieldValues) {
      // Null is accepted and stored, so the key counts as present afterwards.
      this.arguments.put("customFieldValues", customFieldValues);
      return this;
    }

    @NonNull
    public ToCustomFieldsBottomSheetFragment setCustomFieldValueSelected(
        @Nullable String customFieldValueSelected) {
      this.arguments.put("customFieldValueSelected", customFieldValueSelected);
      return this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the custom-fields bottom sheet.
      return R.id.to_customFieldsBottomSheetFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("customFieldValues")) {
        CustomFieldOptions[] customFieldValues = (CustomFieldOptions[]) arguments.get("customFieldValues");
        __result.putParcelableArray("customFieldValues", customFieldValues);
      } else {
        // If the array was never set, the key is still written with a null array, so the receiver
        // finds it.
        __result.putParcelableArray("customFieldValues", null);
      }
      if (arguments.containsKey("customFieldValueSelected")) {
        String customFieldValueSelected = (String) arguments.get("customFieldValueSelected");
        __result.putString("customFieldValueSelected", customFieldValueSelected);
      } else {
        // An unset selected value is written as a null string under its key.
        __result.putString("customFieldValueSelected", null);
      }
      return __result;
    }

    @Nullable
    public CustomFieldOptions[] getCustomFieldValues() {
      return (CustomFieldOptions[]) arguments.get("customFieldValues");
    }

    @Nullable
    public String getCustomFieldValueSelected() {
      return (String) arguments.get("customFieldValueSelected");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToCustomFieldsBottomSheetFragment that = (ToCustomFieldsBottomSheetFragment) object;
      // Presence is checked before the value, so an argument that was never set and one set to
      // null compare unequal.
      if (arguments.containsKey("customFieldValues") != that.arguments.containsKey("customFieldValues")) {
        return false;
      }
      if (getCustomFieldValues() != null ? !getCustomFieldValues().equals(that.getCustomFieldValues()) : that.getCustomFieldValues() != null) {
        return false;
      }
      if (arguments.containsKey("customFieldValueSelected") != that.arguments.containsKey("customFieldValueSelected")) {
        return false;
      }
      if (getCustomFieldValueSelected() != null ? !getCustomFieldValueSelected().equals(that.getCustomFieldValueSelected()) : that.getCustomFieldValueSelected() != null) {
        return false;
      }
      // The action id is compared last; for a given class it is a fixed constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode returns 0 for a null array; otherwise it combines the hashes of the
      // elements.
      result = 31 * result + Arrays.hashCode(getCustomFieldValues());
      result = 31 * result + (getCustomFieldValueSelected() != null ? getCustomFieldValueSelected().hashCode() : 0);
      // Example: with no arguments set, the result is (31 * 31 + 0) * 31 + 0 + id, that is 29791 +
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToCustomFieldsBottomSheetFragment(actionId=" + getActionId() + "){"
          + "customFieldValues=" + getCustomFieldValues()
          + ", customFieldValueSelected=" + getCustomFieldValueSelected()
          + "}";
    }
  }

  public static class ToIssueCreatedConfirmationDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToIssueCreatedConfirmationDialog() {
    }

    @NonNull
    public ToIssueCreatedConfirmationDialog setPostedIssue(@Nullable IssueV2 postedIssue) {
      // Null is accepted and stored, so the key counts as present.
      this.arguments.put("postedIssue", postedIssue);
      return this;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action to the issue-created confirmation dialog.
      return R.id.to_issueCreatedConfirmationDialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("postedIssue")) {
        IssueV2 postedIssue = (IssueV2) arguments.get("postedIssue");
        // The check is on the IssueV2 class, not the value, so a null issue always goes through
        // putParcelable. A non-null issue is written as Parcelable if the class implements it,
        // otherwise as Serializable, otherwise an exception is thrown when the arguments are read.
        if (Parcelable.class.isAssignableFrom(IssueV2.class) || postedIssue == null) {
          __result.putParcelable("postedIssue", Parcelable.class.cast(postedIssue));
        } else if (Serializable.class.isAssignableFrom(IssueV2.class)) {
          __result.putSerializable("postedIssue", Serializable.class.cast(postedIssue));
        } else {
          throw new UnsupportedOperationException(IssueV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset issue: the key is still written, with a null value.
        __result.putSerializable("postedIssue", null);
      }
      return __result;
    }

    @Nullable
    public IssueV2 getPostedIssue() {
      return (IssueV2) arguments.get("postedIssue");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToIssueCreatedConfirmationDialog that = (ToIssueCreatedConfirmationDialog) object;
      if (arguments.containsKey("postedIssue") != that.arguments.containsKey("postedIssue")) {
        return false;
      }
      // Non-null issues are compared with IssueV2's own equals.
      if (getPostedIssue() != null ? !getPostedIssue().equals(that.getPostedIssue()) : that.getPostedIssue() != null) {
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
      result = 31 * result + (getPostedIssue() != null ? getPostedIssue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToIssueCreatedConfirmationDialog(actionId=" + getActionId() + "){"
          + "postedIssue=" + getPostedIssue()
          + "}";
    }
  }
}
