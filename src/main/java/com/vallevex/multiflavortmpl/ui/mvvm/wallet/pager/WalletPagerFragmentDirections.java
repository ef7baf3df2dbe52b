/*
 * Builds the navigation action from the wallet pager to the order detail screen, carrying an
 * orderId and an eventUuid string. toOrderDetailFragment() returns an action with no values set,
 * and the chained setters fill a private map. getArguments() turns that map into the Bundle that
 * the navigation library passes along with getActionId(). Setters may run in any order or not at
 * all, because getArguments() writes an empty string for any missing key.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.wallet.pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.vallevex.multiflavortmpl.R;

import java.util.HashMap;

public class WalletPagerFragmentDirections {
  private WalletPagerFragmentDirections() {
  }

  @NonNull
  public static ToOrderDetailFragment toOrderDetailFragment() {
    return new ToOrderDetailFragment();
  }

  public static class ToOrderDetailFragment implements NavDirections {
    /**
     * Holds only the values set so far; a key stays absent until its setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ToOrderDetailFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToOrderDetailFragment setOrderId(@NonNull String orderId) {
      // Rejecting null here means the map never holds a null value for either key.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderId", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToOrderDetailFragment setEventUuid(@NonNull String eventUuid) {
      if (eventUuid == null) {
        throw new IllegalArgumentException("Argument \"eventUuid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("eventUuid", eventUuid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built from the current map on each call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderId")) {
        String orderId = (String) arguments.get("orderId");
        __result.putString("orderId", orderId);
      } else {
        // A missing key is sent as an empty string, so the Bundle always contains both keys.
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

    @Override
    public int getActionId() {
      return R.id.to_orderDetailFragment;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getOrderId() {
      // Unlike getArguments(), the getters return null for an unset key rather than an empty
      // string.
      return (String) arguments.get("orderId");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public String getEventUuid() {
      return (String) arguments.get("eventUuid");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToOrderDetailFragment that = (ToOrderDetailFragment) object;
      // An unset key and one set to an empty string compare unequal, although getArguments() gives
      // the same Bundle for both.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
      result = 31 * result + (getEventUuid() != null ? getEventUuid().hashCode() : 0);
      // With both keys unset, this gives 31*(31*31) + actionId = 29791 + actionId; int overflow
      // simply wraps.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToOrderDetailFragment(actionId=" + getActionId() + "){"
          + "orderId=" + getOrderId()
          + ", eventUuid=" + getEventUuid()
          + "}";
    }
  }
}
