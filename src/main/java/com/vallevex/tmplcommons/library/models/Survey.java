/*
 * Survey model with a uuid and a card type. cardType is mapped from card_type but can be replaced
 * afterwards through setCardType, and it has no getter.
 */
package com.vallevex.tmplcommons.library.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The survey a survey card points to, read from the card's content object.
 */
public class Survey implements Serializable {
    private String uuid;
    @SerializedName("card_type")
    @JsonProperty("card_type")
    private CardType cardType;

    public String getUuid() {
        return uuid;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }
}
