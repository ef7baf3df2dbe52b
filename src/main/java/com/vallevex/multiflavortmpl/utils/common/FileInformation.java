/*
 * Holds a file's display name and size, filled by CommonUtils.getFileInformation.
 */
package com.vallevex.multiflavortmpl.utils.common;

public class FileInformation {

    public String fileName;
    public long fileSize;

    FileInformation() {
    }
}
