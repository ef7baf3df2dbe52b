/*
 * Holds one notification record and fills it from two sources: fromJSON reads JSON object text,
 * and fromMap reads a map of string keys to string values. The two treat missing data differently.
 * fromJSON skips absent keys and JSON nulls and leaves those fields unchanged, while fromMap
 * writes null for a null value and turns the text "null" into id 0. The @SerializedName keys match
 * the JSON keys these methods read, so Gson can fill the same fields. Parser.parseNotifications
 * builds one instance per array element through fromJSON.
 */
package com.vallevex.multiflavortmpl.data.model.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Deprecated, yet Parser.parseNotifications still builds instances of it.
 */
@Deprecated
public class Notification implements Serializable {

    /**
     * Stays 0 unless an id is read; fromJSON needs a non-null id key, and fromMap a non-null
     * value.
     */
    private int id;
    /**
     * unseen and unread are separate flags; both default to false.
     */
    private boolean unseen;
    private boolean unread;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("object_id")
    private String objectId;
    @SerializedName("object_uuid")
    private String objectUuid;
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("action_object_id")
    private String actionObjectId;
    @SerializedName("action_object_uuid")
    private String actionObjectUuid;
    @SerializedName("action_name")
    private String actionName;
    @SerializedName("action_string")
    private String actionString;
    @SerializedName("action_icon")
    private String actionIcon;
    @SerializedName("action_identifier")
    private String actionIdentifier;
    /**
     * Kept as the raw string from the source; no date parsing happens here.
     */
    private String created;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isUnseen() {
        return unseen;
    }

    public void setUnseen(boolean unseen) {
        this.unseen = unseen;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectUuid() {
        return objectUuid;
    }

    public void setObjectUuid(String objectUuid) {
        this.objectUuid = objectUuid;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionObjectId() {
        return actionObjectId;
    }

    public void setActionObjectId(String actionObjectId) {
        this.actionObjectId = actionObjectId;
    }

    public String getActionObjectUuid() {
        return actionObjectUuid;
    }

    public void setActionObjectUuid(String actionObjectUuid) {
        this.actionObjectUuid = actionObjectUuid;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionString() {
        return actionString;
    }

    public void setActionString(String actionString) {
        this.actionString = actionString;
    }

    public String getActionIcon() {
        return actionIcon;
    }

    public void setActionIcon(String actionIcon) {
        this.actionIcon = actionIcon;
    }

    public String getActionIdentifier() {
        return actionIdentifier;
    }

    public void setActionIdentifier(String actionIdentifier) {
        this.actionIdentifier = actionIdentifier;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Each key is read only when it is present and not JSON null, so calling this on an existing
     * instance overwrites only the keys the text has.
     */
    public void fromJSON(String json) {
        JSONObject jsonObject;
        try {
            // Malformed text throws here, so nothing is set; a failure on a later key keeps the
            // fields already read.
            jsonObject = new JSONObject(json);

            // An id that is not a number makes getInt throw, which ends parsing through the catch
            // below.
            if (jsonObject.has("id")) {
                if (!jsonObject.isNull("id")) {
                    setId(jsonObject.getInt("id"));
                }
            }
            if (jsonObject.has("unread")) {
                if (!jsonObject.isNull("unread")) {
                    setUnread(jsonObject.getBoolean("unread"));
                }
            }
            if (jsonObject.has("content_type")) {
                if (!jsonObject.isNull("content_type")) {
                    setContentType(jsonObject.getString("content_type"));
                }
            }
            if (jsonObject.has("object_id")) {
                if (!jsonObject.isNull("object_id")) {
                    setObjectId(jsonObject.getString("object_id"));
                }
            }
            if (jsonObject.has("object_uuid")) {
                if (!jsonObject.isNull("object_uuid")) {
                    setObjectUuid(jsonObject.getString("object_uuid"));
                }
            }
            if (jsonObject.has("action_type")) {
                if (!jsonObject.isNull("action_type")) {
                    setActionType(jsonObject.getString("action_type"));
                }
            }
            if (jsonObject.has("action_object_id")) {
                if (!jsonObject.isNull("action_object_id")) {
                    setActionObjectId(jsonObject.getString("action_object_id"));
                }
            }
            if (jsonObject.has("action_object_uuid")) {
                if (!jsonObject.isNull("action_object_uuid")) {
                    setActionObjectUuid(jsonObject.getString("action_object_uuid"));
                }
            }
            if (jsonObject.has("action_name")) {
                if (!jsonObject.isNull("action_name")) {
                    setActionName(jsonObject.getString("action_name"));
                }
            }
            if (jsonObject.has("action_string")) {
                if (!jsonObject.isNull("action_string")) {
                    setActionString(jsonObject.getString("action_string"));
                }
            }
            if (jsonObject.has("action_icon")) {
                // Besides JSON null, the literal text "null" is also skipped, so in both cases the
                // icon stays as it was.
                if (!jsonObject.isNull("action_icon") && !jsonObject.getString("action_icon").equals("null")) {
                    setActionIcon(jsonObject.getString("action_icon"));
                }
            }
            if (jsonObject.has("action_identifier")) {
                if (!jsonObject.isNull("action_identifier")) {
                    setActionIdentifier(jsonObject.getString("action_identifier"));
                }
            }
            if (jsonObject.has("created")) {
                if (!jsonObject.isNull("created")) {
                    setCreated(jsonObject.getString("created"));
                }
            }
        } catch (JSONException e) {
            // Errors are only logged; the caller gets no signal that parsing stopped early.
            Timber.e(e);
        }

    }

    /**
     * Walks every key once and ignores keys it does not know; each known key is matched by exact,
     * case-sensitive comparison.
     */
    public void fromMap(Map<String, String> gcmData) {
        for (String key : gcmData.keySet()) {
            // Read as Object only for the null checks below; a String's toString() is the string
            // itself.
            Object value = gcmData.get(key);
            if (key.equals("id") && value != null) {
                // NumberUtils.createInteger goes through Integer.decode, so "42" gives 42, "0x10"
                // gives 16 and "010" gives 8. Text that is not a number throws
                // NumberFormatException, which is not caught here. The text "null" sets 0, and a
                // null value leaves the id unchanged.
                if (!StringUtils.equals(value.toString(), "null")) {
                    setId(NumberUtils.createInteger(value.toString()));
                } else {
                    setId(0);
                }
            }
            if (key.equals("object_id")) {
                // A null value clears the field here, while fromJSON would leave it unchanged.
                setObjectId(value != null ? value.toString() : null);
            }
            if (key.equals("object_uuid")) {
                setObjectUuid(value != null ? value.toString() : null);
            }
            if (key.equals("unread")) {
                // Only the exact lower-case text "true" sets true; "True", "1" or a null value all
                // set false.
                setUnread(value != null && StringUtils.equals(value.toString(), "true"));
            }
            if (key.equals("content_type")) {
                setContentType(value != null ? value.toString() : null);
            }
            if (key.equals("action_type")) {
                setActionType(value != null ? value.toString() : null);
            }
            if (key.equals("action_object_id")) {
                setActionObjectId(value != null ? value.toString() : null);
            }
            if (key.equals("action_object_uuid")) {
                setActionObjectUuid(value != null ? value.toString() : null);
            }
            if (key.equals("action_name")) {
                setActionName(value != null ? value.toString() : null);
            }
            if (key.equals("action_string")) {
                setActionString(value != null ? value.toString() : null);
            }
            if (key.equals("action_identifier")) {
                setActionIdentifier(value != null ? value.toString() : null);
            }
            if (key.equals("created")) {
                setCreated(value != null ? value.toString() : null);
            }
        }
    }
}
