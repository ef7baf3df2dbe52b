/*
 * Holds one feed card as read from JSON by Gson or Jackson: counters, per-user flags, an Author, a
 * Header, a Fields block of typed extras and an untyped content_object. The typed views getIssue
 * and getSurvey are not stored; each call serializes contentObject back to JSON with Gson and
 * parses it into the requested class. Vote counts come from CommonUtils.getInteractionCounts with
 * a "0" fallback, and getAnswer picks the first entry of interaction_by_me. Most setters are
 * private, so state is mainly set by deserialization, while two constructors build cards in code
 * without the empty defaults of the no-arg one.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.vallevex.tmplcommons.library.utils.CommonUtils;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Jackson skips these incoming keys when reading, so they never raise an unknown-property error;
 * none of them is kept on the card.
 */
@JsonIgnoreProperties({
        "tags",
        "start_date", "end_date", "is_draft",
        "status", "creator", "organization",
        "user_permissions"})
public class Card implements Serializable {
    // uuid and id carry no key annotations, so Gson maps them by field name; cards built in code
    // set only uuid, and id stays null unless deserialized.
    private String uuid;
    private String id;
    @SerializedName("author")
    @JsonProperty("author")
    private Author author;
    @SerializedName("apartment_number")
    @JsonProperty("apartment_number")
    private String apartmentNumber;
    // Counts are kept as the strings received, not numbers; callers must parse them for
    // arithmetic, and each may be null when its key is absent.
    @SerializedName("bookmarked_by_count")
    @JsonProperty("bookmarked_by_count")
    private String bookmarkedByCount;
    @SerializedName("liked_by_count")
    @JsonProperty("liked_by_count")
    private String likedCount;
    @SerializedName("followers_count")
    @JsonProperty("followers_count")
    private String followersCount;
    @SerializedName("reported_count")
    @JsonProperty("reported_count")
    private String reportedCount;
    @SerializedName("comment_count")
    @JsonProperty("comment_count")
    private String commentCount;
    @SerializedName("background_color")
    @JsonProperty("background_color")
    private String backgroundColor;

    @SerializedName("card_theme")
    @JsonProperty("card_theme")
    private String cardTheme;
    // The constructors that take a type set it directly, while the no-arg constructor leaves it to
    // deserialization from card_type.
    @SerializedName("card_type")
    @JsonProperty("card_type")
    private CardType cardType;
    @SerializedName("transaction_status")
    @JsonProperty("transaction_status")
    private String transactionStatus;
    @SerializedName("title")
    @JsonProperty("title")
    private String title;
    @SerializedName("picture_alt_text")
    @JsonProperty("picture_alt_text")
    private String pictureAltText;
    // This boolean from is_pinned is distinct from the string field pinned below; isPinned() reads
    // this one and getPinned() the other.
    @SerializedName("is_pinned")
    @JsonProperty("is_pinned")
    private boolean isPinned;
    @SerializedName("is_bookmarked_by_me")
    @JsonProperty("is_bookmarked_by_me")
    private boolean isBookmarkedByMe;
    @SerializedName("is_liked_by_me")
    @JsonProperty("is_liked_by_me")
    private boolean isLikedByMe;
    @SerializedName("is_reported_by_me")
    @JsonProperty("is_reported_by_me")
    private boolean isReportedByMe;
    @SerializedName("is_followed_by_me")
    @JsonProperty("is_followed_by_me")
    private boolean isFollowedByMe;
    @SerializedName("allow_comments")
    @JsonProperty("allow_comments")
    private boolean allowComments;
    // Only the first entry is used, by getAnswer, as this user's answer.
    @SerializedName("interaction_by_me")
    @JsonProperty("interaction_by_me")
    private List<String> interactionByMe;
    // Declared as Object, so Gson and Jackson fill it with generic maps, lists and primitives
    // rather than a model class; getIssue and getSurvey turn that structure into typed objects.
    @SerializedName("content_object")
    @JsonProperty("content_object")
    private Object contentObject;
    // getIssue does not read this field; it converts contentObject instead, so a value stored here
    // through setIssue is not what getIssue returns.
    private Issue issue;
    private Fields fields;
    // These unannotated fields map by their own names for Gson, so the JSON keys must match
    // exactly, for example users for the attendee list.
    private String description;
    private Header header;
    private String picture;
    private String created;
    private String updated;
    private String pinned;
    private String icon;
    private String deleted;
    private ArrayList<Resident> users;
    private ArrayList<String> followers;
    // String-to-string map read from interactions_counts, held and exposed as received.
    @SerializedName("interactions_counts")
    @JsonProperty("interactions_counts")
    private HashMap<String, String> interactionsCounts;

