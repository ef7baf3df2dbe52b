/*
 * Describes payment methods as shared constant instances. create builds each one with a name,
 * title and text string resources, two image resources and a checkout type. getPaymentTypeByName
 * maps a name back to its constant, and the is-methods classify an instance by comparing its name.
 * The fields are mutable, so the constants are shared objects whose setters affect every holder.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.vallevex.multiflavortmpl.R;

import java.io.Serializable;

/**
 * Serializable: a deserialized copy is a new object, so compare it by name through the is-methods
 * rather than with == against the constants.
 */
public class PaymentType implements Serializable {
    /**
     * Exact lower-case names, used both as the name of each constant and in the lookup switch
     * below.
     */
    public static final String PAYMENT_TYPE_SWISH = "swish";
    public static final String PAYMENT_TYPE_SVEA_SWISH = "svea_swish";
    public static final String PAYMENT_TYPE_FOLIO = "folio";
    public static final String PAYMENT_TYPE_CARD = "card";
    public static final String PAYMENT_TYPE_CASH = "cash";
    public static final String PAYMENT_TYPE_SVEA = "svea";
    public static final String PAYMENT_TYPE_KLARNA = "klarna";

    /**
     * Its name is svea_swish but its checkout type is svea, the only constant where the two
     * differ; it shares the title, text and images of SWISH.
     */
    public static final PaymentType SVEA_SWISH = create(PAYMENT_TYPE_SVEA_SWISH,
            R.string.tmpl_payment_type_swish,
            R.string.tmpl_pay_with_swish,
            R.drawable.swish_logo_main_vertical_white_services,
            R.drawable.swish_logo_secondary_rgb_180dp,
            PAYMENT_TYPE_SVEA);

    public static final PaymentType SWISH = create(PAYMENT_TYPE_SWISH,
            R.string.tmpl_payment_type_swish,
            R.string.tmpl_pay_with_swish,
            R.drawable.swish_logo_main_vertical_white_services,
            R.drawable.swish_logo_secondary_rgb_180dp,
            PAYMENT_TYPE_SWISH);

    public static final PaymentType FOLIO = create(PAYMENT_TYPE_FOLIO,
            R.string.tmpl_payment_type_folio,
            R.string.tmpl_pay_with_folio,
            R.drawable.folio_logo_main_rgb,
            R.drawable.folio_logo_secondary_rgb,
            PAYMENT_TYPE_FOLIO);

    public static final PaymentType CARD = create(PAYMENT_TYPE_CARD,
            R.string.tmpl_payment_type_card,
            R.string.tmpl_pay_with_card,
            R.drawable.mastercard_logo_main_rgb,
            R.drawable.mastercard_logo_main_rgb,
            PAYMENT_TYPE_CARD);

    public static final PaymentType CASH = create(PAYMENT_TYPE_CASH,
            R.string.tmpl_payment_type_cash,
            R.string.tmpl_pay_in_store,
            R.drawable.ic_pay_in_store_dark,
            R.drawable.ic_pay_in_store_dark,
            PAYMENT_TYPE_CASH);

    /**
     * SVEA and KLARNA reuse the same string resource for both title and text.
     */
    public static final PaymentType SVEA = create(PAYMENT_TYPE_SVEA,
            R.string.tmpl_payment_type_svea,
            R.string.tmpl_payment_type_svea,
            R.drawable.ic_svea,
            R.drawable.ic_svea,
            PAYMENT_TYPE_SVEA);

    public static final PaymentType KLARNA = create(PAYMENT_TYPE_KLARNA,
            R.string.tmpl_payment_type_klarna,
            R.string.tmpl_payment_type_klarna,
            R.drawable.ic_klarna_logo,
            R.drawable.ic_klarna_logo,
            PAYMENT_TYPE_KLARNA);

    /**
     * Fills every field except subPaymentType, which stays null on all constants.
     */
    private static PaymentType create(String name,
                                      Integer paymentTitleResource,
                                      Integer paymentTextResource,
                                      Integer primaryImageResource,
                                      Integer secondaryImageResource,
                                      String checkoutType) {
        PaymentType paymentType = new PaymentType();
        paymentType.setName(name);
        paymentType.setPaymentTitleResource(paymentTitleResource);
        paymentType.setPaymentTextResource(paymentTextResource);
        paymentType.setPrimaryImageResource(primaryImageResource);
        paymentType.setSecondaryImageResource(secondaryImageResource);
        paymentType.setCheckoutType(checkoutType);
        return paymentType;
    }

