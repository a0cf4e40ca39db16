/*
 * Defines the integer reader-flag codes, 0 for reader and 1 for reviewer, and checks for each that
 * return false on null.
 */
package com.lorlanor.prd.exam.examquestionread.enums;

public class ExamReplyReadEnum {
    /**
     * reader flag type
     */
    public static final int READERFLAG_READER = 0;
    public static final int READERFLAG_REVIEWER = 1;

    public static boolean isReader(Integer readerflag) {
        return (readerflag != null) && readerflag == READERFLAG_READER;
    }

    public static boolean isReviewer(Integer readerflag) {
        return (readerflag != null) && readerflag == READERFLAG_REVIEWER;
    }
}
