/*
 * Holds one invitation record, which fromJSON fills from JSON text. It reads each known key only
 * when present and leaves absent fields at their defaults: null, or 0 for the id. The role value
 * is handed to Gson to build a Role, and that Role's role string is copied into the role name. A
 * JSONException is logged and stops parsing, so fields read before the failure keep their values.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.vallevex.tmplcommons.library.models.Role;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Invitation implements Serializable {

    private String uuid;
    @SerializedName("email")
    private String mEmail;
    private String mStartDate;
    private String mEndDate;
    private String mGroups;
    @SerializedName("host")
    private String mHost;
    private int mId;
    @SerializedName("role")
    private Role mRole;
    private String mRoleName;

    public int getId() {
        return mId;
    }

    /**
     * Private: only fromJSON sets the id, email, dates and groups.
     */
    private void setId(int id) {
        this.mId = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getEmail() {
        return mEmail;
    }

    private void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getStartDate() {
        return mStartDate;
    }

    private void setStartDate(String mStartDate) {
        this.mStartDate = mStartDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    private void setEndDate(String mEndDate) {
        this.mEndDate = mEndDate;
    }

    public String getGroups() {
        return mGroups;
    }

    private void setGroups(String mGroups) {
        this.mGroups = mGroups;
    }

    public String getHost() {
        return mHost;
    }

    public void setHost(String mClubName) {
        this.mHost = mClubName;
    }

    public String getRoleName() {
        return mRoleName;
    }

    /**
     * Set separately from the Role object; fromJSON fills both from the same parsed role.
     */
    public void setRoleName(String roleSlug) {
        this.mRoleName = roleSlug;
    }

    public Role getRole() {
        return mRole;
    }

    public void setRole(Role role) {
        this.mRole = role;
    }

    public void fromJSON(String json) {
        JSONObject jsonObject;
        Gson gson;
        try {
            jsonObject = new JSONObject(json);

            if (jsonObject.has("id")) {
                setId(jsonObject.getInt("id"));
            }
            if (jsonObject.has("uuid")) {
                setUuid(jsonObject.getString("uuid"));
            }
            if (jsonObject.has("email")) {
                setEmail(jsonObject.getString("email"));
            }
            // A JSON null leaves the date unchanged instead of being read; the other string keys
            // have no such check.
            if (jsonObject.has("start_date")) {
                if (!jsonObject.isNull("start_date")) {
                    setStartDate(jsonObject.getString("start_date"));
                }
            }
            if (jsonObject.has("end_date")) {
                if (!jsonObject.isNull("end_date")) {
                    setEndDate(jsonObject.getString("end_date"));
                }
            }
            if (jsonObject.has("groups")) {
                setGroups(jsonObject.getString("groups"));
            }
            if (jsonObject.has("host")) {
                setHost(jsonObject.getString("host"));
            }
            // The role's text form is parsed by the shared Gson instance into a Role, and
            // getRole() of that object becomes the role name.
            if (jsonObject.has("role") && !jsonObject.isNull("role")) {
                Role role = null;
                gson = GsonUtils.getInstance().getGson();
                role = gson.fromJson(jsonObject.getString("role"), Role.class);
                setRoleName(role.getRole());
                setRole(role);
            }
        } catch (JSONException e) {
            // Logging only: the invitation is left partly filled and no error reaches the caller.
            Timber.e(e);
        }
    }

}
