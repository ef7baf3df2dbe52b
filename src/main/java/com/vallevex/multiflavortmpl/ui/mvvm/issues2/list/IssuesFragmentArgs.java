/*
 * Carries the issues list screen's one string argument, "viewTitle", kept in a raw HashMap keyed
 * by argument name. Instances come from fromBundle or fromSavedStateHandle, which read the value
 * in, or from Builder. toBundle and toSavedStateHandle write the value back out. Each read and
 * write path uses "" when the key is absent and throws IllegalArgumentException when the key is
 * present but null.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.list;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IssuesFragmentArgs implements NavArgs {
	/**
	 * Maps argument name to value; the map is raw, so each read casts to String.
	 */
	private final HashMap arguments = new HashMap();

	private IssuesFragmentArgs() {
	}

	/**
	 * Copies the entries rather than sharing the map, so later Builder changes do not reach an
	 * instance that was already built.
	 */
	private IssuesFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@SuppressWarnings("unchecked")
	public static IssuesFragmentArgs fromBundle(Bundle bundle) {
		IssuesFragmentArgs __result = new IssuesFragmentArgs();
		// Sets the loader the bundle uses when it unparcels its contents, before any key is read.
		bundle.setClassLoader(IssuesFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("viewTitle")) {
			String viewTitle;
			viewTitle = bundle.getString("viewTitle");
			// Bundle.getString also returns null when the key holds a value that is not a String,
			// so a wrongly typed value is rejected here too.
			if (viewTitle == null) {
				throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("viewTitle", viewTitle);
		} else {
			// An absent key becomes "", so an instance built from a bundle always holds the key.
			__result.arguments.put("viewTitle", "");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@androidx.annotation.NonNull
	public static IssuesFragmentArgs fromSavedStateHandle(
			@androidx.annotation.NonNull SavedStateHandle savedStateHandle) {
		IssuesFragmentArgs __result = new IssuesFragmentArgs();
		if (savedStateHandle.contains("viewTitle")) {
			String viewTitle;
			// The value is cast to String on assignment, so a value of another type stored under
			// this key throws ClassCastException instead of reaching the null check.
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
	public String getViewTitle() {
		// Returns null only for a Builder-made instance where setViewTitle was never called.
		return (String) arguments.get("viewTitle");
	}

	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// The else branch is reached only by such Builder-made instances; they are written out as
		// "".
		if (arguments.containsKey("viewTitle")) {
			String viewTitle = (String) arguments.get("viewTitle");
			__result.putString("viewTitle", viewTitle);
		} else {
			__result.putString("viewTitle", "");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@androidx.annotation.NonNull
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
		IssuesFragmentArgs that = (IssuesFragmentArgs) object;
		// Compares key presence before value, so a Builder instance with no title is unequal to
		// one holding "", even though both give the same bundle.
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
		// Starts at 1 and folds in the title's hash, so with title "a" the result is 31 +
		// "a".hashCode(); a missing title adds 0.
		result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "IssuesFragmentArgs{"
				+ "viewTitle=" + getViewTitle()
				+ "}";
	}

	public static final class Builder {
		private final HashMap arguments = new HashMap();

		public Builder() {
		}

		public Builder(@androidx.annotation.NonNull IssuesFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		@androidx.annotation.NonNull
		public IssuesFragmentArgs build() {
			// Copies the builder's current map, so the builder can keep changing and build again.
			IssuesFragmentArgs result = new IssuesFragmentArgs(arguments);
			return result;
		}

		@androidx.annotation.NonNull
		public Builder setViewTitle(@androidx.annotation.NonNull String viewTitle) {
			// The annotation is not checked at run time, so null is rejected explicitly.
			if (viewTitle == null) {
				throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("viewTitle", viewTitle);
			return this;
		}

		@SuppressWarnings("unchecked")
		public String getViewTitle() {
			return (String) arguments.get("viewTitle");
		}
	}
}