    // Leaves users and fields null, unlike the no-arg constructor, so getAttendees and getFields
    // can return null for cards built this way.
    public Card(String uuid, CardType cardType) {
        setUuid(uuid);
        setCardType(cardType);
    }

    // Builds a card with an Author whose Profile holds the board-member flag and picture; the
    // author's name, email and other fields stay null.
    public Card(String cardId, String userId, String firstName,
                String lastName, String profilePicture,
                boolean isBoardMember, CardType cardType) {
        setUuid(cardId);
        setCardType(cardType);

        Author author = new Author();
        author.setUuid(userId);
        author.setFirstName(firstName);
        author.setLastName(lastName);

        Profile profile = new Profile();
        profile.setIsBoardMember(isBoardMember);
        profile.setProfileImage(profilePicture);

        author.setProfile(profile);
        setAuthor(author);
    }

    // Gson and Jackson use this constructor, so deserialized cards start with an empty attendee
    // list and an empty Fields that JSON values replace when present.
    public Card() {
        users = new ArrayList<>();
        fields = new Fields();
    }

    public String getId() {
        return id;
    }

    private void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    private void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Fields getFields() {
        return fields;
    }

    private void setFields(Fields fields) {
        this.fields = fields;
    }

    public Author getAuthor() {
        return author;
    }

