package com.lorlanor.framework.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date to text and back by a pattern, as the entities' string accessors use them.
 */
public class DateConvertUtils {

    /**
     * Null for a null date.
     */
    public static String format(Date date, String format) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * Parses into dateClass (java.util.Date, java.sql.Date or java.sql.Timestamp); null for a
     * blank value.
     */
    public static Date parse(String dateString, String dateFormat, Class<?> dateClass) {
        if (dateString == null || dateString.trim().isEmpty()) {
            return null;
        }
        try {
            Date date = new SimpleDateFormat(dateFormat).parse(dateString);
            if (dateClass == java.sql.Date.class) {
                return new java.sql.Date(date.getTime());
            }
            if (dateClass == java.sql.Timestamp.class) {
                return new java.sql.Timestamp(date.getTime());
            }
            return date;
        } catch (ParseException e) {
            throw new IllegalArgumentException("cannot parse [" + dateString + "] as " + dateFormat, e);
        }
    }
}
