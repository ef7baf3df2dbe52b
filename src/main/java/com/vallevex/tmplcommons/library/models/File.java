/*
 * Serializable holder of a file's title, link, icon, size in bytes and update text. Values are
 * read through getters only.
 */
package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;

/**
 * A file attached to a contact. file is its download URL, size its length in bytes.
 */
public class File implements Serializable {
    private String title;
    private String file;
    private String icon;
    /**
     * A primitive long, so a missing size reads as 0.
     */
    private long size;
    /**
     * Kept as raw text; nothing here parses it.
     */
    private String updated;

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }

    public String getIcon() {
        return icon;
    }

    public long getSize() {
        return size;
    }

    public String getUpdated() {
        return updated;
    }
}
