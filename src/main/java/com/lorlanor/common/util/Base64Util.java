package com.lorlanor.common.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Base64 files as the browser sends them, plain or as a data URL ("data:image/png;base64,...").
 */
public class Base64Util {

    public static byte[] decode(String base64codefile) {
        int comma = base64codefile.indexOf(',');
        String body = base64codefile.startsWith("data:") && comma > 0 ? base64codefile.substring(comma + 1) : base64codefile;
        return Base64.getMimeDecoder().decode(body);
    }

    /**
     * Whether the content decodes to a picture that ImageIO reads.
     */
    public static boolean base64IsImage(String base64codefile) {
        try {
            return ImageIO.read(new ByteArrayInputStream(decode(base64codefile))) != null;
        } catch (IllegalArgumentException | IOException e) {
            return false;
        }
    }
}