    private void setAuthor(Author author) {
        this.author = author;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    private void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getIcon() {
        return icon;
    }

    private void setIcon(String icon) {
        this.icon = icon;
    }

    public String getYesVotes() {
        // CommonUtils.getInteractionCounts is called up to twice with the key yes; when it yields
        // null the method returns the string "0" instead.
        return CommonUtils.getInteractionCounts(this, "yes") != null ? CommonUtils.getInteractionCounts(this, "yes") : "0";
    }

    public String getNoVotes() {
        // Same lookup as getYesVotes with the key no, falling back to "0".
        return CommonUtils.getInteractionCounts(this, "no") != null ? CommonUtils.getInteractionCounts(this, "no") : "0";
    }

    public HashMap<String, String> getInteractionsCounts() {
        return interactionsCounts;
    }

    public void setInteractionsCounts(HashMap<String, String> interactionsCounts) {
        this.interactionsCounts = interactionsCounts;
    }

    public ArrayList<Resident> getAttendees() {
        return users;
    }

    private void setAttendees(ArrayList<Resident> users) {
        this.users = users;
    }

    public String getAnswer() {
        // A null or empty list gives null rather than an exception; otherwise the first entry is
        // the answer.
        if (interactionByMe != null && interactionByMe.size() > 0)
            return interactionByMe.get(0);
        else
            return null;
    }

    public Header getHeader() {
        return header;
    }

    private void setHeader(Header header) {
        this.header = header;
    }

    public String getPinned() {
        return pinned;
    }

    // Jackson routes the pinned key to the string field through this annotated setter; the public
    // setIsPinned(boolean) overload writes isPinned instead, so the two are not interchangeable.
    @JsonProperty("pinned")
    private void setIsPinned(String pinned) {
        this.pinned = pinned;
    }

    public CardType getCardType() {
        return cardType;
    }

    private void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public void setIsPinned(boolean isPinned) {
        this.isPinned = isPinned;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    private void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
    }

    public boolean isFollowedByMe() {
        return isFollowedByMe;
    }

    public void setIsFollowing(boolean isFollowedByMe) {
        this.isFollowedByMe = isFollowedByMe;
    }

    public boolean isBookmarkedByMe() {
        return isBookmarkedByMe;
    }

    private void setBookmarkedByMe(boolean isBookmarkedByMe) {
        this.isBookmarkedByMe = isBookmarkedByMe;
    }

    public String getBookmarkedByCount() {
        return bookmarkedByCount;
    }

    public void setBookmarkedByCount(String bookmarkedByCount) {
        this.bookmarkedByCount = bookmarkedByCount;
    }

    public String getReportedCount() {
        return reportedCount;
    }

    public void setReportedCount(String reportedCount) {
        this.reportedCount = reportedCount;
    }

    public boolean isLikedByMe() {
        return isLikedByMe;
    }

    private void setLikedByMe(boolean isLikedByMe) {
        this.isLikedByMe = isLikedByMe;
    }

    public String getLikedCount() {
        return likedCount;
    }

    private void setLikedCount(String likedCount) {
        this.likedCount = likedCount;
    }

    public String getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(String followersCount) {
        this.followersCount = followersCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    private void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    private void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public String getCardTheme() {
        return cardTheme;
    }

    public void setCardTheme(String cardTheme) {
        this.cardTheme = cardTheme;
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

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeleted() {
        return deleted;
    }

    private void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getPicture() {
        return picture;
    }

    private void setPicture(String picture) {
        this.picture = picture;
    }

    public Issue getIssue() {
        // Each call serializes contentObject to JSON and parses it as Issue, returning a new
        // object; a null contentObject becomes the JSON null and yields null, and keys that Issue
        // lacks are dropped.
        return GsonUtils.getInstance().getGson().fromJson(GsonUtils.getInstance().getGson().toJson(getContentObject()), Issue.class);
    }

    public Survey getSurvey() {
        // Logs the whole content object as JSON at info level before the same round trip as
        // getIssue, here into Survey.
        Timber.i("Converting to content_object: %s", GsonUtils.getInstance().getGson().toJson(getContentObject()));

        return GsonUtils.getInstance().getGson().fromJson(GsonUtils.getInstance().getGson().toJson(getContentObject()), Survey.class);
    }

    private void setIssue(Issue issue) {
        this.issue = issue;
    }

    public boolean allowComments() {
        return allowComments;
    }

    private void setAllowComments(boolean allowComments) {
        this.allowComments = allowComments;
    }

    public String getPictureAltText() {
        return pictureAltText;
    }

    public void setPictureAltText(String pictureAltText) {
        this.pictureAltText = pictureAltText;
    }

    public boolean isReportedByMe() {
        return isReportedByMe;
    }

    public void setReportedByMe(boolean isReportedByMe) {
        this.isReportedByMe = isReportedByMe;
    }

    public ArrayList<String> getFollowers() {
        return followers;
    }

    private void setFollowers(ArrayList<String> followers) {
        this.followers = followers;
    }

    // Content Object
    public Object getContentObject() {
        return contentObject;
    }

    // Replaces the raw content; later calls to getIssue or getSurvey convert the new value.
    public void setContentObject(Object contentObject) {
        this.contentObject = contentObject;
    }

    // Header has no setters or value-taking constructor, so its title, subtitle and icon come only
    // from deserialization.
    public static class Header implements Serializable {
        private String title;
        private String subtitle;
        private String icon;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }
    }

    // Typed extras of a card; which fields are filled depends on the JSON received, and absent
    // keys leave null, or 0 for week.
    public static class Fields implements Serializable {
        private String address;
        @SerializedName("end_time")
        @JsonProperty("end_time")
        private String endTime;
        @SerializedName("start_time")
        @JsonProperty("start_time")
        private String startTime;
        private String longitude;
        private String title;
        private String latitude;
        private String type;
        private String radius;
        @SerializedName("price_currency")
        @JsonProperty("price_currency")
        private String priceCurrency;
        private String price;
        @SerializedName("weekly_electricity")
        private String electricity;
        @SerializedName("weekly_solar_power")
        private String solarPower;
        @SerializedName("weekly_warm_water")
        private String warmWater;
        @SerializedName("weekly_cold_water")
        private String coldWater;
        /**
         * Primitive int, so a missing week key reads as 0, which cannot be told apart from an
         * explicit 0.
         */
        private int week;

        @JsonProperty("weekly_electricity")
        public String getElectricity() {
            return electricity;
        }

        @JsonProperty("weekly_solar_power")
        public String getSolarPower() {
            return solarPower;
        }

        @JsonProperty("weekly_warm_water")
        public String getWarmWater() {
            return warmWater;
        }

        @JsonProperty("weekly_cold_water")
        public String getColdWater() {
            return coldWater;
        }

        public int getWeek() {
            return week;
        }

        public String getAddress() {
            return address;
        }

        private void setAddress(String address) {
            this.address = address;
        }

        public String getEndTime() {
            return endTime;
        }

        private void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        private void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getLongitude() {
            return longitude;
        }

        private void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLatitude() {
            return latitude;
        }

        private void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getPrice() {
            return price;
        }

        private void setPrice(String price) {
            this.price = price;
        }

        public String getPriceCurrency() {
            // Returns an empty string instead of null, so callers can append it to the price
            // without a null check, for example "10" + "" stays "10".
            return priceCurrency != null ? priceCurrency : "";
        }

        private void setPriceCurrency(String priceCurrency) {
            this.priceCurrency = priceCurrency;
        }

        public String getRadius() {
            return radius;
        }

        private void setRadius(String radius) {
            this.radius = radius;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
