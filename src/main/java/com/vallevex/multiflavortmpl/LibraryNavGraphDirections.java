/*
 * Entry point for the graph's global action. actionGlobalLibraryFragment() returns a fresh
 * builder, and its setters fill an argument map. A NavController then reads getActionId() and
 * getArguments() when navigating. Equality and hashing let two builders with the same arguments be
 * compared, for example in tests.
 */
package com.vallevex.multiflavortmpl;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Graph-wide actions of the library graph (res/navigation/library_graph.xml). The library
 * screens' own directions delegate to these.
 */
public class LibraryNavGraphDirections {
  /**
   * The constructor is private, so this class is only a holder for the static factory and is never
   * instantiated.
   */
  private LibraryNavGraphDirections() {
  }

  /**
   * Each call returns a new builder with no arguments set, so setters on one builder never affect
   * another.
   */
  @NonNull
  public static ActionGlobalLibraryFragment actionGlobalLibraryFragment() {
    return new ActionGlobalLibraryFragment();
  }

  /**
   * Action back to the library list, popping everything above it. documentUuid is optional and
   * sent as null when unset; an unset viewTitle is sent as "".
   */
  public static class ActionGlobalLibraryFragment implements NavDirections {
    /**
     * Holds only the arguments set through the setters. getArguments() fills defaults for missing
     * keys, while equals() also compares which keys are present.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalLibraryFragment() {
    }

    /**
     * Stores the value even when it is null, which still marks documentUuid as set. Returns this
     * so calls can be chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalLibraryFragment setDocumentUuid(@Nullable String documentUuid) {
      this.arguments.put("documentUuid", documentUuid);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalLibraryFragment setViewTitle(@NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call that always holds both keys. For example, a builder with
     * only setViewTitle("Docs") yields documentUuid=null and viewTitle="Docs", and an untouched
     * builder yields null and "".
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("documentUuid")) {
        String documentUuid = (String) arguments.get("documentUuid");
        __result.putString("documentUuid", documentUuid);
      } else {
        __result.putString("documentUuid", null);
      }
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    /**
     * The NavController resolves the destination and the pop behaviour from this id in the
     * navigation graph.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_libraryFragment;
    }

    /**
     * Returns null both when the value was never set and when it was set to null.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public String getDocumentUuid() {
      return (String) arguments.get("documentUuid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    /**
     * Two builders are equal only with the same keys present, the same values and the same action
     * id. A documentUuid set to null therefore differs from one never set, even though
     * getArguments() gives the same Bundle for both.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalLibraryFragment that = (ActionGlobalLibraryFragment) object;
      if (arguments.containsKey("documentUuid") != that.arguments.containsKey("documentUuid")) {
        return false;
      }
      if (getDocumentUuid() != null ? !getDocumentUuid().equals(that.getDocumentUuid()) : that.getDocumentUuid() != null) {
        return false;
      }
      if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
        return false;
      }
      if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines both values and the action id with the usual multiplier of 31, counting a null
     * value as 0. Key presence is ignored, so the two null cases above share a hash, which
     * equals() permits.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDocumentUuid() != null ? getDocumentUuid().hashCode() : 0);
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Meant for logs, for example ActionGlobalLibraryFragment(actionId=…){documentUuid=null,
     * viewTitle=Docs}.
     */
    @Override
    public String toString() {
      return "ActionGlobalLibraryFragment(actionId=" + getActionId() + "){"
          + "documentUuid=" + getDocumentUuid()
          + ", viewTitle=" + getViewTitle()
          + "}";
    }
  }
}
