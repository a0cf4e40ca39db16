package com.lorlanor.prd.messageq.topic;

/**
 * @Package: com.lorlanor.prd.messageq.topic
 * @Description: 纠错-业务主题类
 */
public class BusicorrectTopic {

    // 纠错 - 业务信息
    public static final String TOPIC = "busicorrect";

    /**
     * These actions are the text values "true" and "false", not booleans, so compare them as
     * strings.
     */
    public static final String ACTION_TRUE = "true";//反馈属实事件
    public static final String ACTION_FALSE = "false";//反馈不属实事件
}
