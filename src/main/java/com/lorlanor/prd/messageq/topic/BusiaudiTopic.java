package com.lorlanor.prd.messageq.topic;

/**
 * @Package: com.lorlanor.prd.messageq.topic
 * @Description: 业务审核信息
 */
public class BusiaudiTopic {
    // 业务审核信息
    public static final String TOPIC = "busiaudi";

    /**
     * Fired on audit status change; the action only identifies an event together with TOPIC.
     */
    public static final String ACTION_CHANGE = "change";// 审核状态信息修改
}
