/*
 * Wraps a list of Document objects in a Serializable holder; getObjects returns the same list
 * reference that the constructor received.
 */
package com.vallevex.tmplcommons.library.models.utils;

import com.vallevex.tmplcommons.library.models.Document;

import java.io.Serializable;
import java.util.List;

public class DocumentWrapper2 implements Serializable {

    private List<Document> typeObjects;

    public DocumentWrapper2(List<Document> typeObjects) {
        this.typeObjects = typeObjects;
    }

    public List<Document> getObjects() {
        return typeObjects;
    }
}
