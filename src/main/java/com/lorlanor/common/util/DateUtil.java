package com.lorlanor.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic in the JVM's time zone.
 */
public class DateUtil {

    public static final String FULL_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    public static int getYear(Date date) {
        return field(date, Calendar.YEAR);
    }

    /**
     * 1 for January.
     */
    public static int getMonth(Date date) {
        return field(date, Calendar.MONTH) + 1;
    }

    public static int getDay(Date date) {
        return field(date, Calendar.DAY_OF_MONTH);
    }

    /**
     * The start of the date's day.
     */
    public static Date toSDate(Date date) {
        Calendar c = calendar(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * The date days later; a fraction of a day counts in hours and minutes.
     */
    public static Date add(Date date, double days) {
        return new Date(date.getTime() + Math.round(days * DAY_MS));
    }

    public static Date minus(Date date, double days) {
        return add(date, -days);
    }

    public static Date minuteAddNum(Date date, int minutes) {
        return new Date(date.getTime() + minutes * 60L * 1000);
    }

    /**
     * The Monday that starts the date's week, at the start of the day.
     */
    public static Date getFirstDayOfChineseWeek(Date date) {
        Calendar c = calendar(toSDate(date));
        int daysFromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return c.getTime();
    }

    public static Date getFirstDayOfMonth(Date date) {
        Calendar c = calendar(toSDate(date));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTime();
    }

    /**
     * Whether date lies within begin and end, both ends included; a null end leaves that side
     * open.
     */
    public static boolean isContainDate(Date date, Date begin, Date end) {
        if (date == null) {
            return false;
        }
        return (begin == null || !date.before(begin)) && (end == null || !date.after(end));
    }

    public static String getFullString(Date date) {
        return date == null ? null : new SimpleDateFormat(FULL_FORMAT).format(date);
    }

    /**
     * Reads yyyy-MM-dd HH:mm:ss, or yyyy-MM-dd alone.
     */
    public static Date toDate(String str) {
        String format = str.trim().length() > 10 ? FULL_FORMAT : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(format).parse(str.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("date [" + str + "]", e);
        }
    }

    private static int field(Date date, int field) {
        return calendar(date).get(field);
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }
}
