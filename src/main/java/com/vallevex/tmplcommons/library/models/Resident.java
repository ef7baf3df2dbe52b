/*
 * Serializable resident record with getters only. Keys such as phone_swish, profile_image and
 * active_role map onto camelCase fields through both Gson and Jackson annotations, and the other
 * keys match by name.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A resident of a legacy apartment, as listed by the apartment's resident endpoint.
 */
public class Resident implements Serializable {
    /**
     * A primitive int, so a missing id reads as 0 rather than null.
     */
    private int id;
    private String uuid;
    private String email;
    private String phone;
    @SerializedName("phone_swish")
    @JsonProperty("phone_swish")
    private String phoneSwish;
    private String address;
    @SerializedName("profile_image")
    @JsonProperty("profile_image")
    private String profileImage;
    // The name to show; it may be the email itself.
    private String presentation;
    /**
     * Read as a nested object of type Role; null when the key is absent.
     */
    @SerializedName("active_role")
    @JsonProperty("active_role")
    private Role activeRole;

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneSwish() {
        return phoneSwish;
    }

    public String getAddress() {
        return address;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getPresentation() {
        return presentation;
    }

    public Role getActiveRole() {
        return activeRole;
    }
}
