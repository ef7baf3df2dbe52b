/*
 * Carries the two arguments of a custom-field bottom sheet, an array of CustomFieldOptions and a
 * selected value string, in one private map, and converts them to and from a Bundle or
 * SavedStateHandle for androidx Navigation. The static factories fromBundle and
 * fromSavedStateHandle fill the map and store an absent key as an explicit null, so every instance
 * they build holds both keys. The Builder stages values in its own map and copies it into a new
 * instance at build time, so its instances hold only the keys whose setters were called. Getters
 * read the map and cast, and toBundle and toSavedStateHandle write both keys back out, writing
 * null for any key the map lacks.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.vallevex.multiflavortmpl.domain.entities.CustomFieldOptions;

import java.util.Arrays;
import java.util.HashMap;

public class CustomFieldsBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the keys "customFieldValues" and "customFieldValueSelected"
   * must match across every conversion method, equals and the Builder.
   */
  private final HashMap arguments = new HashMap();

  private CustomFieldsBottomSheetFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the builder's entries, so later setter calls on that
   * builder leave this instance's map unchanged.
   */
  private CustomFieldsBottomSheetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CustomFieldsBottomSheetFragmentArgs fromBundle(Bundle bundle) {
    CustomFieldsBottomSheetFragmentArgs __result = new CustomFieldsBottomSheetFragmentArgs();
    // Sets the loader before any value is read, so that parcelled CustomFieldOptions items are
    // resolved with this app's class loader.
    bundle.setClassLoader(CustomFieldsBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customFieldValues")) {
      CustomFieldOptions[] customFieldValues;
      // getParcelableArray returns a Parcelable[], which cannot be cast to CustomFieldOptions[];
      // the elements are copied into a correctly typed array so the cast in getCustomFieldValues
      // succeeds, e.g. a 3-element Parcelable[] becomes a new 3-element CustomFieldOptions[], and
      // an element of any other type makes arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("customFieldValues");
      if(__array != null) {
        customFieldValues = new CustomFieldOptions[__array.length];
        System.arraycopy(__array, 0, customFieldValues, 0, __array.length);
      }
      else {
        customFieldValues = null;
      }
      __result.arguments.put("customFieldValues", customFieldValues);
    }
    else {
      // A missing key is recorded as an explicit null, so containsKey is true afterwards and
      // equals treats this instance like one read from a bundle that held null.
      __result.arguments.put("customFieldValues", null);
    }
    if (bundle.containsKey("customFieldValueSelected")) {
      String customFieldValueSelected;
      customFieldValueSelected = bundle.getString("customFieldValueSelected");
      __result.arguments.put("customFieldValueSelected", customFieldValueSelected);
    }
    else {
      __result.arguments.put("customFieldValueSelected", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CustomFieldsBottomSheetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CustomFieldsBottomSheetFragmentArgs __result = new CustomFieldsBottomSheetFragmentArgs();
    if (savedStateHandle.contains("customFieldValues")) {
      CustomFieldOptions[] customFieldValues;
      // Unlike fromBundle, no element copy is made; the stored value is assigned directly as a
      // CustomFieldOptions[], relying on the handle having been written with that type, as
      // toSavedStateHandle does.
      customFieldValues = savedStateHandle.get("customFieldValues");
      __result.arguments.put("customFieldValues", customFieldValues);
    }
    else {
      __result.arguments.put("customFieldValues", null);
    }
    if (savedStateHandle.contains("customFieldValueSelected")) {
      String customFieldValueSelected;
      customFieldValueSelected = savedStateHandle.get("customFieldValueSelected");
      __result.arguments.put("customFieldValueSelected", customFieldValueSelected);
    }
    else {
      __result.arguments.put("customFieldValueSelected", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CustomFieldOptions[] getCustomFieldValues() {
    // Returns null both when the key is absent and when null was stored.
    return (CustomFieldOptions[]) arguments.get("customFieldValues");
  }

  @SuppressWarnings("unchecked")
  public String getCustomFieldValueSelected() {
    return (String) arguments.get("customFieldValueSelected");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key missing from the map, which only a Builder with an unset field can produce, is still
    // written as null, so the bundle always contains both keys.
    if (arguments.containsKey("customFieldValues")) {
      CustomFieldOptions[] customFieldValues = (CustomFieldOptions[]) arguments.get("customFieldValues");
      __result.putParcelableArray("customFieldValues", customFieldValues);
    }
    else {
      __result.putParcelableArray("customFieldValues", null);
    }
    if (arguments.containsKey("customFieldValueSelected")) {
      String customFieldValueSelected = (String) arguments.get("customFieldValueSelected");
      __result.putString("customFieldValueSelected", customFieldValueSelected);
    }
    else {
      __result.putString("customFieldValueSelected", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("customFieldValues")) {
      CustomFieldOptions[] customFieldValues = (CustomFieldOptions[]) arguments.get("customFieldValues");
      __result.set("customFieldValues", customFieldValues);
    }
    else {
      __result.set("customFieldValues", null);
    }
    if (arguments.containsKey("customFieldValueSelected")) {
      String customFieldValueSelected = (String) arguments.get("customFieldValueSelected");
      __result.set("customFieldValueSelected", customFieldValueSelected);
    }
    else {
      __result.set("customFieldValueSelected", null);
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
    CustomFieldsBottomSheetFragmentArgs that = (CustomFieldsBottomSheetFragmentArgs) object;
    // Key presence is compared first, so an instance whose field was never set differs from one
    // where null was stored explicitly, even though both getters return null.
    if (arguments.containsKey("customFieldValues") != that.arguments.containsKey("customFieldValues")) {
      return false;
    }
    if (getCustomFieldValues() != null ? !getCustomFieldValues().equals(that.getCustomFieldValues()) : that.getCustomFieldValues() != null) {
      return false;
    }
    if (arguments.containsKey("customFieldValueSelected") != that.arguments.containsKey("customFieldValueSelected")) {
      return false;
    }
    if (getCustomFieldValueSelected() != null ? !getCustomFieldValueSelected().equals(that.getCustomFieldValueSelected()) : that.getCustomFieldValueSelected() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode returns 0 for a null array and otherwise combines the element hashes; with
    // both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (Arrays.hashCode(getCustomFieldValues()));
    result = 31 * result + (getCustomFieldValueSelected() != null ? getCustomFieldValueSelected().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomFieldsBottomSheetFragmentArgs{"
        + "customFieldValues=" + getCustomFieldValues()
        + ", customFieldValueSelected=" + getCustomFieldValueSelected()
        + "}";
  }

  /**
   * Mutable staging area for building arguments in code; setters accept null and return the
   * builder for chaining, and each build call copies the current entries, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(CustomFieldsBottomSheetFragmentArgs original) {
      // Starts from a copy of the other instance's entries, explicit nulls included, so fields
      // left untouched keep their presence state in the built result.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CustomFieldsBottomSheetFragmentArgs build() {
      CustomFieldsBottomSheetFragmentArgs result = new CustomFieldsBottomSheetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCustomFieldValues(@Nullable CustomFieldOptions[] customFieldValues) {
      this.arguments.put("customFieldValues", customFieldValues);
      return this;
    }

    @NonNull
    public Builder setCustomFieldValueSelected(@Nullable String customFieldValueSelected) {
      this.arguments.put("customFieldValueSelected", customFieldValueSelected);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CustomFieldOptions[] getCustomFieldValues() {
      return (CustomFieldOptions[]) arguments.get("customFieldValues");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCustomFieldValueSelected() {
      return (String) arguments.get("customFieldValueSelected");
    }
  }
}
