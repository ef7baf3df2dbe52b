/*
 * Supplies the navigation actions that leave the library list screen. Each static method returns a
 * NavDirections that pairs an action id from R.id with an argument bundle. Two actions carry
 * arguments through small map-backed classes with setters, one carries none, and the global
 * library action comes from LibraryNavGraphDirections. Callers set arguments on the returned
 * object before handing it to navigation, which reads getActionId and getArguments.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.LibraryNavGraphDirections;
import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

public class LibraryListFragmentDirections {
    /**
     * The private constructor limits the class to its static factory methods.
     */
    private LibraryListFragmentDirections() {
    }

    @NonNull
    public static ToWebViewOverrideUrlFragment toWebViewOverrideUrlFragment() {
        // Starts with no url; call setUrl before navigating, otherwise getArguments sends an empty
        // string.
        return new ToWebViewOverrideUrlFragment();
    }

    @NonNull
    public static NavDirections toSignedDocumentsListFragment() {
        // ActionOnlyNavDirections fits because this action takes no arguments, so its bundle stays
        // empty.
        return new ActionOnlyNavDirections(R.id.to_signedDocumentsListFragment);
    }

    @NonNull
    public static ToSigningSuccessfulDialog toSigningSuccessfulDialog() {
        return new ToSigningSuccessfulDialog();
    }

    @NonNull
    public static LibraryNavGraphDirections.ActionGlobalLibraryFragment actionGlobalLibraryFragment() {
        // Delegates, so this screen exposes the graph-wide action under the same name.
        return LibraryNavGraphDirections.actionGlobalLibraryFragment();
    }

    public static class ToWebViewOverrideUrlFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToWebViewOverrideUrlFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToWebViewOverrideUrlFragment setUrl(@NonNull String url) {
            // Checked at runtime, because a Java caller can still pass null despite @NonNull.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // A missing url becomes "" in the bundle, while getUrl returns null in that same
            // state.
            if (arguments.containsKey("url")) {
                String url = (String) arguments.get("url");
                __result.putString("url", url);
            } else {
                __result.putString("url", "");
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.to_webViewOverrideUrlFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToWebViewOverrideUrlFragment that = (ToWebViewOverrideUrlFragment) object;
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            // Both key presence and value are compared; the action id check always passes for two
            // instances of this class, since getActionId returns a constant.
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
            // With no url set, result is 31 * 1 + 0 = 31, then 31 * 31 + actionId, which is 961
            // plus the action id.
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToWebViewOverrideUrlFragment(actionId=" + getActionId() + "){" +
                    "url=" + getUrl() +
                    "}";
        }
    }

    public static class ToSigningSuccessfulDialog implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSigningSuccessfulDialog() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToSigningSuccessfulDialog setSignedAtDate(long signedAtDate) {
            // The long is boxed into the map, and getArguments and getSignedAtDate unbox it again.
            this.arguments.put("signedAtDate", signedAtDate);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Without an earlier setSignedAtDate call, the bundle carries 0L.
            if (arguments.containsKey("signedAtDate")) {
                long signedAtDate = (long) arguments.get("signedAtDate");
                __result.putLong("signedAtDate", signedAtDate);
            } else {
                __result.putLong("signedAtDate", 0L);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.to_signingSuccessfulDialog;
        }

        @SuppressWarnings("unchecked")
        public long getSignedAtDate() {
            return (long) arguments.get("signedAtDate");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSigningSuccessfulDialog that = (ToSigningSuccessfulDialog) object;
            if (arguments.containsKey("signedAtDate") != that.arguments.containsKey("signedAtDate")) {
                return false;
            }
            if (getSignedAtDate() != that.getSignedAtDate()) {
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
            // Folds the long's upper and lower 32 bits into an int, as Long.hashCode does. For
            // signedAtDate 1 this gives 1, so result becomes 31 * 1 + 1 = 32 and then 31 * 32 +
            // actionId, which is 992 plus the action id.
            result = 31 * result + (int) (getSignedAtDate() ^ (getSignedAtDate() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToSigningSuccessfulDialog(actionId=" + getActionId() + "){" +
                    "signedAtDate=" + getSignedAtDate() +
                    "}";
        }
    }
}