    // ------------------------------------------------
    // Variables / Attributes
    // ------------------------------------------------
    private String name;
    /**
     * Equal to the name on every constant except SVEA_SWISH, where it is svea.
     */
    private String checkoutType;
    /**
     * Not set by create or by the lookup; only setSubPaymentType assigns it.
     */
    private String subPaymentType;
    private Integer paymentTextResource;
    private Integer paymentTitleResource;
    private Integer primaryImageResource;
    private Integer secondaryImageResource;

    // ------------------------------------------------
    // Getter  /  Setter
    // ------------------------------------------------
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPaymentTitleResource() {
        return paymentTitleResource;
    }

    public void setPaymentTitleResource(Integer paymentTitleResource) {
        this.paymentTitleResource = paymentTitleResource;
    }

    public Integer getPaymentTextResource() {
        return paymentTextResource;
    }

    public void setPaymentTextResource(Integer paymentTextResource) {
        this.paymentTextResource = paymentTextResource;
    }

    public Integer getPrimaryImageResource() {
        return primaryImageResource;
    }

    public void setPrimaryImageResource(Integer primaryImageResource) {
        this.primaryImageResource = primaryImageResource;
    }

    public Integer getSecondaryImageResource() {
        return secondaryImageResource;
    }

    public void setSecondaryImageResource(Integer secondaryImageResource) {
        this.secondaryImageResource = secondaryImageResource;
    }

    public String getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(String checkoutType) {
        this.checkoutType = checkoutType;
    }

    public String getSubPaymentType() {
        return subPaymentType;
    }

    public void setSubPaymentType(String subPaymentType) {
        this.subPaymentType = subPaymentType;
    }

    // ------------------------------------------------
    // Convenience methods
    // ------------------------------------------------
    public boolean isSwish() {
        // Requires a non-null name; a PaymentType from the default constructor has none until
        // setName is called, and this would throw NullPointerException.
        return this.getName().equals(PAYMENT_TYPE_SWISH);
    }

    public boolean isSveaSwish() {
        return this.getName().equals(PAYMENT_TYPE_SVEA_SWISH);
    }

    public boolean isSveaOrSveaSwish() {
        // True for both the svea and svea_swish names, so SVEA_SWISH counts as Svea here but not
        // as Swish in isSwish.
        return this.getName().equals(PAYMENT_TYPE_SVEA) || this.getName().equals(PAYMENT_TYPE_SVEA_SWISH);
    }

    public boolean isKlarna() {
        return this.getName().equals(PAYMENT_TYPE_KLARNA);
    }

    public boolean isFolio() {
        return this.getName().equals(PAYMENT_TYPE_FOLIO);
    }

    public boolean isCard() {
        return this.getName().equals(PAYMENT_TYPE_CARD);
    }

    public boolean isExternalPaymentType() {
        // Example: true for swish, card, svea, svea_swish and klarna; false for folio and cash,
        // and for any other name.
        return isSwish() || isCard() || isSveaOrSveaSwish() || isKlarna();
    }

    public static PaymentType getPaymentTypeByName(String paymentType) {
        // A null name returns null instead of reaching the switch, which would throw
        // NullPointerException on null.
        if (paymentType == null) {
            return null;
        }
        // Matching is exact and case-sensitive, so "Swish" or " card" return null. The same shared
        // instance is returned on each call, so a setter called on the result changes it for every
        // later lookup.
        switch (paymentType) {
            case "swish":
                return PaymentType.SWISH;
            case "svea_swish":
                return PaymentType.SVEA_SWISH;
            case "folio":
                return PaymentType.FOLIO;
            case "card":
                return PaymentType.CARD;
            case "cash":
                return PaymentType.CASH;
            case "svea":
                return PaymentType.SVEA;
            case "klarna":
                return PaymentType.KLARNA;
            default:
                return null;
        }
    }
}
