package com.lorlanor.common.util;

/**
 * URL text helpers.
 */
public class HttpUtil {

    /**
     * Joins doubled slashes into one and turns backslashes into slashes, leaving the "//" after a
     * scheme alone: "web//resource\a.png" gives "web/resource/a.png".
     */
    public static String formatURL(String url) {
        if (url == null) {
            return null;
        }
        String s = url.replace('\\', '/');
        int start = s.indexOf("://");
        String head = start >= 0 ? s.substring(0, start + 3) : "";
        String rest = start >= 0 ? s.substring(start + 3) : s;
        return head + rest.replaceAll("/{2,}", "/");
    }
}
