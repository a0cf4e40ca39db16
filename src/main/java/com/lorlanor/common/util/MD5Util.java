package com.lorlanor.common.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * MD5 of a text.
 */
public class MD5Util {

    /**
     * Lower-case hex of the MD5 of the UTF-8 text.
     */
    public static String md5Encrypt(String text) {
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
