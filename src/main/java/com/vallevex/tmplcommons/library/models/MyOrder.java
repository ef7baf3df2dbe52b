/*
 * Holds one order read from a JSON object. The constructor passes the object to fromJson, which
 * copies each key that is present into a private field and turns ordered_items into service items
 * through Gson. Gson maps the fields by their @SerializedName names, while Jackson maps the class
 * through its annotated getters, so a few names differ between the two: for example, the address
 * is "address" for Gson but "location" for Jackson. The raw status string drives getOrderStatus,
 * isPending and isDeclined, and compareTo sorts orders newest first by their updated or created
 * time.
 */
package com.vallevex.tmplcommons.library.models;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.DateUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
@JsonIgnoreProperties("order_status")
public class MyOrder implements Comparable<MyOrder>, Serializable {
    
    @SerializedName("id")
    private String mId;
    
    @SerializedName("ordered_items")
    private List<TmplService.TmplServiceItem> mOrderedMenuItems;
    
    @SerializedName("total_price")
    private String mPrice;
    
    @SerializedName("service_icon")
    private String mServiceIcon;
    
    @SerializedName("service_name")
    private String mServiceName;
    
    @SerializedName("service_type")
    private String mServiceType;
    
    @SerializedName("created")
    private String mCreated;
    
    @SerializedName("updated")
    private String mUpdated;
    
    @SerializedName("address")
    private String mAddress;
    
    @SerializedName("user_id")
    private String mUserId;
    
    @SerializedName("status")
    private String mStatus;
    
    @SerializedName("identity")
    private String mIdentity;
    
    @SerializedName("service_id")
    private String mServiceId;
    
    @SerializedName("ready_at")
    private String mReadyAt;
    
    @SerializedName("message")
    private String mMessage;
    
    @SerializedName("image")
    private String mImage;
    
    public MyOrder(JSONObject object) {
        // A JSONException is only printed, so if parsing fails partway, the order keeps the fields
        // set before the failure and the rest stay null.
        try {
            fromJson(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    public String getId() {
        return mId;
    }
    
    private void setId(String id) {
        mId = id;
    }
    
    @JsonProperty("ordered_items")
    public List<TmplService.TmplServiceItem> getOrderedMenuItems() {
        return mOrderedMenuItems;
    }
    
    private void setOrderedMenuItems(List<TmplService.TmplServiceItem> orderedMenuItems) {
        mOrderedMenuItems = orderedMenuItems;
    }
    
    @JsonProperty("total_price")
    public String getPrice() {
        return mPrice;
    }
    
    private void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }
    
    @JsonProperty("service_image")
    public String getImage() {
        return mImage;
    }
    
    private void setImage(String image) {
        mImage = image;
    }
    
    @JsonProperty("service_icon")
    public String getServiceIcon() {
        return mServiceIcon;
    }
    
    private void setServiceIcon(String serviceIcon) {
        mServiceIcon = serviceIcon;
    }
    
    @JsonProperty("service_name")
    public String getServiceName() {
        return mServiceName;
    }
    
    private void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }
    
    @JsonProperty("service_type")
    public String getServiceType() {
        return mServiceType;
    }
    
    private void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }
    
    public String getCreated() {
        return mCreated;
    }
    
    private void setCreated(String mCreated) {
        this.mCreated = mCreated;
    }
    
    public String getUpdated() {
        return mUpdated;
    }
    
    private void setUpdated(String mUpdated) {
        this.mUpdated = mUpdated;
    }
    
    @JsonProperty("location")
    public String getAddress() {
        return mAddress;
    }
    
    private void setAddress(String address) {
        mAddress = address;
    }
    
    /**
     * Requires the status to have been set, since switching on a null string throws
     * NullPointerException. The three known values map to localized text, and any other value is
     * returned unchanged.
     */
    @JsonIgnore
    public String getOrderStatus(Context context) {
        switch (mStatus) {
            case "pending":
                return context.getString(R.string.tmpl_commons_oder_waiting_confirmation);
            case "confirmed":
                return context.getString(R.string.tmpl_commons_order_confirmed);
            case "declined":
                return context.getString(R.string.tmpl_commons_order_declined);
        }
        return mStatus;
    }
    
    private void setOrderStatus(String mOrderStatus) {
        mStatus = mOrderStatus;
    }
    
    public String getIdentity() {
        return mIdentity;
    }
    
    private void setIdentity(String identity) {
        mIdentity = identity;
    }
    
    @JsonProperty( "ready_at")
    public String getReadyAt() {
        return mReadyAt;
    }
    
    private void setReadyAt(String readyAt) {
        this.mReadyAt = readyAt;
    }
    
    public String getMessage() {
        return mMessage;
    }
    
    private void setMessage(String message) {
        mMessage = message;
    }
    
    public String getService() {
        return mServiceId;
    }
    
    private void setService(String serviceId) {
        mServiceId = serviceId;
    }
    
