/*
 * Holds one booking parsed from a JSONObject in one of two layouts, and formats its time span and
 * status for display. The one-argument constructor, and the two-argument one given false, go
 * through init, which reads a flat object whose "resource" is the resource id and whose "user" is
 * the booker. Given true, the constructor reads a nested "resource" object instead, taking its id,
 * description, price and files, and taking its "owner" as the user. Both layouts share the date
 * pattern and the status mapping into ConfirmedState. getState, getStatusStringResource and the
 * two private checks read that state back. The inner User class fills itself from its own JSON
 * object through fromJson.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.reflect.TypeToken;
import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ResourceBooking implements Serializable {

    public enum ConfirmedState {
        PENDING, CONFIRMED, DECLINED
    }

    /**
     * Stays null until a non-null "status" is parsed; getState, getStatusStringResource,
     * isApproved and isPending all call equals on it, so they need the status to have been set.
     */
    private ConfirmedState confirmedState;

    /**
     * Being a non-static inner class, each User keeps a reference to the ResourceBooking that
     * created it, as the constructors here do with new User().
     */
    public class User implements Serializable {

        /**
         * Key names read by fromJson; "uuid" fills mUuid and each other key fills the field of
         * matching name.
         */
        private static final String JSON_ID = "uuid";
        private static final String JSON_FIRST_NAME = "first_name";
        private static final String JSON_LAST_NAME = "last_name";
        private static final String JSON_PROFILE_IMAGE = "profile_image";
        private static final String JSON_EMAIL = "email";
        private static final String JSON_PHONE = "phone";
        private static final String JSON_PHONE_SWISH = "phone_swish";
        private static final String JSON_NAME = "name";
        private static final String JSON_ADDRESS = "address";
        private static final String JSON_IS_BOARD_MEMBER = "is_board_member";

        private String mUuid;
        private String mFirstName;
        private String mLastName;
        private String mProfileImage;
        private String mEmail;
        private String mPhone;
        private String mPhoneSwish;
        private String mName;
        private String mAddress;
        private boolean mIsBoardMember;

        public String getUuid() {
            return mUuid;
        }

        private void setUuid(String mId) {
            this.mUuid = mId;
        }

        @JsonProperty("first_name")
        public String getFirstName() {
            return mFirstName;
        }

        private void setFirstName(String mFirstName) {
            this.mFirstName = mFirstName;
        }

        @JsonProperty("last_name")
        public String getLastName() {
            return mLastName;
        }

        private void setLastName(String mLastName) {
            this.mLastName = mLastName;
        }

        @JsonProperty("profile_image")
        public String getProfileImage() {
            return mProfileImage;
        }

        private void setProfileImage(String mProfileImage) {
            this.mProfileImage = mProfileImage;
        }

        private void setEmail(String mEmail) {
            this.mEmail = mEmail;
        }

        public String getEmail() {
            return mEmail;
        }

        public String getPhone() {
            return mPhone;
        }

        private void setPhone(String mPhone) {
            this.mPhone = mPhone;
        }

        @JsonProperty("phone_swish")
        public String getPhoneSwish() {
            return mPhoneSwish;
        }

        private void setPhoneSwish(String mPhoneSwish) {
            this.mPhoneSwish = mPhoneSwish;
        }

        public String getName() {
            return mName;
        }

        private void setName(String mName) {
            this.mName = mName;
        }

        public String getAddress() {
            return mAddress;
        }

        public void setAddress(String mAddress) {
            this.mAddress = mAddress;
        }

        public boolean isBoardMember() {
            return mIsBoardMember;
        }

        public void setIsBoardMember(boolean mIsBoardMember) {
            this.mIsBoardMember = mIsBoardMember;
        }

        /**
         * Copies each present key into its field in the order below. A JSONException, for example
         * from a non-boolean "is_board_member", is printed and ends parsing, so keys read earlier
         * stay set and later ones are left unset.
         */
        public void fromJson(JSONObject json) {
            try {
                if (json.has(JSON_ID)) {
                    setUuid(json.getString(JSON_ID));
                }
                if (json.has(JSON_FIRST_NAME)) {
                    setFirstName(json.getString(JSON_FIRST_NAME));
                }
                if (json.has(JSON_LAST_NAME)) {
                    setLastName(json.getString(JSON_LAST_NAME));
                }
                // Skipped when absent, JSON null or the text "null", leaving the field null in all
                // three cases.
                if (json.has(JSON_PROFILE_IMAGE) && !json.isNull(JSON_PROFILE_IMAGE) && !json.getString(JSON_PROFILE_IMAGE).equals("null")) {
                    setProfileImage(json.getString(JSON_PROFILE_IMAGE));
                }
                // Address skips only a JSON null; email, phone and the other keys below store
                // whatever value they hold.
                if (json.has(JSON_ADDRESS) && !json.isNull(JSON_ADDRESS)) {
                    setAddress(json.getString(JSON_ADDRESS));
                }
                if (json.has(JSON_EMAIL)) {
                    setEmail(json.getString(JSON_EMAIL));
                }
                if (json.has(JSON_PHONE)) {
                    setPhone(json.getString(JSON_PHONE));
                }
                if (json.has(JSON_PHONE_SWISH)) {
                    setPhoneSwish(json.getString(JSON_PHONE_SWISH));
                }
                if (json.has(JSON_NAME)) {
                    setName(json.getString(JSON_NAME));
                }
                if (json.has(JSON_IS_BOARD_MEMBER)) {
                    setIsBoardMember(json.getBoolean(JSON_IS_BOARD_MEMBER));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //region fields

    private String mUuid;

    /**
     * Null when "start_date" is missing, JSON null or does not match the pattern; the same holds
     * for mEndDate.
     */
    private Date mStartDate;

    private Date mEndDate;

    /**
     * Holds the booker in the flat layout and the resource owner in the nested one.
     */
    private User mUser;

    private String mResourceUuid;

    private String mResourceName;

    private String mResourceDescription;

    private String mResourcePrice;

    private String mResourceImage;

    /**
     * Only the nested layout fills this; init never sets it.
     */
    private ArrayList<File> documents;

    //endregion

    public ResourceBooking(){
    }
    public ResourceBooking(JSONObject json) throws JSONException {
        init(json);
    }

    /**
     * true selects the nested-resource layout; false gives the same result as the one-argument
     * constructor.
     */
    public ResourceBooking(JSONObject json, boolean isResourceBooking) throws JSONException {
        if (!isResourceBooking) {
            init(json);
        } else {
            // Dates are parsed as "yyyy-MM-dd HH:mm" in the default locale and time zone; a value
            // holding only "10:00" fails, is printed, and leaves the date null.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            if (json.has("uuid")) {
                if (!json.isNull("uuid")) {
                    mUuid = json.getString("uuid");
                }
            }
            if (json.has("start_date")) {
                if (!json.isNull("start_date")) {
                    try {
                        mStartDate = format.parse(json.getString("start_date"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (json.has("end_date")) {
                if (!json.isNull("end_date")) {
                    try {
                        mEndDate = format.parse(json.getString("end_date"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (json.has("status")) {
                if (!json.isNull("status")) {
                    setState(json.getString("status"));
                }
            }
            // In this layout "resource" is an object whose uuid, description and price fill the
            // resource fields; a top-level "price" is not read.
            if (json.has("resource")) {
                if (!json.isNull("resource")) {
                    JSONObject jsonResource = json.getJSONObject("resource");

                    if (jsonResource.has("uuid")) {
                        if (!jsonResource.isNull("uuid")) {
                            setResourceUuid(jsonResource.getString("uuid"));
                        }
                    }

                    if (jsonResource.has("description")) {
                        if (!jsonResource.isNull("description")) {
                            setResourceDescription(jsonResource.getString("description"));
                        }
                    }

                    if (jsonResource.has("price")) {
                        if (!jsonResource.isNull("price")) {
                            setResourcePrice(jsonResource.getString("price"));
                        }
                    }

                    if (jsonResource.has("files")) {
                        Type group = new TypeToken<ArrayList<File>>() {
                        }.getType();

                        setDocuments(GsonUtils.getInstance().getGson().fromJson(jsonResource.getJSONArray("files").toString(), group));
                    }

                    // The resource owner is stored as the booking's user, so getUser returns the
                    // owner here and the booker on the init path.
                    if (jsonResource.has("owner")) {
                        if (!jsonResource.isNull("owner")) {
                            JSONObject jsonUser = jsonResource.getJSONObject("owner");
                            User ownerUser = new User();
                            ownerUser.fromJson(jsonUser);
                            setUser(ownerUser);
                        }
                    }
                }
            }
            if (json.has("resource_name")) {
                if (!json.isNull("resource_name")) {
                    setResourceName(json.getString("resource_name"));
                }
            }
            if (json.has("image")) {
                if (!json.isNull("image")) {
                    setResourceImage(json.getString("image"));
                }
            }
        }
    }

    /**
     * Reads the flat layout: "resource" is taken as the resource id and "user" as the booker
     * object, and description and documents are never set. Each key is skipped when missing or
     * JSON null.
     */
    private void init(JSONObject json) throws JSONException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        if (json.has("uuid")) {
            if (!json.isNull("uuid")) {
                mUuid = json.getString("uuid");
            }
        }
        if (json.has("start_date")) {
            if (!json.isNull("start_date")) {
                try {
                    mStartDate = format.parse(json.getString("start_date"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        if (json.has("end_date")) {
            if (!json.isNull("end_date")) {
                try {
                    mEndDate = format.parse(json.getString("end_date"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        if (json.has("status")) {
            if (!json.isNull("status")) {
                setState(json.getString("status"));
            }
        }
        if (json.has("resource")) {
            if (!json.isNull("resource")) {
                setResourceUuid(json.getString("resource"));
            }
        }
        if (json.has("resource_name")) {
            if (!json.isNull("resource_name")) {
                setResourceName(json.getString("resource_name"));
            }
        }
        if (json.has("image")) {
            if (!json.isNull("image")) {
                setResourceImage(json.getString("image"));
            }
        }
        if (json.has("user")) {
            if (!json.isNull("user")) {
                JSONObject jsonUser = json.getJSONObject("user");
                User user = new User();
                user.fromJson(jsonUser);
                setUser(user);
            }
        }
        if (json.has("price")) {
            if (!json.isNull("price")) {
                setResourcePrice(json.getString("price"));
            }
        }
    }

    //region getters and setters

    public String getBookingUuid() {
        return mUuid;
    }

    public String getResourceUuid() {
        return mResourceUuid;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }

    public ArrayList<File> getDocuments()
    {
        return documents;
    }

    private void setDocuments(ArrayList<File> documents)
    {
        this.documents = documents;
    }

    public User getUser() {
        return mUser;
    }

    private void setUser(User user) {
        mUser = user;
    }

    private void setResourceImage(String resourceImage) {
        this.mResourceImage = resourceImage;
    }

    public String getResourceName() {
        return mResourceName;
    }

    /**
     * Maps the stored state back to lower-case status text; any state other than confirmed or
     * pending, including one parsed from an unknown status, comes back as "declined".
     */
    public String getState() {
        if (isApproved()) {
            return "confirmed";
        } else if (isPending()) {
            return "pending";
        } else {
            return "declined";
        }
    }

    private void setState(ConfirmedState state) {
        confirmedState = state;
    }

    private void setState(String state) {
        // The switch is case-sensitive, so "Confirmed" or "cancelled" both become DECLINED, and
        // getState would then return "declined".
        switch (state) {
            case "pending":
                setState(ConfirmedState.PENDING);
                break;
            case "confirmed":
                setState(ConfirmedState.CONFIRMED);
                break;
            default:
                setState(ConfirmedState.DECLINED);
        }
    }

    //region helper methods
    private boolean isApproved() {
        return confirmedState.equals(ConfirmedState.CONFIRMED);
    }

    private boolean isPending() {
        return confirmedState.equals(ConfirmedState.PENDING);
    }

    private void setResourceUuid(String resourceId) {
        this.mResourceUuid = resourceId;
    }

    private void setResourceName(String resourceName) {
        this.mResourceName = resourceName;
    }

    public String getResourceDescription() {
        return mResourceDescription;
    }

    private void setResourceDescription(String resourceDescription) {
        this.mResourceDescription = resourceDescription;
    }

    public String getResourcePrice() {
        return mResourcePrice;
    }

    private void setResourcePrice(String resourcePrice) {
        this.mResourcePrice = resourcePrice;
    }

    public String getResourceImage() {
        return mResourceImage;
    }

    /**
     * Chooses a format by how far apart the two dates are. Both dates must have been parsed, since
     * Calendar.setTime receives them directly.
     */
    public String getPrintableTime()
    {
        String result;

        Calendar s = Calendar.getInstance();
        Calendar e = Calendar.getInstance();

        s.setTime(mStartDate);
        e.setTime(mEndDate);

        // Different years print both ends in the full "yyyy-MM-dd HH:mm" form; within one year the
        // day and month are compared next.
        if (s.get(Calendar.YEAR) == e.get(Calendar.YEAR))
        {
            // Month and day of month are compared inside the same year, so this branch means both
            // dates fall on one calendar day.
            if (s.get(Calendar.MONTH) == e.get(Calendar.MONTH) && s.get(Calendar.DAY_OF_MONTH) == e.get(Calendar.DAY_OF_MONTH))
            {
                // Only the hour fields are compared, so same-day spans from 00:00 to 23:59, or
                // from 00:30 to 23:10, both print the start's day and month name alone.
                if (s.get(Calendar.HOUR_OF_DAY) == 0 && e.get(Calendar.HOUR_OF_DAY) == 23)
                {
                    result = new SimpleDateFormat("d MMMM", Locale.getDefault()).format(mStartDate);
                }
                else
                {
                    SimpleDateFormat startDateFormatter = new SimpleDateFormat("d MMMM HH:mm", Locale.getDefault());
                    SimpleDateFormat endDateFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

                    // Any other same-day span, for example 10:00 to 12:30, prints the start's day,
                    // month name and 10:00, followed by " - 12:30".
                    result = startDateFormatter.format(mStartDate).concat(" - " + endDateFormatter.format(mEndDate));
                }
            }
            else
            {
                SimpleDateFormat dateFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

                String startHoursMinutes = dateFormatter.format(mStartDate);
                String endHoursMinutes = dateFormatter.format(mEndDate);

                // Across days in one year, a start or end at 00:00 or an end at 23:59 is shown as
                // whole days, with only day and month on both sides; 14:00 to 11:00 on a later day
                // keeps the times on both sides.
                if (startHoursMinutes.equals("00:00") || endHoursMinutes.equals("00:00") || endHoursMinutes.equals("23:59"))
                {
                    dateFormatter = new SimpleDateFormat("d MMMM", Locale.getDefault());

                    result = dateFormatter.format(mStartDate).concat(" - " + dateFormatter.format(mEndDate));
                }
                else
                {
                    dateFormatter = new SimpleDateFormat("d MMMM HH:mm", Locale.getDefault());

                    result = dateFormatter.format(mStartDate).concat(" - " + dateFormatter.format(mEndDate));
                }
            }
        }
        else
        {
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

            result = dateFormatter.format(mStartDate).concat(" - " + dateFormatter.format(mEndDate));
        }

        return result;
    }

    public String getPrintableDate()
    {
        // Start day and month name only, in the default locale; needs mStartDate to be set.
        return new SimpleDateFormat("d MMMM", Locale.getDefault()).format(mStartDate);
    }

    /**
     * Returns a string resource id from R rather than text; the branches follow the same order as
     * getState, so a confirmed booking maps to tmpl_commons_active_singular and every state
     * besides confirmed and pending maps to tmpl_commons_booking_declined.
     */
    public int getStatusStringResource()
    {
        int result;

        if (isApproved())
        {
            result = R.string.tmpl_commons_active_singular;
        }
        else if (isPending())
        {
            result = R.string.tmpl_commons_booking_pending;
        }
        else
        {
            result = R.string.tmpl_commons_booking_declined;
        }

        return result;
    }
    //endregion
}
