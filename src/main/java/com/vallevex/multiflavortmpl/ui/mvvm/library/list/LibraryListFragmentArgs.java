/*
 * Carries the two navigation arguments of the library list screen, a non-null viewTitle and a
 * nullable documentUuid, in one untyped map. fromBundle and fromSavedStateHandle fill that map and
 * put defaults in for absent keys. toBundle and toSavedStateHandle write the map back out, and
 * Builder assembles new instances or copies existing ones. equals, hashCode and toString read
 * through the typed getters.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.library.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LibraryListFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; because the HashMap is raw, every read casts to String.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private LibraryListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    private LibraryListFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LibraryListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LibraryListFragmentArgs __result = new LibraryListFragmentArgs();
        // Gives the bundle this class's loader to use when it unparcels its contents, before any
        // value is read.
        bundle.setClassLoader(LibraryListFragmentArgs.class.getClassLoader());
        // An absent key yields the default "", but a key that is present with a null value is
        // rejected. For example, an empty Bundle gives viewTitle "" and documentUuid null.
        if (bundle.containsKey("viewTitle")) {
            String viewTitle;
            viewTitle = bundle.getString("viewTitle");
            if (viewTitle == null) {
                throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("viewTitle", viewTitle);
        } else {
            __result.arguments.put("viewTitle", "");
        }
        if (bundle.containsKey("documentUuid")) {
            String documentUuid;
            documentUuid = bundle.getString("documentUuid");
            // documentUuid is nullable, so a present null is stored as it is, the same as in the
            // absent case.
            __result.arguments.put("documentUuid", documentUuid);
        } else {
            __result.arguments.put("documentUuid", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LibraryListFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        LibraryListFragmentArgs __result = new LibraryListFragmentArgs();
        // Same defaults and the same null check as fromBundle, read from a SavedStateHandle
        // instead.
        if (savedStateHandle.contains("viewTitle")) {
            String viewTitle;
            viewTitle = savedStateHandle.get("viewTitle");
            if (viewTitle == null) {
                throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("viewTitle", viewTitle);
        } else {
            __result.arguments.put("viewTitle", "");
        }
        if (savedStateHandle.contains("documentUuid")) {
            String documentUuid;
            documentUuid = savedStateHandle.get("documentUuid");
            __result.arguments.put("documentUuid", documentUuid);
        } else {
            __result.arguments.put("documentUuid", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getViewTitle() {
        // Returns null only for an instance built by a Builder on which setViewTitle was never
        // called; fromBundle and fromSavedStateHandle always store a string.
        return (String) arguments.get("viewTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDocumentUuid() {
        return (String) arguments.get("documentUuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing key, possible only for Builder-made instances, is written as "", so fromBundle
        // always finds a title when it reads this bundle back.
        if (arguments.containsKey("viewTitle")) {
            String viewTitle = (String) arguments.get("viewTitle");
            __result.putString("viewTitle", viewTitle);
        } else {
            __result.putString("viewTitle", "");
        }
        if (arguments.containsKey("documentUuid")) {
            String documentUuid = (String) arguments.get("documentUuid");
            __result.putString("documentUuid", documentUuid);
        } else {
            __result.putString("documentUuid", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("viewTitle")) {
            String viewTitle = (String) arguments.get("viewTitle");
            __result.set("viewTitle", viewTitle);
        } else {
            __result.set("viewTitle", "");
        }
        if (arguments.containsKey("documentUuid")) {
            String documentUuid = (String) arguments.get("documentUuid");
            __result.set("documentUuid", documentUuid);
        } else {
            __result.set("documentUuid", null);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        // Key presence is compared before values. A Builder that called setDocumentUuid(null) and
        // one that never called it therefore give unequal instances, although both getters return
        // null.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LibraryListFragmentArgs that = (LibraryListFragmentArgs) object;
        if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
            return false;
        }
        if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
            return false;
        }
        if (arguments.containsKey("documentUuid") != that.arguments.containsKey("documentUuid")) {
            return false;
        }
        if (getDocumentUuid() != null ? !getDocumentUuid().equals(that.getDocumentUuid()) : that.getDocumentUuid() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only the values enter the hash, not key presence; with both values null the result is 31
        // * (31 * 1 + 0) + 0 = 961.
        int result = 1;
        result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
        result = 31 * result + (getDocumentUuid() != null ? getDocumentUuid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LibraryListFragmentArgs{" +
                "viewTitle=" + getViewTitle() +
                ", documentUuid=" + getDocumentUuid() +
                "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(LibraryListFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public LibraryListFragmentArgs build() {
            LibraryListFragmentArgs result = new LibraryListFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setViewTitle(@NonNull String viewTitle) {
            if (viewTitle == null) {
                throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("viewTitle", viewTitle);
            return this;
        }

        @NonNull
        public Builder setDocumentUuid(@Nullable String documentUuid) {
            this.arguments.put("documentUuid", documentUuid);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getViewTitle() {
            return (String) arguments.get("viewTitle");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDocumentUuid() {
            return (String) arguments.get("documentUuid");
        }
    }
}
