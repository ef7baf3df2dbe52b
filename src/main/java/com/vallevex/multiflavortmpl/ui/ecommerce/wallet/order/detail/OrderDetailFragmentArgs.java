/*
 * Holds the two string navigation arguments of the order detail screen, orderId and eventUuid, in
 * a map keyed by their names. fromBundle and fromSavedStateHandle read both values: a missing key
 * becomes an empty string, and a key that is present with a null value throws. toBundle and
 * toSavedStateHandle write the values back under the same keys. Builder either copies an existing
 * map or starts empty, rejects null in its setters, and build hands its map to a new instance.
 */
package com.vallevex.multiflavortmpl.ui.ecommerce.wallet.order.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDetailFragmentArgs implements NavArgs {
  /**
   * Raw map whose only keys are "orderId" and "eventUuid", each mapped to a String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private OrderDetailFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the map, so later Builder changes do not reach an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private OrderDetailFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
    // Set before any read, so the bundle unparcels its contents with this app's class loader.
    bundle.setClassLoader(OrderDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderId")) {
      String orderId;
      orderId = bundle.getString("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      // A missing key becomes "", so instances made here never return null from getOrderId.
      __result.arguments.put("orderId", "");
    }
    if (bundle.containsKey("eventUuid")) {
      String eventUuid;
      eventUuid = bundle.getString("eventUuid");
      if (eventUuid == null) {
        throw new IllegalArgumentException("Argument \"eventUuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventUuid", eventUuid);
    } else {
      __result.arguments.put("eventUuid", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OrderDetailFragmentArgs __result = new OrderDetailFragmentArgs();
    if (savedStateHandle.contains("orderId")) {
      String orderId;
      // The generic get is cast to String on assignment; a value of another type throws
      // ClassCastException.
      orderId = savedStateHandle.get("orderId");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderId", orderId);
    } else {
      __result.arguments.put("orderId", "");
    }
    if (savedStateHandle.contains("eventUuid")) {
      String eventUuid;
      eventUuid = savedStateHandle.get("eventUuid");
      if (eventUuid == null) {
        throw new IllegalArgumentException("Argument \"eventUuid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("eventUuid", eventUuid);
    } else {
      __result.arguments.put("eventUuid", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    // Returns null only when the key is absent, which can happen only for a Builder-built instance
    // whose orderId was never set.
    return (String) arguments.get("orderId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEventUuid() {
    return (String) arguments.get("eventUuid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.putString("orderId", orderId);
    } else {
      // A missing key is written as "", the same default fromBundle would apply when reading it
      // back.
      __result.putString("orderId", "");
    }
    if (arguments.containsKey("eventUuid")) {
      String eventUuid = (String) arguments.get("eventUuid");
      __result.putString("eventUuid", eventUuid);
    } else {
      __result.putString("eventUuid", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("orderId")) {
      String orderId = (String) arguments.get("orderId");
      __result.set("orderId", orderId);
    } else {
      __result.set("orderId", "");
    }
    if (arguments.containsKey("eventUuid")) {
      String eventUuid = (String) arguments.get("eventUuid");
      __result.set("eventUuid", eventUuid);
    } else {
      __result.set("eventUuid", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderDetailFragmentArgs that = (OrderDetailFragmentArgs) object;
    // Key presence is compared first, so an instance that lacks orderId never equals one that has
    // it.
    if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (arguments.containsKey("eventUuid") != that.arguments.containsKey("eventUuid")) {
      return false;
    }
    if (getEventUuid() != null ? !getEventUuid().equals(that.getEventUuid()) : that.getEventUuid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines both values with multiplier 31, counting null as 0; this matches equals, which
    // treats two nulls as equal.
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getEventUuid() != null ? getEventUuid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", eventUuid=" + getEventUuid()
        + "}";
  }

  /**
   * Mutable copy of the argument map, used to change values before building a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OrderDetailFragmentArgs original) {
      // Copies the original's map, so setters here never change the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public OrderDetailFragmentArgs build() {
      OrderDetailFragmentArgs result = new OrderDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEventUuid(@NonNull String eventUuid) {
      if (eventUuid == null) {
        throw new IllegalArgumentException("Argument \"eventUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventUuid", eventUuid);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEventUuid() {
      return (String) arguments.get("eventUuid");
    }
  }
}
