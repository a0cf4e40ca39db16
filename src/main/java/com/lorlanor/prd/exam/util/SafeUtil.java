package com.lorlanor.prd.exam.util;

public class SafeUtil {

	/**
	 * Only the text after the last dot counts as the extension; in it, backslashes and slashes
	 * become "_". In the rest, dots, backslashes, slashes and tildes become "_". Examples:
	 * "../a.b/c.txt" gives "___a_b_c.txt", and "a.b/c" gives "a.b_c".
	 */
	public static String toSafeFilename(String fileName) {
		if (fileName == null) {
			return null;
		}
		String fileExt = null;
		String filenameWithoutExt = null;
		int lastDotPos = fileName.lastIndexOf(".");
		if (lastDotPos >= 0) {
			fileExt = fileName.substring(lastDotPos).replaceAll("[\\\\/]", "_");
			filenameWithoutExt = fileName.substring(0, lastDotPos);
		} else {
			filenameWithoutExt = fileName;
		}

		// replace some characters
		filenameWithoutExt = filenameWithoutExt.replaceAll("\\.", "_");
		filenameWithoutExt = filenameWithoutExt.replaceAll("\\\\", "_");
		filenameWithoutExt = filenameWithoutExt.replaceAll("/", "_");
		filenameWithoutExt = filenameWithoutExt.replaceAll("~", "_");
		return (fileExt != null) ? filenameWithoutExt + fileExt : filenameWithoutExt;
	}

	public static boolean endsWith(String fileName, String ext) {
		if (fileName != null) {
			return fileName.endsWith(ext);
		}
		return false;
	}
}
