/*
 * Maps an error body whose per-field messages arrive as string lists, plus a free-text
 * error_description, and reduces it to one message for the user. getError walks the fields in a
 * fixed order of priority. When nothing usable is found, it falls back to a localized generic
 * error string.
 */
package com.vallevex.multiflavortmpl.data.model.network.errors;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.vallevex.multiflavortmpl.R;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

public class CommonErrorResponse extends BaseError {

    @SerializedName("email")
    private List<String> emailList;

    @SerializedName("groups")
    private List<String> groupsList;

    @SerializedName("start_date")
    private List<String> startDateList;

    @SerializedName("end_date")
    private List<String> endDateList;

    @SerializedName("file")
    private List<String> fileList;

    /**
     * This list and the three below it have no getters. getError is the only code here that reads
     * them.
     */
    @SerializedName("old_password")
    private List<String> oldPassword;

    @SerializedName("host_group")
    private List<String> hostGroup;

    @SerializedName("activates")
    private List<String> activates;

    @SerializedName("expires")
    private List<String> expires;

    @SerializedName("error_description")
    private String errorDescription;

    public List<String> getEmail() {
        return emailList;
    }

    public List<String> getGroups() {
        return groupsList;
    }

    public List<String> getStartDateList(){
        return startDateList;
    }

    public List<String> getEndDateList(){
        return endDateList;
    }

    public List<String> getFileList(){
        return fileList;
    }

    public String getErrorDescription(){
        return errorDescription;
    }

    @Override
    public String getError(Context context) {

        // firstNonNull picks the first non-null candidate in this order, taking only the first
        // message of each list. error_description sits between the date fields and the file field,
        // so when both end_date and error_description are present, the end_date message wins.
        String error = ObjectUtils.firstNonNull(
                emailList != null ? emailList.get(0) : null,
                groupsList != null ? groupsList.get(0) : null,
                startDateList != null ? startDateList.get(0) : null,
                endDateList != null ? endDateList.get(0) : null,
                errorDescription,
                fileList != null ? fileList.get(0) : null,
                oldPassword != null ? oldPassword.get(0) : null,
                hostGroup != null ? hostGroup.get(0) : null,
                activates != null ? activates.get(0) : null,
                expires != null ? expires.get(0) : null
        );

        // A candidate that is non-null but blank, such as "  ", is still chosen over later fields.
        // It is then replaced by the generic tmpl_error string, which is also returned when every
        // candidate is null.
        return StringUtils.isBlank(error) ? context.getString(R.string.tmpl_error) : error;
    }
}
