/*
 * Holds one issue report as mapped from JSON: ids, texts, price, dates, location, references and a
 * nested User. Gson reads total_price, external_reference and time_estimate through
 * @SerializedName, and the matching getters carry the same names for Jackson. The setters are
 * private except those for location and user, so outside code can change only those two. The
 * status is kept as a raw string and can also be read as a Status value.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class for Issues
 */
public class Issue implements Serializable {
    /**
     * As an int, this stays 0 when the key is absent.
     */
    private int id;
    private String category;
    @SerializedName("total_price")
    private String totalPrice;
    private String status;
    private String created;
    private String updated;
    private String token;
    private String title;
    private String issue;
    private String uuid;
    private String image;
    private String location;
    private String reference;
    @SerializedName("external_reference")
    private String externalReference;
    @SerializedName("time_estimate")
    private String timeEstimate;
    private String response;

    public int getId() {
        return id;
    }

    private void setId(int _id) {
        this.id = _id;
    }

    public String getCategory() {
        return category;
    }

    private void setCategory(String category) {
        this.category = category;
    }

    @JsonProperty("total_price")
    public String getTotalPrice() {
        return totalPrice;
    }

    private void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCreated() {
        return created;
    }

    private void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    private void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getToken() {
        return token;
    }

    private void setToken(String token) {
        this.token = token;
    }

    public String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    public String getIssue() {
        return issue;
    }

    private void setIssue(String issue) {
        this.issue = issue;
    }

    public String getImage() {
        return image;
    }

    private void setImage(String image) {
        this.image = image;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The match is exact and case-sensitive: "done" gives DONE, but "Done" or "in_progress" give
     * UNKNOWN.
     */
    public Issue.Status getIssueStatus() {
        switch (status) {
            case "pending":
                return Issue.Status.PENDING;
            case "confirmed":
                return Issue.Status.CONFIRMED;
            case "rejected":
                return Issue.Status.REJECTED;
            case "done":
                return Issue.Status.DONE;
            default:
                return Issue.Status.UNKNOWN;
        }
    }

    public String getReference() {
        return reference;
    }

    @JsonProperty("external_reference")
    public String getExternalReference() {
        return externalReference;
    }

    /**
     * Compares the same literal as the PENDING case above, so for a non-null status it agrees with
     * getIssueStatus() == Status.PENDING.
     */
    public boolean isPending() {
        return status.equals("pending");
    }

    @JsonProperty("time_estimate")
    public String getTimeEstimate() {
        return timeEstimate;
    }

    private void setTimeEstimate(String timeEstimate) {
        this.timeEstimate = timeEstimate;
    }

    public String getResponse() {
        return response;
    }

    private void setResponse(String response) {
        this.response = response;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    private User user;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * This is a non-static inner class that holds only a uuid and a url for the linked user.
     */
    public class User implements Serializable {
        private String uuid;
        private String url;

        public String getUuid() { return uuid; }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * UNKNOWN covers every status string that has no case in getIssueStatus.
     */
    public enum Status {
        PENDING,
        CONFIRMED,
        REJECTED,
        DONE,
        UNKNOWN
    }
}
