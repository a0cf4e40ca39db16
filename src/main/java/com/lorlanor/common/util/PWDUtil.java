package com.lorlanor.common.util;

/**
 * The stored form of a user's password: the MD5 hex that password checks compare against.
 */
public class PWDUtil {

    public static String encrypt(String pwd) {
        if (pwd == null) {
            return null;
        }
        return MD5Util.md5Encrypt(pwd);
    }
}
