/*
 * Holds the single result field, read through getResult; unlike the other models it is not
 * Serializable.
 */
package com.vallevex.tmplcommons.library.models;

/**
 * The JSON Swish hands back to the app when it returns; result is "paid" for a completed payment.
 */
public class SwishResponseObject {
    private String result;

    public String getResult() {
        return result;
    }
}
