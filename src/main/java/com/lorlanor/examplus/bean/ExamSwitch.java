package com.lorlanor.examplus.bean;

/**
 * 考试开关配置类
 *
 */
public class ExamSwitch {

    /**
     * 是否开启考试人缓存
     */
    public static boolean enableExamUserRedisCache = true;
    /**
     * 是否判断imscore
     */
    public static boolean enableImScore            = true;

    /**
     * 是否迁移sqlserver从"回答表"到"考试回答"
     */
    public static boolean enableMigrateFromReplyToMng = true;

    /**
     * 是否开启手动回收
     */
    public static boolean enableManualGC           = true;
    /**
     * 是否使用考试超时提交
     */
    public static boolean enableTimeoutSubmit      = true;

    
}
