/*
 * Builds NavDirections objects for the nine navigation actions leading from the landing page, with
 * one nested class per action. A caller takes an object from one of the static methods, optionally
 * changes its arguments through chained setters, and hands it to the Navigation library, which
 * reads getActionId() and getArguments(). Each object keeps its arguments in its own HashMap,
 * keyed by the same strings used in the Bundle. Eight classes carry one optional viewTitle, which
 * getArguments turns into an empty string when it is unset. ToPrintableWebViewGraph instead takes
 * a title and url up front and always carries all three of its arguments.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.baseNavigationMenus.landingPage;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

public class LandingPageFragmentDirections {
  /**
   * Private, so the class is used only through its static methods; it holds no instance state.
   */
  private LandingPageFragmentDirections() {
  }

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

  @NonNull
  public static ToPrintableWebViewGraph toPrintableWebViewGraph(@NonNull String webviewTitle,
      @NonNull String url, boolean requestAgreement) {
    return new ToPrintableWebViewGraph(webviewTitle, url, requestAgreement);
  }

  @NonNull
  public static ToWalletGraph toWalletGraph() {
    return new ToWalletGraph();
  }

  public static class ToFeedGraph implements NavDirections {
    /**
     * Keys are the Bundle keys. A missing key means the title was never set, which getArguments
     * and equals treat differently from any stored value. The map is raw, so reads need the String
     * casts below.
     */
    private final HashMap arguments = new HashMap();

    private ToFeedGraph() {
    }

    @NonNull
    public ToFeedGraph setViewTitle(@NonNull String viewTitle) {
      // @NonNull is only an annotation, so a null passed from Java is rejected here at runtime
      // instead of reaching the map.
      if (viewTitle == null) {
        throw new IllegalArgumentException("Argument \"viewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewTitle", viewTitle);
      // Returning this allows chaining. A later call overwrites the earlier title, so the last
      // value wins.
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to the returned Bundle do not reach
      // this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        // When setViewTitle was never called, the destination still receives the key, with "" as
        // its value.
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the action. equals and hashCode include it, though within one class it is
      // the same for every instance.
      return R.id.to_feedGraph;
    }

    @NonNull
    public String getViewTitle() {
      // Reads the map directly, so it returns null when setViewTitle was never called; the ""
      // fallback exists only in getArguments.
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
      // Presence is compared before the value. An unset title and a title set to "" are therefore
      // unequal here, even though both produce the same Bundle.
      if (arguments.containsKey("viewTitle") != that.arguments.containsKey("viewTitle")) {
        return false;
      }
      // Null-aware comparison. Null arises only when the key is absent, because the setter rejects
      // null.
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
      // Worked example: an unset title adds 0, giving 31 after this line and 961 plus the action
      // id after the next. A title of "" also hashes to 0, so it shares that hash with an unset
      // title while equals still tells them apart.
      result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset title prints as viewTitle=null, not as the "" sent in the Bundle.
      return "ToFeedGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }
  }

  /**
   * Same argument handling as ToFeedGraph, differing only in its action id and class name.
   */
  public static class ToEcommerceGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEcommerceGraph() {
    }

    @NonNull
    public ToEcommerceGraph setViewTitle(@NonNull String viewTitle) {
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
      // containsKey rather than a null test, so the branch depends only on whether setViewTitle
      // ran on this instance.
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_ecommerceGraph;
    }

    @NonNull
    public String getViewTitle() {
      return (String) arguments.get("viewTitle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass() rather than instanceof, so objects of two different direction classes never
      // compare equal, even with the same title.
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
   * Same viewTitle handling as ToFeedGraph, bound to the contacts action id.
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
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Only this id distinguishes the action at navigation time; the Bundle content has the same
      // shape as in the other title-only classes.
      return R.id.to_contactsGraph;
    }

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
  }

  /**
   * Same viewTitle handling as ToFeedGraph, bound to the library action id.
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
      // Overwrites any earlier title in the map, so two calls leave only the second value.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_libraryGraph;
    }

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
   * Same viewTitle handling as ToFeedGraph, bound to the sharings action id.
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewTitle")) {
        String viewTitle = (String) arguments.get("viewTitle");
        __result.putString("viewTitle", viewTitle);
      } else {
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_sharingsGraph;
    }

    @NonNull
    public String getViewTitle() {
      // Unlike getArguments, this returns null rather than "" when no title was set, so callers
      // comparing against "" must treat both.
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
  }

  /**
   * Same viewTitle handling as ToFeedGraph, bound to the issues action id.
   */
  public static class ToIssuesGraph implements NavDirections {
    /**
     * Each instance owns its map, so setting the title on one direction object leaves others from
     * the same factory method untouched.
     */
    private final HashMap arguments = new HashMap();

    private ToIssuesGraph() {
    }

    @NonNull
    public ToIssuesGraph setViewTitle(@NonNull String viewTitle) {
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_issuesGraph;
    }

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
   * Separate class and action id from ToIssuesGraph. The two never compare equal, because equals
   * checks the exact class.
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

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_issues2Graph;
    }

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
   * Carries three arguments for a web view destination and, unlike the title-only classes, fills
   * every key in its constructor.
   */
  public static class ToPrintableWebViewGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Each argument is checked and then stored in turn. If url is null the title is already
     * stored, but the exception means the half-filled object is never returned.
     */
    private ToPrintableWebViewGraph(@NonNull String webviewTitle, @NonNull String url,
        boolean requestAgreement) {
      if (webviewTitle == null) {
        throw new IllegalArgumentException("Argument \"webviewTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("webviewTitle", webviewTitle);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // The primitive is autoboxed to Boolean in the raw map.
      this.arguments.put("requestAgreement", requestAgreement);
    }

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

    /**
     * No null check, since a primitive boolean cannot be null.
     */
    @NonNull
    public ToPrintableWebViewGraph setRequestAgreement(boolean requestAgreement) {
      this.arguments.put("requestAgreement", requestAgreement);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // These presence checks always pass, because the constructor stores all three keys and
      // nothing removes them. None of the keys has a fallback value as viewTitle does in the other
      // classes.
      if (arguments.containsKey("webviewTitle")) {
        String webviewTitle = (String) arguments.get("webviewTitle");
        __result.putString("webviewTitle", webviewTitle);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      if (arguments.containsKey("requestAgreement")) {
        // Casting the stored Object to boolean unboxes the Boolean put by the constructor or by
        // setRequestAgreement.
        boolean requestAgreement = (boolean) arguments.get("requestAgreement");
        __result.putBoolean("requestAgreement", requestAgreement);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_printableWebViewGraph;
    }

    @NonNull
    public String getWebviewTitle() {
      return (String) arguments.get("webviewTitle");
    }

    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    public boolean getRequestAgreement() {
      // The constructor always stores this key, so the unboxing cast always has a Boolean to work
      // on.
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
      // For this class the presence checks always agree, since every instance has all three keys;
      // the value checks decide the result.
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
      // Primitive comparison, so no null handling is needed, unlike the two string arguments.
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
      // The flag adds 1 for true and 0 for false. With the title and url hashing to h1 and h2, the
      // result is 31*(31*(31*(31+h1)+h2)+flag)+actionId, with int overflow wrapping.
      result = 31 * result + (getRequestAgreement() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToPrintableWebViewGraph(actionId=" + getActionId() + "){"
          + "webviewTitle=" + getWebviewTitle()
          + ", url=" + getUrl()
          + ", requestAgreement=" + getRequestAgreement()
          + "}";
    }
  }

  /**
   * Same viewTitle handling as ToFeedGraph, bound to the wallet action id; getArguments here also
   * sends "" when no title was set.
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
        __result.putString("viewTitle", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_walletGraph;
    }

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
      // As in the other title-only classes, an unset title is not equal to one set to "", even
      // though both send "" to the destination.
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
      // Output includes the action id, which distinguishes otherwise identical title-only
      // directions when logged.
      return "ToWalletGraph(actionId=" + getActionId() + "){"
          + "viewTitle=" + getViewTitle()
          + "}";
    }
  }
}
