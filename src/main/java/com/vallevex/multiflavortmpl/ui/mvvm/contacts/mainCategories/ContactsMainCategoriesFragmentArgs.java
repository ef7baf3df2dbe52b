/*
 * Holds the navigation arguments of the contacts main-categories screen, a single non-null string
 * viewTitle, in a map keyed by argument name. Instances are read from a Bundle or
 * SavedStateHandle, or made by the Builder. When reading, a missing key becomes the empty string
 * and a present null is rejected, while the Builder can leave the key out. toBundle and
 * toSavedStateHandle write the value back, again falling back to the empty string.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.contacts.mainCategories;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactsMainCategoriesFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "viewTitle"; equals treats an absent key and a key mapped to ""
   * differently.
   */
  private final HashMap arguments = new HashMap();

  private ContactsMainCategoriesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ContactsMainCategoriesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setViewTitle calls on the same Builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  public static ContactsMainCategoriesFragmentArgs fromBundle(Bundle bundle) {
    ContactsMainCategoriesFragmentArgs __result = new ContactsMainCategoriesFragmentArgs();
    // Lets values read from the bundle resolve classes through this class's loader.
    bundle.setClassLoader(ContactsMainCategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewTitle")) {
      String viewTitle;
      viewTitle = bundle.getString("viewTitle");
      // A key that is present but null is an error, unlike a missing key, which defaults to ""
      // below.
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
  public static ContactsMainCategoriesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ContactsMainCategoriesFragmentArgs __result = new ContactsMainCategoriesFragmentArgs();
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getViewTitle() {
    // Returns null only for an instance built by a Builder on which setViewTitle was never called.
    return (String) arguments.get("viewTitle");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("viewTitle")) {
      String viewTitle = (String) arguments.get("viewTitle");
      __result.putString("viewTitle", viewTitle);
    } else {
      // Uses the same default as the readers, so a Builder instance without a title comes back
      // with viewTitle "" after a round trip.
      __result.putString("viewTitle", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ContactsMainCategoriesFragmentArgs that = (ContactsMainCategoriesFragmentArgs) object;
    // Example: a Builder instance with no title and one read from an empty Bundle (title "") are
    // unequal here, yet both write "" to a Bundle.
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
    // Starts at 1 and mixes in the title hash as 31 * 1 + hash, or 31 for a null title.
    result = 31 * result + (getViewTitle() != null ? getViewTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactsMainCategoriesFragmentArgs{"
        + "viewTitle=" + getViewTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ContactsMainCategoriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public ContactsMainCategoriesFragmentArgs build() {
      // Does not require viewTitle to have been set.
      ContactsMainCategoriesFragmentArgs result = new ContactsMainCategoriesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setViewTitle(String viewTitle) {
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
