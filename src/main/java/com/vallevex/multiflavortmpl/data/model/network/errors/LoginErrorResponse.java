/*
 * Maps an authentication error body with per-field message lists for email, password, token and
 * number, plus two free-text fields. getError reduces it to one message to display, defaulting to
 * the generic tmpl_error resource.
 */
package com.vallevex.multiflavortmpl.data.model.network.errors;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.vallevex.multiflavortmpl.R;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

public class LoginErrorResponse extends BaseError {

    @SerializedName("email")
    private List<String> emailList;

    @SerializedName("password")
    private List<String> passwordList;

    @SerializedName("token")
    private List<String> tokenList;

    @SerializedName("number")
    private List<String> numberList;

    @SerializedName("error_description")
    private String errorDescription;

    @SerializedName("detail")
    private String detail;

    public List<String> getEmail() {
        return emailList;
    }

    public List<String> getPassword() {
        return passwordList;
    }

    public List<String> getToken() {
        return tokenList;
    }

    public List<String> getNumber() {
        return numberList;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public String getError(Context context) {

        // Priority runs email, password, token, number, then error_description and detail. Only
        // the first entry of each list is considered, so a body with both password and detail
        // reports the password message.
        String error = ObjectUtils.firstNonNull(
                emailList != null ? emailList.get(0) : null,
                passwordList != null ? passwordList.get(0) : null,
                tokenList != null ? tokenList.get(0) : null,
                numberList != null ? numberList.get(0) : null,
                errorDescription,
                detail
        );

        // A blank winner is not skipped in favour of a later field. For example, an empty
        // error_description with no lists present beats a filled detail. The blank value is
        // replaced by the localized generic message, which also covers the case where all
        // candidates are null.
        return StringUtils.isBlank(error) ? context.getString(R.string.tmpl_error) : error;
    }
}
