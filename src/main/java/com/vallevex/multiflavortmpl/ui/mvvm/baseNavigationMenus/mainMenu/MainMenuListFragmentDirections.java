/*
 * Supplies the navigation requests that the main menu list screen hands to the Android Navigation
 * component. Each static factory returns a NavDirections object that pairs one fixed action id
 * from R.id with a Bundle of arguments. Each nested class keeps its arguments in a private HashMap
 * keyed by argument name. Setters check and store values, getArguments copies them into a fresh
 * Bundle, and the getters read them back. Equality, hashing and toString are all built from those
 * map entries plus the action id, so two directions built the same way compare equal.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.mainMenu;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

/**
 * Holds no state. The private constructor below blocks instantiation, so the class is used only
 * through its static factories.
 */
public class MainMenuListFragmentDirections {
  private MainMenuListFragmentDirections() {
  }

  /**
   * Returns a direction with no arguments stored. Calling setViewTitle on the result is optional,
   * because getArguments falls back to an empty title.
   */
  @androidx.annotation.NonNull
  public static ToFeedGraph toFeedGraph() {
    return new ToFeedGraph();
  }

  @androidx.annotation.NonNull
  public static ToEcommerceGraph toEcommerceGraph() {
    return new ToEcommerceGraph();
  }

  @androidx.annotation.NonNull
  public static ToContactsGraph toContactsGraph() {
    return new ToContactsGraph();
  }

  @androidx.annotation.NonNull
  public static ToLibraryGraph toLibraryGraph() {
    return new ToLibraryGraph();
  }

  @androidx.annotation.NonNull
  public static ToSharingsGraph toSharingsGraph() {
    return new ToSharingsGraph();
  }

  @androidx.annotation.NonNull
  public static ToIssuesGraph toIssuesGraph() {
    return new ToIssuesGraph();
  }

  @androidx.annotation.NonNull
  public static ToIssues2Graph toIssues2Graph() {
    return new ToIssues2Graph();
  }

  /**
   * Unlike the title-only directions, this one takes all three values up front. A null title or
   * url makes the constructor throw IllegalArgumentException, so no object is returned.
   */
  @androidx.annotation.NonNull
  public static ToPrintableWebViewGraph toPrintableWebViewGraph(@androidx.annotation.NonNull
      String webviewTitle, @androidx.annotation.NonNull String url, boolean requestAgreement) {
    return new ToPrintableWebViewGraph(webviewTitle, url, requestAgreement);
  }

  @androidx.annotation.NonNull
  public static ToLoggerGraph toLoggerGraph() {
    return new ToLoggerGraph();
  }

  /**
   * This destination needs no arguments, so the library's ActionOnlyNavDirections is returned
   * instead of a dedicated class. Its argument Bundle is empty.
   */
  @androidx.annotation.NonNull
  public static NavDirections toDeleteAccountModalDialog() {
    return new ActionOnlyNavDirections(R.id.to_deleteAccountModalDialog);
  }

  @androidx.annotation.NonNull
  public static ToWalletGraph toWalletGraph() {
    return new ToWalletGraph();
  }

  /**
   * Navigation request for the wallet graph, with one optional viewTitle argument.
   */
  public static class ToWalletGraph implements NavDirections {
    /**
     * Raw map from argument name to value. The viewTitle key exists only after setViewTitle has
     * run, and both getArguments and equals test for it with containsKey.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToWalletGraph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToWalletGraph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      // Java does not enforce the NonNull annotation at runtime. This explicit check turns a null
      // into IllegalArgumentException, so the map never holds a null title.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      // Returning this lets calls chain, for example toWalletGraph().setViewTitle("Wallet").
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so edits to a returned Bundle never flow back into
      // the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        // With no title set, an empty string is written so the receiving screen always finds a
        // viewTitle key. For example, toWalletGraph().getArguments() yields viewTitle="".
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      // Reads the map directly, so before setViewTitle this returns null, while getArguments
      // reports an empty string.
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Constant for the class. After the class check in equals it can never differ between two
      // instances.
      return R.id.to_walletGraph;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass() rather than using instanceof confines equality to this exact class. A
      // different direction type never matches, even with the same title.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToWalletGraph that = (ToWalletGraph) object;
      // The presence of the key counts as well as its value. So toWalletGraph() and
      // toWalletGraph().setViewTitle("") are unequal, although both produce the same Bundle.
      if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
        return false;
      }
      if (getViewTitle() != null ? !getViewTitle().equals(that.getViewTitle()) : that.getViewTitle() != null) {
        return false;
      }
      // Both objects share a class here, so this check always passes. It mirrors the action id
      // term in hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // An unset title contributes 0. With no title, the result is 31 * 31 + actionId = 961 +
      // actionId. Key presence is not hashed, which still keeps equal objects hashing equally,
      // since equality already requires equal titles.
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for an unset title, not the empty string that getArguments would send.
      return "ToWalletGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }
  }

  /**
   * Same shape and rules as ToWalletGraph: an optional title defaulting to "" in the Bundle. Only
   * the action id and the name in toString differ.
   */
  public static class ToSharingsGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToSharingsGraph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToSharingsGraph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      // Setting the title again overwrites the previous entry, because the map holds one value per
      // key.
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        // Supplies the empty default when setViewTitle was never called.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The only value that routes this request to the sharings graph instead of another
      // destination.
      return R.id.to_sharingsGraph;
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
      // Key presence is compared before value, so an unset title and an explicitly set "" stay
      // unequal.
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
      // Uses the same formula as the other title-only classes, so the hash differs from theirs
      // only through the action id.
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
  }

