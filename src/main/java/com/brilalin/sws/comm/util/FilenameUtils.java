package com.brilalin.sws.comm.util;

/**
 * File name helpers.
 */
public class FilenameUtils {

	/**
	 * The text after the last dot of the name's last path segment ("a/b.tar.gz" -> "gz"); "" when
	 * there is none, null for null.
	 */
	public static String getExtension(String fileName) {
		if (fileName == null) return null;
		int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		int dot = fileName.lastIndexOf('.');
		// A dot before the last slash belongs to a folder name, so "a.b/c" gives "".
		if (dot <= slash) return "";
		return fileName.substring(dot + 1);
	}
}
