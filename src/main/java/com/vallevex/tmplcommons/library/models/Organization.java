/*
 * A read-only record of an organization. Each field is bound under the same key by Gson through
 * @SerializedName and by Jackson through @JsonProperty. With no setters, values reach an instance
 * only through deserialization, and the getters return them unchanged.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Organization implements Serializable {
    
    @SerializedName("uuid")
    @JsonProperty("uuid")
    private String uuid;
    
    @SerializedName("name")
    @JsonProperty("name")
    private String name;
    
    @SerializedName("company_name")
    @JsonProperty("company_name")
    private String companyName;
    
    @SerializedName("organization_number")
    @JsonProperty("organization_number")
    private String organizationNumber;
    
    @SerializedName("address")
    @JsonProperty("address")
    private String address;
    
    @SerializedName("zip_code")
    @JsonProperty("zip_code")
    private String zipCode;
    
    @SerializedName("city")
    @JsonProperty("city")
    private String city;
    
    @SerializedName("phone")
    @JsonProperty("phone")
    private String phone;
    
    @SerializedName("email")
    @JsonProperty("email")
    private String email;
    
    @SerializedName("profile_image")
    @JsonProperty("profile_image")
    private String profileImage;
    
    /**
     * Kept as a string, so callers must compare the text the server sends rather than test a
     * boolean; a missing key leaves it null.
     */
    @SerializedName("is_whitelabel_organization")
    @JsonProperty("is_whitelabel_organization")
    private String isWhitelabelOrganization;
    
    /**
     * Stored as the server's raw text; no date parsing happens in this class.
     */
    @SerializedName("created")
    @JsonProperty("created")
    private String created;
    
    public String getUuid() {
        return uuid;
    }
    
    public String getName() {
        return name;
    }
    
    public String getCompanyName() {
        return companyName;
    }
    
    public String getOrganizationNumber() {
        return organizationNumber;
    }
    
    public String getAddress() {
        return address;
    }
    
    public String getZipCode() {
        return zipCode;
    }
    
    public String getCity() {
        return city;
    }
    
    public String getPhone() {
        return phone;
    }
    
    public String getEmail() {
        return email;
    }
    
    public String getProfileImage() {
        return profileImage;
    }
    
    public String getIsWhitelabelOrganization() {
        return isWhitelabelOrganization;
    }
    
    public String getCreated() {
        return created;
    }
}
