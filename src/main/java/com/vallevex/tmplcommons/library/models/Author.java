/*
 * Plain data holder for a user record exchanged as JSON, readable by both Gson and Jackson because
 * each field carries the same snake_case key in @SerializedName and @JsonProperty. Fields are
 * filled by deserialization or the setters and read back through getters with no checks or
 * conversion. Only getProfile substitutes a value, returning an empty Profile in place of null.
 * The class is marked deprecated.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Jackson skips these incoming keys when reading, so they never raise an unknown-property error
 * and are not stored; Gson does not consult this list.
 */
@JsonIgnoreProperties({"roles", "communities",
        "lease_public_name", "premises_internal_number", "premises_lfr_apartment_number",
        "user_absence_set", "auth_methods", "auxiliary_data"})
@Deprecated
public class Author implements Serializable {
    // Each field pairs a Gson @SerializedName with a Jackson @JsonProperty of the same key;
    // renaming one without the other makes the two libraries read different JSON keys.
    @SerializedName("uuid")
    @JsonProperty("uuid")
    private String uuid;
    @SerializedName("first_name")
    @JsonProperty("first_name")
    private String firstName;
    @SerializedName("last_name")
    @JsonProperty("last_name")
    private String lastName;
    // name is kept apart from firstName and lastName; nothing here builds one from the others, so
    // each is set and read on its own.
    @SerializedName("name")
    @JsonProperty("name")
    private String name;
    @SerializedName("email")
    @JsonProperty("email")
    private String email;
    @SerializedName("phone")
    @JsonProperty("phone")
    private String phone;
    // Timestamps stay as the raw strings from the JSON; no parsing or format check happens in this
    // class.
    @SerializedName("created")
    @JsonProperty("created")
    private String created;
    @SerializedName("updated")
    @JsonProperty("updated")
    private String updated;
    @SerializedName("profile")
    @JsonProperty("profile")
    private Profile profile;
    @SerializedName("type")
    @JsonProperty("type")
    private String type;
    @SerializedName("street_address")
    @JsonProperty("street_address")
    private String streetAddress;
    @SerializedName("apartment_number")
    @JsonProperty("apartment_number")
    private String apartmentNumber;
    @SerializedName("groups")
    @JsonProperty("groups")
    private ArrayList<String> groups;
    @SerializedName("revoked_permissions")
    @JsonProperty("revoked_permissions")
    private ArrayList<String> revokedPermissions;
    // Boxed Boolean, so a missing or null absent key leaves it null rather than false, and
    // unboxing the result of getAbsent then throws NullPointerException.
    @SerializedName("absent")
    @JsonProperty("absent")
    private Boolean absent;

    public String getUuid() {
        return uuid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreated() {
        return created;
    }

    public String getUpdated() {
        return updated;
    }

    // While the field is null, each call returns a new empty Profile so callers can chain without
    // a null check; that default is not stored, so changes made to it are lost and setProfile is
    // the only way to attach one.
    public Profile getProfile() {
        return profile == null ? new Profile() : profile;
    }

    public String getType() {
        return type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public void setGroups(ArrayList<String> groups) {
        this.groups = groups;
    }

    public void setRevokedPermissions(ArrayList<String> revokedPermissions) {
        this.revokedPermissions = revokedPermissions;
    }

    public void setAbsent(Boolean absent) {
        this.absent = absent;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    // Returns the held list itself, so changes the caller makes show up in this object; it may be
    // null when the key was missing.
    public ArrayList<String> getGroups() {
        return groups;
    }

    public ArrayList<String> getRevokedPermissions() {
        return revokedPermissions;
    }

    public Boolean getAbsent() {
        return absent;
    }

    public void setType(String type) {
        this.type = type;
    }
}
