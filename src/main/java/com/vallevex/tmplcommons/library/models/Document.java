/*
 * Plain data holder for one library document read from JSON: id, update stamp, title, description,
 * category, icon URL, file and file size, all strings with getters only. Gson maps icon_url and
 * file_size onto the camel-case fields, and the other keys match by name.
 */
package com.vallevex.tmplcommons.library.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Document implements Serializable {
    private String id;
    private String updated;
    private String title;
    private String description;
    private String category;
    @SerializedName("icon_url")
    private String iconUrl;
    private String file;
    @SerializedName("file_size")
    private String fileSize;

    public String getId() {
        return id;
    }

    public String getUpdated() {
        return updated;
    }

    public String getFile() {
        return file;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
