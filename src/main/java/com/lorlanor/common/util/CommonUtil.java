package com.lorlanor.common.util;

/**
 * Small text helpers shared by the file utilities.
 */
public class CommonUtil {

    /**
     * The path with one "/" at its end; null stays null.
     */
    public static String formatByEndSlash(String path) {
        if (path == null || path.endsWith("/")) {
            return path;
        }
        return path + "/";
    }
}
