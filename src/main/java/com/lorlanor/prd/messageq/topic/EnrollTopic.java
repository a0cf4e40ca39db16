package com.lorlanor.prd.messageq.topic;

/**
 * @Package: com.lorlanor.prd.messageq.topic
 * @Description: 培训项目-报名信息
 */
public class EnrollTopic {
    // 报名主题代码
    public static final String TOPIC = "enroll";

    /**
     * These share action strings with TrainprojectTopic, so only TOPIC tells the events apart.
     */
    public static final String ACTION_PUBLISH = "publish";// 发布报名事件
    public static final String ACTION_PUBLISHCANCEL = "publishcancel";// 取消发布报名事件
    public static final String ACTION_RENAME = "rename";// 重命名报名事件
    public static final String ACTION_DELETE = "delete";// 删除报名事件
}
