// Stand-in for part of the Polaris document viewer SDK, which no registry serves; written from the project's callers.
package com.ixleto.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** File-type helpers: which documents the viewer opens. */
public final class FileHelper {
    private static final Set<String> SUPPORTED = new HashSet<>(Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pps", "ppsx", "hwp", "hwpx", "pdf", "txt", "csv", "rtf"));

    private FileHelper() {
    }

    /** The text after the last dot, in lower case; "" when the name has none. */
    public static String getFileExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isSupportType(String extension) {
        return extension != null && SUPPORTED.contains(extension.toLowerCase(Locale.ROOT));
    }
}
