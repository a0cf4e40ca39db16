/*
 * String constants for item types and attribute names, grouped by the ITEMTYPE_ and ATTRNAME_
 * prefixes.
 */
package com.lorlanor.app.exampro.exampapertpl.model;

public class ExamPaperTplConstants {

    /**
     * Item type values.
     */
    public static final String ITEMTYPE_SECTION = "SECTION";
    public static final String ITEMTYPE_BLOCK = "BLOCK";

    /**
     * Attribute name values.
     */
    public static final String ATTRNAME_SCORE = "SCORE";
    public static final String ATTRNAME_NUM = "NUM";
    public static final String ATTRNAME_DIFFICULTY = "DIFFICULTY";
    public static final String ATTRNAME_KNOWLEDGE = "KNOWLEDGE";
    public static final String ATTRNAME_BANK = "BANK";
    public static final String ATTRNAME_QTYPE = "QTYPE";
    public static final String ATTRNAME_TAG = "TAG";
}
