/*
 * Turns org.json objects into library file entries and wraps a list of them. Each Document
 * constructor tags itself as LIBRARY_FILE and fills its fields through fromJson from optional
 * keys. A JSONException is logged through Timber together with the full input object and is not
 * rethrown, so the caller always gets an instance, possibly with only some fields set.
 */
package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Wrapper for a list of documents that can be presented in an adapter view.
 */
@Deprecated
public class DocumentWrapper implements Serializable {

    /**
     * Stored exactly as passed to the constructor.
     */
    private List<Document> mDocument;

    public DocumentWrapper(List<Document> _documents) {
        super();
        mDocument = _documents;
    }

    public List<Document> getDocuments() {
        return mDocument;
    }

    /**
     * This is a non-static inner class, so it is created through a DocumentWrapper instance. It
     * extends ChildObject so that it can sit in the same adapter list as categories.
     */
    @Deprecated
    public class Document extends DocumentAdapterItem.ChildObject implements Serializable {
        private String mId;
        private String mTitle;
        private String mDescription;
        private String mFileName;
        private String mMimeName;
        private String mFile;
        private String mLanguage;
        private String mCategory;
        private String mIcon;
        private String mUpdated;
        private String mFileSize;

        public Document(JSONObject object) {
            super();
            // The tag is set before parsing, so it survives a parse failure.
            setChildType(LIBRARY_FILE);
            try {
                fromJson(object);
            } catch (JSONException e) {
                // The whole JSON object is logged to help trace the bad input, and construction
                // still completes.
                Timber.e(e, "json: %s", object);
            }
        }

        public String getId() {
            return mId;
        }

        public void setId(String _id) {
            mId = _id;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String _title) {
            mTitle = _title;
        }

        public String getDescription() {
            return mDescription;
        }

        public void setDescription(String _description) {
            mDescription = _description;
        }

        public String getFileName() {
            return mFileName;
        }

        public void setFileName(String _fileName) {
            mFileName = _fileName;
        }

        public String getMimeName() {
            return mMimeName;
        }

        public void setMimeName(String _mimeName) {
            mMimeName = _mimeName;
        }

        public String getFile() {
            return mFile;
        }

        public void setFile(String _file) {
            mFile = _file;
        }

        public String getLanguage() {
            return mLanguage;
        }

        public void setLanguage(String _language) {
            mLanguage = _language;
        }

        public String getCategory() {
            return mCategory;
        }

        public void setCategory(String _category) {
            mCategory = _category;
        }

        public String getIcon() {
            return mIcon;
        }

        public void setIcon(String _icon) {
            mIcon = _icon;
        }

        public String getUpdated() {
            return mUpdated;
        }

        /**
         * Takes the raw "updated" string unchanged, without parsing it as a date.
         */
        public void setUpdated(String _mIsoDate) {
            mUpdated = _mIsoDate;
        }

        public String getFileSize() {
            return mFileSize;
        }

        public void setFileSize(String _fileSize) {
            mFileSize = _fileSize;
        }

        /**
         * The JSON keys differ from the field names in several places: filename maps to mFileName,
         * mimetype to mMimeName and icon_url to mIcon. Keys are read in this order, so if "file"
         * throws, id through mimetype stay set and the later fields stay null.
         */
        private void fromJson(JSONObject newsObject) throws JSONException {

            if (newsObject.has("id")) {
                setId(newsObject.getString("id"));
            }
            if (newsObject.has("title")) {
                setTitle(newsObject.getString("title"));

            }
            if (newsObject.has("description")) {
                setDescription(newsObject.getString("description"));
            }
            if (newsObject.has("filename")) {
                setFileName(newsObject.getString("filename"));
            }
            if (newsObject.has("mimetype")) {
                setMimeName(newsObject.getString("mimetype"));
            }
            if (newsObject.has("file")) {
                setFile(newsObject.getString("file"));
            }
            if (newsObject.has("language")) {
                setLanguage(newsObject.getString("language"));
            }
            if (newsObject.has("category")) {
                setCategory(newsObject.getString("category"));
            }
            if (newsObject.has("icon_url")) {
                setIcon(newsObject.getString("icon_url"));
            }
            if (newsObject.has("file_size")) {
                setFileSize(newsObject.getString("file_size"));
            }
            if (newsObject.has("updated")) {
                setUpdated(newsObject.getString("updated"));
            }

        }
    }
}
