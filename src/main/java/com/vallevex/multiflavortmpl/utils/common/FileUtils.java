/*
 * Picks a file extension from a MIME subtype or a file name, and formats byte counts as readable
 * sizes.
 */
package com.vallevex.multiflavortmpl.utils.common;

public class FileUtils {

    public static String getFileExtension(String fileName, final String mimeType) {
        // Takes the MIME subtype after the last '/', for example "jpeg" from "image/jpeg". It is
        // returned only when the CommonUtils suffix tests accept it; otherwise the file name's
        // extension is used. A null MIME type gives an empty subtype.
        String pathResult = mimeType != null ? mimeType.substring(mimeType.lastIndexOf("/") + 1, mimeType.length()) : "";
        if (CommonUtils.hasImageExtension(pathResult) || CommonUtils.hasVideoExtension(pathResult) || CommonUtils.hasPdfExtension(pathResult)) {
            return pathResult;
        } else {
            return CommonUtils.getFileExtension(fileName);
        }
    }

    public static String getFileSizePresentation(long bytes, boolean si) {
        int unit = si ? 1024 : 1000;
        if (bytes < 1)
            return "0 B";

        if (bytes < unit)
            return bytes + " B";

        // The exponent picks the unit prefix. For example, 1536 bytes with si true gives exp 1,
        // prefix "Ki", and 1536 / 1024 = 1.5, so "1.5 KiB". With si false, unit 1000 gives "1.5
        // kB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = ((si ? "KMGTPE" : "kMGTPE").charAt(exp - 1)) + (si ? "i" : "");
        return String.format(com.vallevex.tmplcommons.library.utils.CommonUtils.getSystemLocale(), "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

}
