/*
 * Holds a list of role types, each built from a server JSON object by RoleType's constructor.
 * Parsing reads optional keys one by one and resolves the role key to display text through
 * Role.getLocalizedNameFromRole. It hands each element of the permissions array to the shared Gson
 * instance to be read as a Role. RoleType is an inner (non-static) class, so each one must be
 * created through an existing wrapper instance, as in wrapper.new RoleType(context, json).
 */
package com.vallevex.tmplcommons.library.models;

import android.content.Context;

import com.vallevex.tmplcommons.library.R;
import com.vallevex.tmplcommons.library.utils.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoleTypeWrapper implements Serializable {

    /**
     * The list passed to the constructor is stored by reference and returned by getRoleTypes, so
     * the caller and this wrapper share one list.
     */
    private List<RoleType> roleTypes;

    public RoleTypeWrapper(List<RoleType> roleTypes) {
        this.roleTypes = roleTypes;
    }

    public List<RoleType> getRoleTypes() {
        return roleTypes;
    }

    public class RoleType implements Serializable {

        public String name;
        public String role;
        /**
         * Display text for role, set together with role during parsing; it equals the raw role
         * when Role does not know the key, and toString returns it.
         */
        private String localizedName;
        private boolean timed;
        public String uuid;
        private ArrayList<Role> permissions;

        /**
         * A JSONException during parsing is printed and swallowed, so the object keeps whatever
         * fields were set before the failing key and defaults (null, false) for the rest.
         */
        public RoleType(Context context, JSONObject roleType) {
            try {
                fromJson(context, roleType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isTimed() {
            return timed;
        }

        private void setTimed(boolean timed) {
            this.timed = timed;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getLocalizedName() {
            return localizedName;
        }

        public void setLocalizedName(String name) {
            this.localizedName = name;
        }

        public ArrayList<Role> getPermissions() {
            return permissions;
        }

        public void setPermissions(ArrayList<Role> permissions) {
            this.permissions = permissions;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }


        /**
         * Every key is optional, and an absent key leaves its field untouched. A present key whose
         * value has the wrong type can make getString, getBoolean or getJSONArray throw
         * JSONException, which the constructor catches.
         */
        private void fromJson(Context context, JSONObject roleType) throws JSONException {
            if(roleType.has("name")) {
                setName(roleType.getString("name"));
            }

            if(roleType.has("role")) {
                setRole(roleType.getString("role"));
                setLocalizedName(Role.getLocalizedNameFromRole(context, roleType.getString("role")));
            }


            if(roleType.has("role")){
                setRole(roleType.getString("role"));
                setLocalizedName(Role.getLocalizedNameFromRole(context, roleType.getString("role")));
            }


            if(roleType.has("timed")) {
                setTimed(roleType.getBoolean("timed"));
            }

            if(roleType.has("uuid")) {
                setUuid(roleType.getString("uuid"));
            }

            // A present permissions key replaces the list with a new one, empty for an empty
            // array; without the key, permissions stays null. Each element is turned back into
            // JSON text and read by Gson into a Role, so its keys follow Role's field names and
            // SerializedName mappings.
            if(roleType.has("permissions")) {
                permissions = new ArrayList<>();
                JSONArray jsonArray = roleType.getJSONArray("permissions");

                for ( int i = 0; i < jsonArray.length(); i++ ) {
                    Role role = GsonUtils.getInstance().getGson().fromJson(jsonArray.get(i).toString(), Role.class);
                    permissions.add(role);
                }

            }

        }


        @Deprecated
        private String localizeName(Context context, String name) {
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
            return "";
        }

        /**
         * Returns the localized name, which is null when the JSON had no role key.
         */
        @Override
        public String toString() {
            return getLocalizedName();
        }
    }
}
