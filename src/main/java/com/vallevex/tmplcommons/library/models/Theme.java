/*
 * Serializable theme model with getters only. background_color maps onto backgroundColor through
 * Gson and Jackson annotations, while uuid, font and picture match by field name.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A look for event cards: a background colour as hex, a font name and a picture URL. Cards name
 * their theme by uuid.
 */
public class Theme implements Serializable {
    private String uuid;
    @SerializedName("background_color")
    @JsonProperty("background_color")
    private String backgroundColor;
    /**
     * A font name as plain text, not a loaded typeface.
     */
    private String font;
    private String picture;

    public String getUuid() {
        return uuid;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFont() {
        return font;
    }

    public String getPicture() {
        return picture;
    }
}
