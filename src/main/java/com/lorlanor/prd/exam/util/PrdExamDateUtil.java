package com.lorlanor.prd.exam.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 考试日期工具
 */
public class PrdExamDateUtil {

    /**
     * The same moment with seconds and milliseconds cleared; null stays null.
     */
    public static Date truncMinute(Date date) {
        if (date == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
