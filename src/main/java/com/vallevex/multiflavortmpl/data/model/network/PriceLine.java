/*
 * Holds one price line as received over the network, with amounts, currency and tax level kept as
 * raw strings under the JSON keys given in the annotations. Plain getters and setters expose the
 * raw values. getTaxedPrice and getTax turn them into domain Price and Tax objects each time they
 * are called. Nothing is cached, so a value changed through a setter shows up in the next
 * conversion.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.google.gson.annotations.SerializedName;
import com.vallevex.multiflavortmpl.data.mapper.price.StringToBigDecimalMapper;
import com.vallevex.multiflavortmpl.domain.entities.CurrencyCode;
import com.vallevex.multiflavortmpl.domain.entities.Price;
import com.vallevex.multiflavortmpl.domain.entities.Tax;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class PriceLine implements Serializable {
    private String id;
    private String title;
    private String description;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("price_incl_tax")
    private String priceInclTax;
    private String currency;
    private String image;
    @SerializedName("price_excl_tax")
    private String priceExclTax;
    @SerializedName("price_tax_amount")
    private String priceTaxAmount;
    private Integer quantity;
    @SerializedName("tax_level")
    private String taxLevel = "0.0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getPriceInclTax() {
        return priceInclTax;
    }

    public void setPriceInclTax(String priceInclTax) {
        this.priceInclTax = priceInclTax;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPriceExclTax() {
        return priceExclTax;
    }

    public void setPriceExclTax(String priceExclTax) {
        this.priceExclTax = priceExclTax;
    }

    public String getTaxLevel() {
        return taxLevel;
    }

    public void setTaxLevel(String taxLevel) {
        this.taxLevel = taxLevel;
    }

    public String getPriceTaxAmount() {
        return priceTaxAmount;
    }

    public void setPriceTaxAmount(String priceTaxAmount) {
        this.priceTaxAmount = priceTaxAmount;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Price getTaxedPrice() {
        // A new mapper is made on each call and turns each of the three amount strings into a
        // BigDecimal. They are passed to Price in this order: including tax, excluding tax, then
        // tax amount.
        StringToBigDecimalMapper mapper = new StringToBigDecimalMapper();

        return new Price(
                mapper.toEntity(priceInclTax),
                mapper.toEntity(priceExclTax),
                mapper.toEntity(priceTaxAmount),
                new CurrencyCode(
                        currency,
                        StringUtils.isBlank(currency) ? "SEK" : currency
                )
        );
    }

    public Tax getTax() {
        // isCreatable guards the parse. A taxLevel of "25" gives Tax("25", 25.0), while null or
        // "abc" fails the check and gives a rate of 0 with the raw string kept.
        boolean isNumeric = NumberUtils.isCreatable(taxLevel);
        return new Tax(taxLevel, isNumeric ? Double.parseDouble(taxLevel) : 0);
    }
}
