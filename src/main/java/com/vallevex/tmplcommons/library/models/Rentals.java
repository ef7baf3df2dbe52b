/*
 * Turns one booking record from JSON into plain fields. The constructor reads the booked resource,
 * a nested user object, the status and the two dates, copying only keys that are present. Status
 * text becomes an ApprovedState, which getState turns back into text, and the start and end dates
 * are reformatted into a long, locale-dependent form as they are read. Fields whose keys are
 * absent keep their defaults: 0 for ids and null for text and state.
 */
package com.vallevex.tmplcommons.library.models;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Rentals {

    private int mId;
    private String mName;
    private String mStartDate, mEndDate;
    private int mResourceId;
    private int mUserId;
    private String mUserAddress;
    private String mUserEmail;
    private String mUserName;
    private String mUserPhone;
    private String mUserSwishPhone;
    /**
     * Null until a status is read or set. isApproved, isPending and getState all dereference it,
     * so they require a state first.
     */
    private ApprovedState state;
    private String mUserPic;
    private String mImage;

    public enum ApprovedState {
        PENDING, APPROVED, DECLINED
    }

    /**
     * Leaves every field unset, including state.
     */
    public Rentals() {
    }

    /**
     * A JSONException from a wrongly typed value propagates, so no Rentals object is built from
     * such input.
     */
    public Rentals(JSONObject j) throws JSONException {
        if (j.has("resource_name")) {
            setName(j.getString("resource_name"));
        }
        if (j.has("resource")) {
            // resource may arrive either as a nested object carrying an id or as the bare id. get
            // returns the parsed value, so instanceof tells the two forms apart.
            if (j.get("resource") instanceof JSONObject) {
                setResourceId(j.getJSONObject("resource").getInt("id"));
            } else {
                setResourceId(j.getInt("resource"));
            }
        }
        if (j.has("user")) {
            // A JSON null user is skipped, which leaves every user field unset.
            if (!j.isNull("user")) {
                JSONObject jUser = j.getJSONObject("user");
                if (jUser.has("id") && !jUser.isNull("id")) {
                    setUserId(jUser.getInt("id"));
                }
                if (jUser.has("name") && !jUser.isNull("name")) {
                    setUserName(jUser.getString("name"));
                }
                if (jUser.has("email")) {
                    setUserEmail(jUser.getString("email"));
                }
                if (jUser.has("address") && !jUser.isNull("address")) {
                    setUserAddress(jUser.getString("address"));

                }
                if (jUser.has("phone") && !jUser.isNull("phone")) {
                    setUserPhone(jUser.getString("phone"));
                }
                if (jUser.has("phone_swish") && !jUser.isNull("phone_swish")) {
                    setUserSwishPhone(jUser.getString("phone_swish"));
                }
                if (jUser.has("profile_image") && !jUser.isNull("profile_image")) {
                    mUserPic = jUser.getString("profile_image");
                }
            }
        }
        if (j.has("status")) {
            setState(j.getString("status"));
        }
        // Each date arrives as year-month-day and is stored already reformatted; a date that
        // cannot be parsed is stored as null.
        if (j.has("start_date")) {
            setStartDate(getDateString(j.getString("start_date")));
        }
        if (j.has("end_date")) {
            setEndDate(getDateString(j.getString("end_date")));
        }
        if (j.has("id")) {
            setId(j.getInt("id"));
        }
        if (j.has("image") && !j.isNull("image")) {
            setImage(j.getString("image"));
        }
    }

    public String getImage() {
        return mImage;
    }

    private void setImage(String image) {
        mImage = image;
    }

    public String getUserImage() {
        return mUserPic;
    }

    public boolean isApproved() {
        return this.state.equals(ApprovedState.APPROVED);
    }

    public boolean isPending() {
        return this.state.equals(ApprovedState.PENDING);
    }

    /**
     * Changes only this object's state field.
     */
    public void setApproved() {
        this.state = ApprovedState.APPROVED;
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getStartDate() {
        return mStartDate;
    }

    private void setStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public int getResourceId() {
        return mResourceId;
    }

    private void setResourceId(int mResourceId) {
        this.mResourceId = mResourceId;
    }

    public int getUserId() {
        return mUserId;
    }

    private void setUserId(int mUserId) {
        this.mUserId = mUserId;
    }

    public String getEndDate() {
        return mEndDate;
    }

    private void setEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public String getUserName() {
        return mUserName;
    }

    private void setUserName(String userName) {
        mUserName = userName;
    }

    public String getUserAddress() {
        return mUserAddress;
    }

    private void setUserAddress(String address) {
        mUserAddress = address;
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    private void setUserEmail(String userEmail) {
        mUserEmail = userEmail;
    }

    public String getUserPhone() {
        return mUserPhone;
    }

    private void setUserPhone(String userPhone) {
        mUserPhone = userPhone;
    }

    public String getUserSwishPhone() {
        return mUserSwishPhone;
    }

    private void setUserSwishPhone(String userSwishPhone) {
        mUserSwishPhone = userSwishPhone;
    }

    /**
     * Reverses the mapping in setState(String): APPROVED gives "confirmed", PENDING gives
     * "pending", and DECLINED gives "declined".
     */
    public String getState() {
        if (this.isApproved()) {
            return "confirmed";
        } else if (this.isPending()) {
            return "pending";
        } else {
            return "declined";
        }
    }

    public void setState(ApprovedState state) {
        this.state = state;
    }

    /**
     * Only "pending" and "confirmed" are recognized; every other value, including an empty string,
     * becomes DECLINED. A null argument throws NullPointerException.
     */
    public void setState(String state) {
        if (state.equals("pending")) {
            setState(ApprovedState.PENDING);
        } else if (state.equals("confirmed")) {
            setState(ApprovedState.APPROVED);
        } else {
            setState(ApprovedState.DECLINED);
        }
    }


    /**
     * Builds new formatters on each call in the device's default locale, so the month name follows
     * that locale. The output is the day without a leading zero, the full month name, a comma and
     * the four-digit year.
     */
    private String getDateString(String date) {
        DateFormat outputFormat = new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault());
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date parsed = null;
        try {
            // parse(String) reads only a leading match, so trailing text such as a time is
            // ignored. The formatter is lenient by default, so an out-of-range month or day rolls
            // over instead of failing. A parse failure is printed and leaves parsed null, which
            // the method returns as null.
            parsed = inputFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed == null ? null : outputFormat.format(parsed);
    }
}
