/*
 * Static helpers for fragment transactions, back navigation and RecyclerView notifications. The
 * replace and pop helpers each build a FragmentDispatcher, register it as a lifecycle observer
 * when an activity is given, and then ask it to act. The adapter helpers post their notifications
 * through runOnUiThread and do nothing once the activity is finishing or null.
 */
package com.vallevex.tmplcommons.library.utils;

import android.app.Activity;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public class ActivityUtils {

	/**
	 * Enables stacking with the given back-stack tag. The private overload takes the container
	 * after the tag, so the argument order differs between the two.
	 */
	public static void safeReplaceFragmentAfterAsyncRequest(FragmentActivity activity, FragmentManager
			fragmentManager, Fragment fragment, @IdRes int container, String backStackTag, @AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
		safeReplaceFragmentAfterAsyncRequest(activity, fragmentManager, fragment, true, backStackTag, container, enter, exit, popEnter, popExit);
	}

	public static void safeReplaceFragmentAfterAsyncRequest(FragmentActivity activity, FragmentManager
			fragmentManager, Fragment fragment, @IdRes int container, @AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
		// Replaces without stacking and with a null back-stack tag.
		safeReplaceFragmentAfterAsyncRequest(activity, fragmentManager, fragment, false, null, container, enter, exit, popEnter, popExit);
	}

	private static void safeReplaceFragmentAfterAsyncRequest(FragmentActivity activity, FragmentManager
			fragmentManager, Fragment fragment, boolean stacked, String backStackTag, @IdRes int container, @AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
		// Registration happens before fragmentReplace is called. With a null activity the
		// dispatcher is still built and asked to replace, but is never registered.
		FragmentDispatcher dispatcher = new FragmentDispatcher(activity, fragmentManager, stacked, backStackTag, container, enter, exit, popEnter, popExit);
		if (activity != null) {
			activity.getLifecycle().addObserver(dispatcher);
		}
		dispatcher.fragmentReplace(fragment);
	}

	public static void safePopBackStack(FragmentActivity activity, FragmentManager
			fragmentManager, String backStackTag) {
		// Same registration order as the replace path: observer first, then fragmentPopBackStack.
		FragmentDispatcher dispatcher = new FragmentDispatcher(activity, fragmentManager, backStackTag);
		if (activity != null) {
			activity.getLifecycle().addObserver(dispatcher);
		}
		dispatcher.fragmentPopBackStack();
	}

	public static void safePopBackStack(FragmentActivity activity, FragmentManager
			fragmentManager, String backStackTag, int flags) {
		// Same as the overload above, with flags handed to the dispatcher.
		FragmentDispatcher dispatcher = new FragmentDispatcher(activity, fragmentManager, backStackTag, flags);
		if (activity != null) {
			activity.getLifecycle().addObserver(dispatcher);
		}
		dispatcher.fragmentPopBackStack();
	}

	/**
	 * The press is dropped, not deferred, unless the activity is at least RESUMED and the fragment
	 * is added.
	 */
	public static void safeOnBackPressed(FragmentActivity activity, Fragment fragment) {
		if (activity != null && fragment != null &&
				activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) &&
				fragment.isAdded()) {
			activity.onBackPressed();
		}
	}

    public static void notifyDataSetChangedOnUiThread(final Activity activity, final RecyclerView.Adapter
            adapter) {

        if (activity != null && !activity.isFinishing()) {
            // runOnUiThread runs the task at once when already on the UI thread, and otherwise
            // posts it.
            activity.runOnUiThread(adapter::notifyDataSetChanged);
        }
    }

    public static void notifyDataSetRemovedOnUiThread(final Activity activity, final RecyclerView.Adapter
            adapter, final int position) {

        if (activity != null && !activity.isFinishing()) {
            // Two separate tasks: the removal first, then a range change from position to the item
            // count read when the second task runs. This refreshes the positions of the items
            // after it.
            activity.runOnUiThread(() -> adapter.notifyItemRemoved(position));
            activity.runOnUiThread(() -> adapter.notifyItemRangeChanged(position, adapter.getItemCount()));
        }
    }

    public static void notifyDataSetInsertedOnUiThread(final Activity activity, final
    RecyclerView.Adapter adapter, final int position) {

        if (activity != null && !activity.isFinishing()) {
            // Mirrors the removal helper: first the insertion, then a range change from position
            // to the current item count.
            activity.runOnUiThread(() -> adapter.notifyItemInserted(position));
            activity.runOnUiThread(() -> adapter.notifyItemRangeChanged(position, adapter.getItemCount()));
        }
    }
}