    public String getUserId() {
        return mUserId;
    }
    
    private void setUserId(String userId) {
        mUserId = userId;
    }
    
    /**
     * Like getOrderStatus, this requires a non-null status, and it compares the raw server value,
     * not the localized text.
     */
    public boolean isPending() {
        return mStatus.equals("pending");
    }
    
    public boolean isDeclined() {
        return mStatus.equals("declined");
    }
    
    /**
     * Only keys present in the object are copied, so calling this again with a partial object
     * updates those fields and keeps the others.
     */
    public void fromJson(JSONObject j) throws JSONException {
        if (j.has("id")) {
            setId(j.getString("id"));
        }
        if (j.has("ordered_items")) {
            // A fresh list replaces any earlier items. If an element fails to parse, the items
            // read before it stay in the list and the remaining keys are still processed.
            mOrderedMenuItems = new ArrayList<>();
            try {
                JSONArray jarrOrderedMenuItem = j.getJSONArray("ordered_items");
                
                for (int i = 0; i < jarrOrderedMenuItem.length(); i++) {
                    // Each element is turned back into JSON text and bound by the shared Gson
                    // instance, so the item class's own field mapping applies.
                    TmplService.TmplServiceItem orderedMenuItem = GsonUtils.getInstance().getGson().fromJson(jarrOrderedMenuItem.getJSONObject(i).toString(), TmplService.TmplServiceItem.class);
                    
                    mOrderedMenuItems.add(orderedMenuItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (j.has("total_price")) {
            setPrice(j.getString("total_price"));
        }
        // On Android's org.json, getString on a JSON null yields the text "null". This check
        // therefore skips both a JSON null and that literal string, and the image keeps its
        // previous value.
        if (j.has("service_image") && !j.getString("service_image").equals("null")) {
            setImage(j.getString("service_image"));
        }
        // Same rule as the image: a null icon leaves the field unchanged.
        if (j.has("service_icon")) {
            if (!j.getString("service_icon").equals("null")) {
                setServiceIcon(j.getString("service_icon"));
            }
        }
        if (j.has("service_name")) {
            setServiceName(j.getString("service_name"));
        }
        if (j.has("service_type")) {
            setServiceType(j.getString("service_type"));
        }
        if (j.has("created")) {
            setCreated(j.getString("created"));
        }
        if (j.has("updated")) {
            setUpdated(j.getString("updated"));
        }
        if (j.has("location")) {
            setAddress(j.getString("location"));
        }
        if (j.has("status")) {
            setOrderStatus(j.getString("status"));
        }
        if (j.has("identity")) {
            setIdentity(j.getString("identity"));
        }
        if (j.has("ready_at")) {
            // isNull is true for a JSON null, so a null ready_at leaves the previous value in
            // place instead of storing the text "null".
            if (!j.isNull("ready_at")) {
                setReadyAt(j.getString("ready_at"));
            }
        }
        if (j.has("message")) {
            if (!j.isNull("message")) {
                setMessage(j.getString("message"));
            }
        }
        // fromJson reads the service id from the "service" key and the user id from the "user"
        // key.
        if (j.has("service")) {
            setService(j.getString("service"));
        }
        if (j.has("user")) {
            setUserId(j.getString("user"));
        }
    }
    
    @Override
    public int compareTo(MyOrder myOrder) {
        try {
            // An order with no created time compares equal to any other, so the sort leaves it
            // where it is relative to its neighbours.
            if (mCreated == null || myOrder.getCreated() == null) return 0;
            Date orderCreatedDate = DateUtils.stringToDate(myOrder.getCreated(), "yyyy-MM-dd HH:mm", CommonUtils.getSystemLocale());
            Date orderUpdatedDate = DateUtils.stringToDate(myOrder.getUpdated(), "yyyy-MM-dd HH:mm", CommonUtils.getSystemLocale());
            
            Date myOrderCreatedDate = DateUtils.stringToDate(this.getCreated(), "yyyy-MM-dd HH:mm", CommonUtils.getSystemLocale());
            Date myOrderUpdatedDate = DateUtils.stringToDate(this.getUpdated(), "yyyy-MM-dd HH:mm", CommonUtils.getSystemLocale());
            
            // The later time counts: when an order's updated time parses to a non-null date, it
            // replaces the created date for that order.
            if (orderUpdatedDate != null && !orderUpdatedDate.equals("null")) {
                orderCreatedDate = orderUpdatedDate;
            }
            if (myOrderUpdatedDate != null && !myOrderUpdatedDate.equals("null")) {
                myOrderCreatedDate = myOrderUpdatedDate;
            }
            
            // Reversed comparison gives newest first. If this order's time is after the other's,
            // the method returns -1, so Collections.sort places this order earlier.
            if (myOrderCreatedDate.after(orderCreatedDate)) {
                return -1;
            } else if (myOrderCreatedDate.before(orderCreatedDate)) {
                return 1;
            } else {
                return 0;
            }
            
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
