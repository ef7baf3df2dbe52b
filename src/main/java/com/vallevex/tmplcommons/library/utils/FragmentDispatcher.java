/*
 * Runs fragment replacements and back-stack pops on the host activity's FragmentManager, but only
 * while the host lifecycle is at least RESUMED. Requests made earlier are held and replayed by
 * onResume, which is marked for ON_RESUME lifecycle events. Callers use fragmentReplace and
 * fragmentPopBackStack, and the private replaceFragment and popBackStack run the actual
 * transaction. The constructor used decides the setup: the third supplies the container id,
 * animations and back-stack name for replacements, while the first two supply the state name and
 * flags for pops.
 */
package com.vallevex.tmplcommons.library.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;

public class FragmentDispatcher implements LifecycleObserver {

    /**
     * Sentinel meaning no flags were given; popBackStack then pops only the top entry instead of
     * popping by name with flags.
     */
    private static final int NO_FLAGS = -999;
    /**
     * Holds at most one fragment, the latest replace requested while the host was not resumed.
     */
    private List<Fragment> mPendingFragmentsToReplace = new ArrayList<>();

    private FragmentActivity mHostActivity;
    private FragmentManager mManager;
    private String mBackStateName;
    /**
     * Set when a pop is requested before the host is resumed, and cleared once onResume performs
     * it.
     */
    private boolean shouldPopBackStack = false;
    private int mFlags = NO_FLAGS;

    private boolean mPopBackStack;
    private String mTag;
    private int mFrameId;
    private Lifecycle mLifecycle;
    private int mEnterAnim;
    private int mExitAnim;
    private int mPopEnterAnim;
    private int mPopExitAnim;

    FragmentDispatcher(FragmentActivity hostActivity, FragmentManager manager, String backStateName) {
        mHostActivity = hostActivity;
        mManager = manager;
        mBackStateName = backStateName;
    }

    FragmentDispatcher(FragmentActivity hostActivity, FragmentManager manager, String backStateName, int flags) {
        mHostActivity = hostActivity;
        mManager = manager;
        mBackStateName = backStateName;
        mFlags = flags;
    }

    FragmentDispatcher(FragmentActivity hostActivity, FragmentManager manager, boolean popBackStack,
                       String tag, int frameId, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        mHostActivity = hostActivity;
        mManager = manager;
        mPopBackStack = popBackStack;
        mTag = tag;
        mFrameId = frameId;
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
        mPopEnterAnim = popEnterAnim;
        mPopExitAnim = popExitAnim;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
        // A pending replace wins. If both a replace and a pop were deferred, only the replace runs
        // here, and the pop flag stays set until a later resume with no pending replace.
        if (!mPendingFragmentsToReplace.isEmpty()) {
            Fragment pending = mPendingFragmentsToReplace.get(mPendingFragmentsToReplace.size() - 1);
            mPendingFragmentsToReplace.clear();
            replaceFragment(pending);
        } else if (shouldPopBackStack) {
            shouldPopBackStack = false;
            fragmentPopBackStack();
        }
    }

    void fragmentReplace(Fragment fragment) {
        if (mHostActivity != null) {
            // The lifecycle is refreshed on every call. If the host is null, the lifecycle cached
            // by an earlier call is used, and with neither the request is dropped.
            mLifecycle = mHostActivity.getLifecycle();
        }
        if (mLifecycle != null) {
            if (mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                replaceFragment(fragment);
            } else {
                // Clearing first keeps only the newest deferred fragment, so two requests before
                // resuming replay only the second.
                mPendingFragmentsToReplace.clear();
                mPendingFragmentsToReplace.add(fragment);
            }
        }
    }

    void fragmentPopBackStack() {
        if (mHostActivity != null) {
            mLifecycle = mHostActivity.getLifecycle();
        }
        if (mLifecycle != null) {
            if (mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                popBackStack();
            } else {
                shouldPopBackStack = true;
            }
        }
    }

    private void replaceFragment(Fragment fragment) {
        if (mHostActivity != null && mManager != null) {
            FragmentTransaction transaction = mManager.beginTransaction();
            // This is true when any of the four animation ids is non-zero. All four are then
            // applied, so an unset one passes 0 for its transition.
            boolean disableEnterAnim = (mEnterAnim != 0 | mExitAnim != 0 | mPopEnterAnim != 0 | mPopExitAnim != 0);
            if (disableEnterAnim) {
                transaction.setCustomAnimations(mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim);
            }

            // The fragment gets no tag; mTag is used only as the back-stack entry name below.
            transaction.replace(mFrameId, fragment, null);
            if (mPopBackStack) {
                transaction.addToBackStack(mTag);
            }
            transaction.commit();
        }
    }

    private void popBackStack() {
        if (mHostActivity != null && mManager != null) {
            // The first and third constructors leave mFlags at NO_FLAGS, so only the second
            // constructor leads to popping by mBackStateName with its flags.
            if (mFlags == NO_FLAGS) {
                mManager.popBackStack();
            } else {
                mManager.popBackStack(mBackStateName, mFlags);
            }
        }
    }
}
