/*
 * Builds the navigation requests the home screen can issue: a static factory per destination
 * returns a NavDirections object that pairs a fixed action id with a Bundle of arguments for the
 * NavController. Eight of the nine types carry one optional viewTitle string, set through a
 * chained setter and sent as an empty string when unset. The printable web view type takes a
 * title, a url and an agreement flag, all required at creation. Each type keeps its arguments in
 * its own map, rebuilds the Bundle on every getArguments call, and derives equality, hashing and
 * text from those arguments plus the action id.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.homeScreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

/**
 * Holds only static factories and nested direction types; nothing here keeps state between
 * navigations, as each factory call makes a new object.
 */
public class HomeScreenFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private HomeScreenFragmentDirections() {
  }

  /**
   * Returns a direction with no viewTitle stored; call setViewTitle on the result before
   * navigating to pass a title, otherwise the destination gets an empty string.
   */
  @NonNull
  public static ToFeedGraph toFeedGraph() {
    return new ToFeedGraph();
  }

  @NonNull
  public static ToEcommerceGraph toEcommerceGraph() {
    return new ToEcommerceGraph();
  }

  @NonNull
  public static ToContactsGraph toContactsGraph() {
    return new ToContactsGraph();
  }

  @NonNull
  public static ToLibraryGraph toLibraryGraph() {
    return new ToLibraryGraph();
  }

  @NonNull
  public static ToSharingsGraph toSharingsGraph() {
    return new ToSharingsGraph();
  }

  @NonNull
  public static ToIssuesGraph toIssuesGraph() {
    return new ToIssuesGraph();
  }

  @NonNull
  public static ToIssues2Graph toIssues2Graph() {
    return new ToIssues2Graph();
  }

  /**
   * The only factory with parameters, because these arguments have no default here: all three must
   * be given up front, and the constructor rejects a null title or url.
   */
  @NonNull
  public static ToPrintableWebViewGraph toPrintableWebViewGraph(@NonNull String webviewTitle,
      @NonNull String url, boolean requestAgreement) {
    return new ToPrintableWebViewGraph(webviewTitle, url, requestAgreement);
  }

  @NonNull
  public static ToWalletGraph toWalletGraph() {
    return new ToWalletGraph();
  }

  /**
   * Navigation request for the feed destination; the other viewTitle types below repeat this
   * pattern and differ only in class name and action id.
   */
  public static class ToFeedGraph implements NavDirections {
    /**
     * Maps argument name to value; a key is present only after it was set, which is how
     * getArguments tells a caller-supplied title from the default. The raw type means values come
     * back as Object and are cast on read.
     */
    private final HashMap arguments = new HashMap();

    private ToFeedGraph() {
    }

    @NonNull
    public ToFeedGraph setViewTitle(@NonNull String viewTitle) {
      // The NonNull annotation is not enforced at run time, so a null from Java callers is
      // rejected here instead of reaching the Bundle.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier title and returns this so calls can be chained, e.g.
      // toFeedGraph().setViewTitle("News").
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on every call, so changing the returned Bundle does not alter this object's
      // arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        // Default when setViewTitle was never called, so the destination always finds a viewTitle
        // key.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getViewTitle() {
      // Reads the map directly, so it returns null when no title was set, while getArguments would
      // send an empty string for the same object.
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
      ToFeedGraph that = (ToFeedGraph) object;
      // Presence is compared first, so an object whose title was never set differs from one that
      // was set, before the values are looked at.
      if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
        return false;
      }
      // Null-safe comparison: two unset titles (both null) count as equal, and a null against a
      // set title does not.
      if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
        return false;
      }
      // The action id is a constant per class and getClass was already matched, so this check
      // never fails here, but it keeps equality tied to the id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: viewTitle "A" (hash 65) gives 31 * 1 + 65 = 96, then the next line gives 31 * 96
      // + actionId = 2976 + actionId; an unset title gives 961 + actionId. Equal objects share
      // title and id, so they hash alike.
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows viewTitle=null when no title was set, not the empty string getArguments would send.
      return "ToFeedGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that the NavController looks up in the navigation
      // graph when this object is passed to navigate.
      return R.id.to_feedGraph;
    }
  }

  /**
   * Same structure and rules as ToFeedGraph, bound to a different action; only the class name, the
   * toString prefix and getActionId differ.
   */
  public static class ToEcommerceGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEcommerceGraph() {
    }

    @NonNull
    public ToEcommerceGraph setViewTitle(@NonNull String viewTitle) {
      // Rejects null because the annotation alone does not stop Java callers from passing it.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        // An unset title is sent as an empty string, matching the other viewTitle types.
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
      ToEcommerceGraph that = (ToEcommerceGraph) object;
      // Unset and set titles are unequal, as in ToFeedGraph.equals.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEcommerceGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // The one value that separates this type's navigation from the others.
      return R.id.to_ecommerceGraph;
    }
  }

  /**
   * Contacts counterpart of ToFeedGraph; every member behaves the same apart from the action id.
   */
  public static class ToContactsGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToContactsGraph() {
    }

    @NonNull
    public ToContactsGraph setViewTitle(@NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        // The empty-string default keeps the viewTitle key present in every Bundle.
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
      ToContactsGraph that = (ToContactsGraph) object;
      if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
        return false;
      }
      // Compares titles with null handled on both sides, since getViewTitle returns null when
      // nothing was set.
      if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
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
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToContactsGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id read by the NavController to pick the destination.
      return R.id.to_contactsGraph;
    }
  }

  /**
   * Library direction built on the same argument map and default rules as ToFeedGraph.
   */
  public static class ToLibraryGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToLibraryGraph() {
    }

    @NonNull
    public ToLibraryGraph setViewTitle(@NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      // The last call wins when setViewTitle is called more than once.
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getViewTitle() {
      // Returns null until setViewTitle is called.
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
      ToLibraryGraph that = (ToLibraryGraph) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      // Same 31-based combination as ToFeedGraph, so equal objects hash alike.
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLibraryGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Identifies the library navigation action.
      return R.id.to_libraryGraph;
    }
  }

  /**
   * Sharings direction with the same single optional viewTitle argument as the types above.
   */
  public static class ToSharingsGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToSharingsGraph() {
    }

    @NonNull
    public ToSharingsGraph setViewTitle(@NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Built anew on each call from the current map contents, so a title set after an earlier
      // call appears in the next Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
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
      ToSharingsGraph that = (ToSharingsGraph) object;
      // Key presence is part of equality along with the value.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToSharingsGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id compared in equals and mixed into hashCode.
      return R.id.to_sharingsGraph;
    }
  }

  /**
   * Issues direction with the same optional viewTitle argument and empty-string default.
   */
  public static class ToIssuesGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToIssuesGraph() {
    }

    @NonNull
    public ToIssuesGraph setViewTitle(@NonNull String viewTitle) {
      // Null is refused, so only real titles ever enter the map.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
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
      ToIssuesGraph that = (ToIssuesGraph) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      // An unset title contributes 0, giving 31 before the action id is mixed in.
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToIssuesGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the issues action.
      return R.id.to_issuesGraph;
    }
  }

  /**
   * Second issues direction, apart from ToIssuesGraph only by class and action id; objects of the
   * two types are never equal because equals compares classes.
   */
  public static class ToIssues2Graph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToIssues2Graph() {
    }

    @NonNull
    public ToIssues2Graph setViewTitle(@NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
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
      // The class check stops a ToIssues2Graph from matching a ToIssuesGraph with the same title.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToIssues2Graph that = (ToIssues2Graph) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToIssues2Graph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // An action id distinct from the one in ToIssuesGraph.
      return R.id.to_issues2Graph;
    }
  }

  /**
   * Web view direction with three required arguments; unlike the viewTitle types, the constructor
   * fills every key, so nothing falls back to a default.
   */
  public static class ToPrintableWebViewGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPrintableWebViewGraph(@NonNull String webviewTitle, @NonNull String url,
        boolean requestAgreement) {
      // The title is checked and stored before the url is checked; a null url still throws, so no
      // half-filled object is ever returned.
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewTitle", webviewTitle);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // The boolean is stored boxed in the raw map and unboxed again by getArguments and
      // getRequestAgreement.
      this.arguments.put("requestAgreement", requestAgreement);
    }

    /**
     * Setters let a caller replace an argument after creation, with the same null rules as the
     * constructor.
     */
    @NonNull
    public ToPrintableWebViewGraph setWebviewTitle(@NonNull String webviewTitle) {
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewTitle", webviewTitle);
      return this;
    }

    @NonNull
    public ToPrintableWebViewGraph setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ToPrintableWebViewGraph setRequestAgreement(boolean requestAgreement) {
      // No null check needed, since a primitive boolean cannot be null.
      this.arguments.put("requestAgreement", requestAgreement);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // These containsKey checks always pass here, since the constructor stores all three keys and
      // nothing removes them.
      if (arguments.containsKey("webviewTitle")) {
        String webviewTitle = (String) arguments.get("webviewTitle");
        __result.putString("webviewTitle", webviewTitle);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("requestAgreement")) {
        // The cast to boolean unboxes the stored Boolean.
        boolean requestAgreement = (boolean) arguments.get("requestAgreement");
        __result.putBoolean("requestAgreement", requestAgreement);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebviewTitle() {
      return (String) arguments.get("webviewTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getRequestAgreement() {
      // Unboxes the stored value; the constructor always stores this key, so a value is present to
      // unbox.
      return (boolean) arguments.get("requestAgreement");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToPrintableWebViewGraph that = (ToPrintableWebViewGraph) object;
      if (arguments.containsKey("webviewTitle") != that.arguments.containsKey("webviewTitle")) {
        return false;
      }
      // Each argument is compared by presence and then by value, in the order title, url,
      // agreement flag.
      if (getWebviewTitle() != null ? !getWebviewTitle().equals(that.getWebviewTitle()) : that.getWebviewTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("requestAgreement") != that.arguments.containsKey("requestAgreement")) {
        return false;
      }
      // Plain primitive comparison, as both flags are unboxed.
      if (getRequestAgreement() != that.getRequestAgreement()) {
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
      result = 31 * result + (getWebviewTitle() != null ? getWebviewTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      // The flag adds 1 when true and 0 when false. Example: title "A" (65), url "B" (66), true
      // gives 31 + 65 = 96, 31 * 96 + 66 = 3042, 31 * 3042 + 1 = 94303, then the next line gives
      // 2923393 + actionId.
      result = 31 * result + (getRequestAgreement() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all three arguments; title and url never print as null, because the constructor and
      // setters reject null.
      return "ToPrintableWebViewGraph(actionId=" + getActionId() + "){"
          + "webviewTitle=" + getWebviewTitle()
          + ", url=" + getUrl()
          + ", requestAgreement=" + getRequestAgreement()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the printable web view action.
      return R.id.to_printableWebViewGraph;
    }
  }

  /**
   * Wallet direction, the last of the viewTitle types, following ToFeedGraph in every member.
   */
  public static class ToWalletGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToWalletGraph() {
    }

    @NonNull
    public ToWalletGraph setViewTitle(@NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        // Sent as an empty string when no title was set.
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
      ToWalletGraph that = (ToWalletGraph) object;
      if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
        return false;
      }
      if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
        // Null-tolerant title comparison that covers the unset case.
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
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWalletGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }

    @Override
    public int getActionId() {
      // Action id of the wallet navigation, used by navigate and in equals and hashCode.
      return R.id.to_walletGraph;
    }
  }
}
