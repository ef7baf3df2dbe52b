/*
 * Carries one comment on a card as read from JSON: text, creation time, author, organization,
 * apartment number and a reported flag, all read-only apart from setOrganization.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Jackson skips submit_date when reading, so the key neither fails the read nor is kept.
 */
@JsonIgnoreProperties({"submit_date"})
public class Comment implements Serializable {
    private String uuid;
    private String comment;
    private Organization organization;
    private String created;
    private Author user;
    // Gson reads these snake_case keys from the field annotations, while Jackson takes the names
    // from the annotated getters below.
    @SerializedName("apartment_number")
    private String apartmentNumber;
    @SerializedName("is_reported_by_me")
    private boolean isReportedByMe;

    public String getUuid() {
        return uuid;
    }

    private void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getComment() {
        return comment;
    }

    private void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreated() {
        return created;
    }

    private void setCreated(String created) {
        this.created = created;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    public Author getUser() {
        return user;
    }

    private void setUser(Author user) {
        this.user = user;
    }

    @JsonProperty("apartment_number")
    public String getApartmentNumber() {
        return apartmentNumber;
    }

    private void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    // Jackson writes this flag under has_reported, while Gson uses is_reported_by_me from the
    // field, so JSON produced by the two libraries differs.
    @JsonProperty("has_reported")
    public boolean hasReported() {
        return isReportedByMe;
    }

    private void setReportedByMe(boolean isReportedByMe) {
        this.isReportedByMe = isReportedByMe;
    }
}
