/*
 * Model of a card type, filled from JSON, with Gson and Jackson annotations mapping the snake_case
 * keys, or built locally from an identifier, a name and a drawable id. getCardTypeFromList finds
 * one by uuid in a list. The nested MetaFields holds the colours of the meta_fields object.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * A feed card type from the server, or a local filter entry (identifier, name and a drawable id).
 */
public class CardType implements Serializable {
    /**
     * Null for types built through the constructor.
     */
    private String uuid;
    private String identifier;
    private String name;
    private String icon;
    // Keys are the field names a card of this type carries, e.g. "address" or "price".
    private HashMap<String, Object> fields;
    /**
     * A primitive, so a missing key reads as false.
     */
    @SerializedName("allow_pinned")
    @JsonProperty("allow_pinned")
    private boolean allowPinned;
    // Boolean rather than boolean, so a missing key stays null.
    @SerializedName("write_permission")
    @JsonProperty("write_permission")
    private Boolean writePermission;
    /**
     * Null when the meta_fields key is absent; callers of getMetaFields have to check for it.
     */
    @SerializedName("meta_fields")
    @JsonProperty("meta_fields")
    private MetaFields metaFields;
    // Local drawable for the filter entries built in the app; 0 when none.
    private int imageResourceId;

    /**
     * Sets only the local fields: uuid, icon, fields and metaFields stay null, allowPinned stays
     * false and writePermission stays null.
     */
    public CardType(String identifier, String name, int imageResourceId) {
        this.identifier = identifier;
        this.name = name;
        this.imageResourceId = imageResourceId;
    }

    /**
     * The first card type in the list with this uuid, or null when there is none.
     */
    public static CardType getCardTypeFromList(List<CardType> cardTypes, String uuid) {
        // A null list or a null uuid returns null instead of throwing.
        if (cardTypes != null && uuid != null) {
            for (CardType cardType : cardTypes) {
                // Calls equals on the argument, so entries whose own uuid is null are skipped
                // without error.
                if (uuid.equals(cardType.getUuid())) {
                    // When several entries share a uuid, the first one wins.
                    return cardType;
                }
            }
        }
        return null;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public HashMap<String, Object> getFields() {
        return fields;
    }

    public boolean getAllowPinned() {
        return allowPinned;
    }

    public Boolean getWritePermission() {
        return writePermission;
    }

    public MetaFields getMetaFields() {
        return metaFields;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    // Colours as hex strings, e.g. "#FFEEAA".
    public static class MetaFields implements Serializable {
        @SerializedName("background_color")
        @JsonProperty("background_color")
        private String backgroundColor;
        @SerializedName("stroke_color")
        @JsonProperty("stroke_color")
        private String strokeColor;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getStrokeColor() {
            return strokeColor;
        }
    }
}
