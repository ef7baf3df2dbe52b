/*
 * Describes a role a person holds, read by Gson from server JSON, and converts role names between
 * the server's forms and localized display text. Two parallel constant sets exist: snake_case keys
 * such as "short_term_tenant" and display-style names such as "Short Term Tenant".
 * getLocalizedNameFromRole and getServerName translate the keys, and getLocalizedName and
 * getLegacyServerName translate the display-style names. The reverse methods compare the given
 * text against each localized string resource, so they only recognise text produced under the same
 * Context locale. In all four methods, unrecognised input passes through unchanged.
 */
package com.vallevex.tmplcommons.library.models;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.vallevex.tmplcommons.library.R;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class Role implements Serializable {

    /**
     * Role keys as the server sends them in the role field; getLocalizedNameFromRole and
     * getServerName map to and from these.
     */
    public static final String ROLE_OWNER = "owner";
    public static final String ROLE_MINOR = "minor";
    public static final String ROLE_RESIDENT = "resident";
    public static final String ROLE_TENANT = "tenant";
    public static final String ROLE_SHORT_TERM_TENANT = "short_term_tenant";
    public static final String ROLE_READ_ONLY = "read_only";
    public static final String ROLE_COWORKER = "coworker";
    public static final String ROLE_CONTACT_PERSON = "contact_person";

    /**
     * Display-style names matched by getLocalizedName and returned by getLegacyServerName; the
     * last two hold the same text as ROLE_COWORKER and ROLE_CONTACT_PERSON, so those two roles
     * read alike in both forms.
     */
    public static final String OWNER = "Owner";
    public static final String MINOR = "Minor";
    public static final String RESIDENT = "Resident";
    public static final String TENANT = "Tenant";
    public static final String SHORT_TERM_TENANT = "Short Term Tenant";
    public static final String READ_ONLY = "Read Only";
    public static final String COWORKER = "coworker";
    public static final String CONTACT_PERSON = "contact_person";

    private String name;
    private String uuid;
    private String role;
    private String client;
    /**
     * start_date and end_date are mapped by Gson from the snake_case JSON keys and kept as raw
     * strings; nothing in this class parses them.
     */
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    private List<Permission> permissions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) { this.role = role; }

    public String getClient() { return this.client; }

    public void setClient(String client) { this.client = client; }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<Permission> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }

    /**
     * Localize
     */

    public static String getLocalizedName(Context context, String name) {
        // A null name skips the switch and null is returned. The switch compares with
        // String.equals, so matching is case-sensitive: "Owner" becomes the owner resource text,
        // while "owner" is returned as given.
        if(name != null) {
            switch (name){
                case Role.OWNER:
                    return context.getString(R.string.tmpl_commons_owner);
                case Role.MINOR:
                    return context.getString(R.string.tmpl_commons_minor);
                case Role.RESIDENT:
                    return context.getString(R.string.tmpl_commons_resident);
                case Role.TENANT:
                    return context.getString(R.string.tmpl_commons_tenant);
                case Role.SHORT_TERM_TENANT:
                    return context.getString(R.string.tmpl_commons_short_term_tenant);
                case Role.READ_ONLY:
                    return context.getString(R.string.tmpl_commons_read_only);
                case Role.COWORKER:
                    return context.getString(R.string.tmpl_commons_coworker);
                case Role.CONTACT_PERSON:
                    return context.getString(R.string.tmpl_commons_contact_person);
                default:
                    break;
            }
        }
        return name;
    }

    /**
     * Same lookup as getLocalizedName but keyed on the server's snake_case keys; e.g. "read_only"
     * yields the read-only resource text, while "Read Only" or null is returned unchanged.
     */
    public static String getLocalizedNameFromRole(Context context, String role) {
        if(role != null) {
            switch (role){
                case Role.ROLE_OWNER:
                    return context.getString(R.string.tmpl_commons_owner);
                case Role.ROLE_MINOR:
                    return context.getString(R.string.tmpl_commons_minor);
                case Role.ROLE_RESIDENT:
                    return context.getString(R.string.tmpl_commons_resident);
                case Role.ROLE_TENANT:
                    return context.getString(R.string.tmpl_commons_tenant);
                case Role.ROLE_SHORT_TERM_TENANT:
                    return context.getString(R.string.tmpl_commons_short_term_tenant);
                case Role.ROLE_READ_ONLY:
                    return context.getString(R.string.tmpl_commons_read_only);
                case Role.ROLE_COWORKER:
                    return context.getString(R.string.tmpl_commons_coworker);
                case Role.ROLE_CONTACT_PERSON:
                    return context.getString(R.string.tmpl_commons_contact_person);
                default:
                    break;
            }
        }
        return role;
    }

    /**
     * Reverses getLocalizedName: each resource string is fetched and compared with localized in
     * turn, and the first equal one selects the display-style name. localized must not be null,
     * since equals is called on it; text matching no resource, including text localized under
     * another locale, is returned as given.
     */
    public static String getLegacyServerName(Context context, String localized) {

        if(localized.equals(context.getString(R.string.tmpl_commons_owner))) {
            return Role.OWNER;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_short_term_tenant))) {
            return Role.SHORT_TERM_TENANT;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_tenant))) {
            return Role.TENANT;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_minor))) {
            return Role.MINOR;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_resident))) {
            return Role.RESIDENT;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_read_only))) {
            return Role.READ_ONLY;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_coworker))) {
            return Role.COWORKER;
        }  else if (localized.equals(context.getString(R.string.tmpl_commons_contact_person))) {
            return Role.CONTACT_PERSON;
        } else {
            return localized;
        }
    }

    /**
     * Reverses getLocalizedNameFromRole with the same comparison chain but yields snake_case keys;
     * for example, the text from getLocalizedNameFromRole(context, "short_term_tenant") maps back
     * to "short_term_tenant" when the same Context is used.
     */
    public static String getServerName(Context context, String localized) {

        if(localized.equals(context.getString(R.string.tmpl_commons_owner))) {
            return Role.ROLE_OWNER;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_short_term_tenant))) {
            return Role.ROLE_SHORT_TERM_TENANT;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_tenant))) {
            return Role.ROLE_TENANT;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_minor))) {
            return Role.ROLE_MINOR;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_resident))) {
            return Role.ROLE_RESIDENT;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_read_only))) {
            return Role.ROLE_READ_ONLY;
        } else if (localized.equals(context.getString(R.string.tmpl_commons_coworker))) {
            return Role.ROLE_COWORKER;
        }  else if (localized.equals(context.getString(R.string.tmpl_commons_contact_person))) {
            return Role.ROLE_CONTACT_PERSON;
        } else {
            return localized;
        }
    }

}
