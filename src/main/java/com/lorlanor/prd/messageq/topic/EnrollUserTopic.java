/*
 * Holds the enrolluser topic name and the action strings of its enrolment events, such as signing
 * up, audit results and cancelling, as public string constants.
 */
package com.lorlanor.prd.messageq.topic;

/**
 * @Package: com.lorlanor.prd.messageq.topic
 * @Description: 报名-学员信息
 */
public class EnrollUserTopic {
    // 报名-学员
    public static final String TOPIC = "enrolluser";

    public static final String ACTION_ENROLL = "enroll";// 学员报名事件
    public static final String ACTION_AUDITPASS = "auditpass";// 报名审核通过事件
    public static final String ACTION_AUDITNOTPASS = "auditnotpass";// 报名审核不通过事件
    public static final String ACTION_USERCANCEL = "usercancel";// 学员取消报名
}
