/*
 * Constant strings for the loglevel and biztypename columns of datajob log rows. The service uses
 * LOGLEVEL_START for its startup entry, and the BIZTYPENAME values label which background job kind
 * a row belongs to.
 */
package com.lorlanor.prd.exam.datajoblog.util;

public class ExamDatajobLogUtil
{

    /**
     * These values match the level list documented on the entity's loglevel field.
     */
    public static final String LOGLEVEL_START = "START";
    public static final String LOGLEVEL_DEBUG = "DEBUG";
    public static final String LOGLEVEL_INFO = "INFO";
    public static final String LOGLEVEL_WARN = "WARN";
    public static final String LOGLEVEL_ERROR = "ERROR";
    public static final String LOGLEVEL_FATAL = "FATAL";
    public static final String LOGLEVEL_DIAGNOSIS = "DIAGNOSIS";
    public static final String LOGLEVEL_VITAL = "VITAL";
    
    public static final String BIZTYPENAME_MODIFYMARK = "MODIFYMARK";//异步重评
    public static final String BIZTYPENAME_FACEMATCH = "FACEMATCH";//人脸身份再验
    public static final String BIZTYPENAME_CHANGE_TCHREADTYPE = "CHANGE_TCHREADTYPE";//批量切换阅卷模式
    public static final String BIZTYPENAME_DELETE_READER = "DELETE_READER";//考试批量删老师
    public static final String BIZTYPENAME_JOB_ARCHIVE = "JOB_ARCHIVE";//归档
    public static final String BIZTYPENAME_DELETE_EXAM = "DELETE_EXAM";//删除考试
    public static final String BIZTYPENAME_DELETE_EXAM_RESULT = "DELETE_EXAM_RESULT";//删除考试的答卷数据
    
}
