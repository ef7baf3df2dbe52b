/*
 * Builds a tree of document categories from org.json objects and wraps the top-level list. Each
 * DocumentCategory constructor tags itself as LIBRARY_CATEGORY and calls fromJson, which reads
 * optional keys and builds a DocumentCategory for every element of "children". Parsing a root
 * object therefore parses its whole subtree. JSON errors are printed or ignored rather than
 * thrown, so a bad input yields a partly filled category instead of a failure.
 */
package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper for a list of document categories.
 */
public class DocumentCategoryWrapper implements Serializable {

    /**
     * Stored exactly as passed to the constructor.
     */
    private List<DocumentCategory> documentCategory;

    public DocumentCategoryWrapper(List<DocumentCategory> _documentCategory) {
        super();
        documentCategory = _documentCategory;
    }

    public List<DocumentCategory> getDocumentCategories() {
        return documentCategory;
    }

    /**
     * This is a non-static inner class, so it is created through a wrapper instance (wrapper.new
     * DocumentCategory(json)), and the recursive calls in fromJson reuse that same enclosing
     * wrapper.
     */
    public class DocumentCategory extends DocumentAdapterItem.ChildObject implements Serializable {
        private String id;
        private String name;
        private String verboseName;
        private String icon;
        private List<DocumentCategory> subCategories;
        private boolean mAllowsUserUpload;

        public DocumentCategory(JSONObject object) {
            super();
            // The type tag is set before parsing, so it is present even when fromJson throws
            // partway through.
            setChildType(LIBRARY_CATEGORY);
            try {
                fromJson(object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        public String getId() {
            return id;
        }

        public void setId(String _id) {
            id = _id;
        }

        /**
         * Returns the value read from the "name" key.
         */
        public String getTagName() {
            return name;
        }

        public void setName(String _name) {
            name = _name;
        }

        public List<DocumentCategory> getSubCategories() {
            return subCategories;
        }

        public void setSubCategories(List<DocumentCategory> _subCategories) {
            subCategories = _subCategories;
        }

        public String getVerboseName() {
            return verboseName;
        }

        private void setVerboseName(String _verboseName) {
            verboseName = _verboseName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String _icon) {
            icon = _icon;
        }

        public boolean allowsUserUpload() {
            return mAllowsUserUpload;
        }

        private void setAllowsUserUpload(boolean value) {
            mAllowsUserUpload = value;
        }

        /**
         * Every key is optional, and a missing key leaves its field null (or false for the upload
         * flag). Fields are filled in the order checked, so an exception partway through keeps the
         * values already set.
         */
        public void fromJson(JSONObject newsObject) throws JSONException {
            if (newsObject.has("uuid")) {
                setId(newsObject.getString("uuid"));
            }
            if (newsObject.has("name")) {
                setName(newsObject.getString("name"));

            }
            // subCategories stays null when "children" is absent but becomes an empty list for an
            // empty array, so callers have to handle both cases.
            if (newsObject.has("children")) {
                subCategories = new ArrayList<>();
                try {
                    JSONArray subCategoriesObject = newsObject.getJSONArray("children");
                    for (int i = 0; i < subCategoriesObject.length(); i++) {
                        // A per-element catch skips an entry that cannot be read as an object,
                        // while its siblings are still parsed.
                        try {
                            DocumentCategory newSubCategory = new DocumentCategory(subCategoriesObject.getJSONObject(i));
                            subCategories.add(newSubCategory);
                        } catch (JSONException ignored) {
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (newsObject.has("verbose_name")) {
                setVerboseName(newsObject.getString("verbose_name"));
            }
            if (newsObject.has("icon")) {
                setIcon(newsObject.getString("icon"));
            }
            // The isNull check keeps the default false for an explicit JSON null, which getBoolean
            // would otherwise reject.
            if (newsObject.has("allow_user_upload") && !newsObject.isNull("allow_user_upload")) {
                setAllowsUserUpload(newsObject.getBoolean("allow_user_upload"));
            }
        }
    }
}