  /**
   * Carries three arguments, and the constructor stores all of them. getArguments therefore always
   * finds every key and needs no defaults.
   */
  public static class ToPrintableWebViewGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToPrintableWebViewGraph(@androidx.annotation.NonNull String webviewTitle,
        @androidx.annotation.NonNull String url, boolean requestAgreement) {
      // The checks run in order, so when both strings are null the exception names webviewTitle.
      // The map is left partly filled, but the object is never returned.
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewTitle", webviewTitle);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // The primitive is autoboxed into a Boolean because the raw map holds objects.
      // getRequestAgreement unboxes it again.
      this.arguments.put("requestAgreement", requestAgreement);
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToPrintableWebViewGraph setWebviewTitle(@androidx.annotation.NonNull String webviewTitle) {
      // Same null rule as the constructor, so later changes cannot put a null title into the map
      // either.
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewTitle", webviewTitle);
      return this;
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToPrintableWebViewGraph setUrl(@androidx.annotation.NonNull String url) {
      // Same guard for url. A rejected call leaves the previous url in place.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToPrintableWebViewGraph setRequestAgreement(boolean requestAgreement) {
      // No null check is needed, because a primitive boolean cannot be null.
      this.arguments.put("requestAgreement", requestAgreement);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unlike the title-only classes, these branches have no else. The constructor already put
      // all three keys, so each branch always runs.
      if (arguments.containsKey("webviewTitle")) {
        String webviewTitle = (String) arguments.get("webviewTitle");
        __result.putString("webviewTitle", webviewTitle);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("requestAgreement")) {
        // Casting an Object to boolean unboxes through Boolean. This works because only a Boolean
        // is ever stored under this key.
        boolean requestAgreement = (boolean) arguments.get("requestAgreement");
        __result.putBoolean("requestAgreement", requestAgreement);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getWebviewTitle() {
      return (String) arguments.get("webviewTitle");
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getRequestAgreement() {
      // The constructor always stores this key, so the unboxing never meets null here.
      return (boolean) arguments.get("requestAgreement");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.to_printableWebViewGraph;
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
      // Each argument is compared first by key presence and then by value. Because every instance
      // comes through the constructor, the presence checks always agree.
      if (arguments.containsKey("webviewTitle") != that.arguments.containsKey("webviewTitle")) {
        return false;
      }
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
      // Primitive comparison, so no null handling is needed, unlike the two strings above.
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
      // The terms are folded in the order title, url, requestAgreement, actionId. Flipping
      // requestAgreement changes the result by exactly 31 (with int wrap-around), because its 1 or
      // 0 is multiplied by 31 once more before the action id is added.
      result = 31 * result + (getWebviewTitle() != null ? getWebviewTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getRequestAgreement() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all three arguments, since none can be missing.
      return "ToPrintableWebViewGraph(actionId=" + getActionId() + "){"
          + "webviewTitle=" + getWebviewTitle()
          + ", url=" + getUrl()
          + ", requestAgreement=" + getRequestAgreement()
          + "}";
    }
  }

  /**
   * Request for the logger graph with the same optional-title rules as ToWalletGraph.
   */
  public static class ToLoggerGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLoggerGraph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToLoggerGraph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      // Stored under the same key name that getArguments writes into the Bundle, so the receiving
      // screen reads it as viewTitle.
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        // Empty-title fallback, as in the other single-argument directions.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Routes this request to the logger graph.
      return R.id.to_loggerGraph;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLoggerGraph that = (ToLoggerGraph) object;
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
      // An unset title hashes as 0, matching an explicitly null value, which setViewTitle can
      // never store.
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLoggerGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }
  }

  /**
   * Request for the library graph. Its title handling matches the other single-argument classes.
   */
  public static class ToLibraryGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLibraryGraph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToLibraryGraph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        // Keeps the viewTitle key present in the Bundle even when no title was chosen.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id that selects the library graph.
      return R.id.to_libraryGraph;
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
      // Unset and set-to-"" titles compare unequal here as well.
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
      return "ToLibraryGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }
  }

  /**
   * Request for the issues graph with an optional title.
   */
  public static class ToIssuesGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToIssuesGraph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToIssuesGraph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        // Fallback written when setViewTitle was never called.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Distinct from the id in ToIssues2Graph, so the two issue requests lead to different
      // destinations.
      return R.id.to_issuesGraph;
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
  }

  /**
   * Request for the second issues graph. Apart from its action id and names, it matches
   * ToIssuesGraph.
   */
  public static class ToIssues2Graph implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToIssues2Graph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToIssues2Graph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id that separates this class from ToIssuesGraph.
      return R.id.to_issues2Graph;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // The exact class check also keeps a ToIssuesGraph with the same title from counting as
          // equal.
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
  }

  /**
   * Request for the feed graph with an optional title.
   */
  public static class ToFeedGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFeedGraph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToFeedGraph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        // Same empty-title default as the sibling classes.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id that selects the feed graph.
      return R.id.to_feedGraph;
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
      return "ToFeedGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }
  }

  /**
   * Request for the ecommerce graph with an optional title.
   */
  public static class ToEcommerceGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToEcommerceGraph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToEcommerceGraph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        // Empty-title default when none was set.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id that selects the ecommerce graph.
      return R.id.to_ecommerceGraph;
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
  }

  /**
   * Request for the contacts graph, the last of the single-title classes.
   */
  public static class ToContactsGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToContactsGraph() {
    }

    @androidx.annotation.NonNull
    @SuppressWarnings("unchecked")
    public ToContactsGraph setViewTitle(@androidx.annotation.NonNull String viewTitle) {
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      }
      else {
        // Empty-title default when none was set.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @androidx.annotation.NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id that selects the contacts graph.
      return R.id.to_contactsGraph;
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
      // The action id is folded in last, so two unset-title requests of different classes hash to
      // 961 plus their own ids.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToContactsGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }
  }
}
