package com.vallevex.tmplcommons.library.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Translate DocumentCategoryWrapper and DocumentWrapper objects to a DocumentAdapterItem<ChildObject>
 */
public class DocumentAdapterItem implements Serializable {
    /**
     * A constructor fills either childObject or documentCategory/document, never both, so the
     * other side stays null.
     */
    private String title;
    private String icon;
    private String description;
    private ChildObject childObject;
    private DocumentCategoryWrapper.DocumentCategory documentCategory;
    private DocumentWrapper.Document document;

    /**
     * Translate a documentCategory object to a DocumentAdapterItem<ChildObject>
     *
     * @param title            The title of the item
     * @param icon             The icon of the item
     * @param description      The description of the item
     * @param documentCategory The DocumentCategory object
     * @param document         The Document object
     */
    public DocumentAdapterItem(String title, String icon, String description, DocumentCategoryWrapper.DocumentCategory documentCategory, DocumentWrapper.Document document) {

        // childObject stays null on this path.
        this.title = title;
        this.icon = icon;
        this.description = description;
        this.documentCategory = documentCategory;
        this.document = document;
    }

    /**
     * Translate a childObject object to a DocumentAdapterItem<ChildObject>
     *
     * @param title       The title of the item
     * @param icon        The icon of the item
     * @param description The description of the item
     * @param childObject The childObject
     */
    public DocumentAdapterItem(String title, String icon, String description, ChildObject childObject) {
        // documentCategory and document stay null on this path.
        this.title = title;
        this.icon = icon;
        this.description = description;
        this.childObject = childObject;
    }

    public ChildObject getChildObject() {
        return childObject;
    }

    public void setChildObject(ChildObject childObject) {
        this.childObject = childObject;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public DocumentCategoryWrapper.DocumentCategory getDocumentCategory() {
        return documentCategory;
    }

    public void setDocumentCategory(DocumentCategoryWrapper.DocumentCategory documentCategory) {
        this.documentCategory = documentCategory;
    }

    public DocumentWrapper.Document getDocument() {
        return document;
    }

    public void setDocument(DocumentWrapper.Document document) {
        this.document = document;
    }

    /**
     * Converts DocumentCategoryWrapper.DocumentCategory objects to adapter items
     *
     * @param documentCategories a list of DocumentCategory objects
     * @return List<DocumentAdapterItem> a list of adapter items wrapping the categories
     */
    public static List<DocumentAdapterItem> convertFromCategories(List<DocumentCategoryWrapper.DocumentCategory> documentCategories) {
        List<DocumentAdapterItem> items = new ArrayList<>();

        for (DocumentCategoryWrapper.DocumentCategory documentCategory : documentCategories) {
            // This uses the four-argument constructor, so the category is stored as the
            // ChildObject and getDocumentCategory() returns null for these items. The description
            // is always null. Order is kept, an empty list gives an empty result, and a null list
            // throws NullPointerException.
            items.add(new DocumentAdapterItem(documentCategory.getTagName(),
                            documentCategory.getIcon(),
                            null,
                            documentCategory)
            );
        }

        return items;
    }

    /**
     * Converts DocumentWrapper.Document objects to adapter items
     *
     * @param documents a list of Document objects
     * @return List<DocumentAdapterItem> a list of adapter items wrapping the documents
     */
    public static List<DocumentAdapterItem> convertFromDocuments(List<DocumentWrapper.Document> documents) {
        List<DocumentAdapterItem> items = new ArrayList<>();

        for (DocumentWrapper.Document document : documents) {
            // The same applies here: the document goes into childObject, getDocument() stays null,
            // and the description is null.
            items.add(new DocumentAdapterItem(document.getTitle(),
                            document.getIcon(),
                            null,
                            document)
            );
        }
        return items;
    }


    /**
     * The type tag tells items apart without instanceof checks. ChildObject is Serializable,
     * so childType is kept when a subclass is serialized and deserialized.
     */
    public static class ChildObject implements Serializable {
        public static final int LIBRARY_CATEGORY = 1;
        public static final int LIBRARY_FILE = 2;
        public static final int CONTACTS_CATEGORY = 3;
        public static final int CONTACT = 4;
        private int childType = 0;

        public ChildObject() {
        }

        public int getChildType() {
            return childType;
        }

        /**
         * Define the child type if there is one
         * * 0 = uninitialized
         * * 1 = LIBRARY_CATEGORY
         * * 2 = LIBRARY_FILE
         * * 3 = CONTACTS_CATEGORY
         * * 4 = CONTACT (the grandchild)
         *
         * @param _childType the child type
         */
        public void setChildType(int _childType) {
            childType = _childType;
        }

        /**
         * The comparison is exact, so isType(0) is true for an object whose type was never set.
         */
        public boolean isType(int _type) {
            return _type == childType;
        }


    }
}
