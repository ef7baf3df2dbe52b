/*
 * Supplies the two navigation actions that leave the issues list. One goes to issue history and
 * carries issueUuid and issueTitle; the other goes to create-issue type selection and carries no
 * arguments. toIssueHistoryFragment returns an empty action that the caller fills through chained
 * setters before navigating. getArguments then turns it into a Bundle.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.list;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

public class IssuesFragmentDirections {
	/**
	 * No instances are made; only the static factories are used.
	 */
	private IssuesFragmentDirections() {
	}

	@androidx.annotation.NonNull
	public static ToIssueHistoryFragment toIssueHistoryFragment() {
		return new ToIssueHistoryFragment();
	}

	@androidx.annotation.NonNull
	public static NavDirections toCreateIssueSelectTypeFragment() {
		// Carries just the action id, with no arguments.
		return new ActionOnlyNavDirections(R.id.to_createIssueSelectTypeFragment);
	}

	public static class ToIssueHistoryFragment implements NavDirections {
		/**
		 * Holds only the arguments whose setters were called.
		 */
		private final HashMap arguments = new HashMap();

		/**
		 * Reached only through toIssueHistoryFragment, which starts with no arguments set.
		 */
		private ToIssueHistoryFragment() {
		}

		@SuppressWarnings("unchecked")
		@androidx.annotation.NonNull
		public ToIssueHistoryFragment setIssueUuid(@androidx.annotation.NonNull String issueUuid) {
			// The annotation is not enforced at run time, so null is rejected here.
			if (issueUuid == null) {
				throw new IllegalArgumentException("Argument \"issueUuid\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("issueUuid", issueUuid);
			return this;
		}

		@SuppressWarnings("unchecked")
		@androidx.annotation.NonNull
		public ToIssueHistoryFragment setIssueTitle(@androidx.annotation.NonNull String issueTitle) {
			if (issueTitle == null) {
				throw new IllegalArgumentException("Argument \"issueTitle\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("issueTitle", issueTitle);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public int getActionId() {
			// This resource id also takes part in equals and hashCode.
			return R.id.to_issueHistoryFragment;
		}

		@Override
		@SuppressWarnings("unchecked")
		@androidx.annotation.NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// An unset argument is written as "" rather than left out, so the target always finds
			// both keys; after only setIssueUuid("a"), the bundle holds issueUuid "a" and
			// issueTitle "".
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
		public String getIssueUuid() {
			// Unlike getArguments, this returns null when setIssueUuid was never called.
			return (String) arguments.get("issueUuid");
		}

		@SuppressWarnings("unchecked")
		public String getIssueTitle() {
			return (String) arguments.get("issueTitle");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ToIssueHistoryFragment that = (ToIssueHistoryFragment) object;
			// Each argument is compared first by key presence, then by value; an unset uuid and a
			// uuid of "" are unequal.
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
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			int result = 1;
			// Folds uuid, title and action id in that order with factor 31, matching the fields
			// equals compares.
			result = 31 * result + (getIssueUuid() != null ? getIssueUuid().hashCode() : 0);
			result = 31 * result + (getIssueTitle() != null ? getIssueTitle().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ToIssueHistoryFragment(actionId=" + getActionId() + "){"
					+ "issueUuid=" + getIssueUuid()
					+ ", issueTitle=" + getIssueTitle()
					+ "}";
		}
	}
}
