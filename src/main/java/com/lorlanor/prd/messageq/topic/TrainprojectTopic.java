/*
 * Holds the trainproject topic name and the action strings for training project events, such as
 * publishing, adding or removing learners, entering the project, passing lessons and exams, and
 * finishing, as public string constants.
 */
package com.lorlanor.prd.messageq.topic;

/**
 * @Package: com.lorlanor.prd.messageq.topic
 * @Description: 培训项目信息
 */
public class TrainprojectTopic {

    // 培训信息
    public static final String TOPIC = "trainproject";

    /**
     * The strings publish and publishcancel also appear under EnrollTopic, so the action value on
     * its own does not tell the two topics' events apart.
     */
    public static final String ACTION_PUBLISH = "publish";// 发布培训项目事件
    public static final String ACTION_PUBLISHCANCEL = "publishcancel";// 取消发布培训项目事件
    public static final String ACTION_ADDUSER = "adduser";// 添加学员通知
    public static final String ACTION_DELUSER = "deluser";// 删除学员通知
    public static final String ACTION_USERPASS = "userpass";// 学员通过
    public static final String ACTION_FIRSTENTER = "firstenter";// 第一次进入培训项目事件
    public static final String ACTION_USERENTER = "userenter";// 用户进入培训项目事件
    /**
     * The three sum actions are separate values from the single-event actions around them, for
     * example userentersum beside userenter.
     */
    public static final String ACTION_USERENTERSUM = "userentersum";// 用户进入培训项目累计
    public static final String ACTION_USERLESSONPASSSUM = "userlessonpasssum";// 用户通过课程事件
    public static final String ACTION_USEREXAMNPASSSUM = "userexampasssum";// 用户通过考试事件
    public static final String ACTION_USERLESSONLEARNTIMESUM = "userlessonlearntimesum";// 用户课程学习时间事件
    /**
     * The string value drops the user prefix that the constant name carries, so it reads
     * submitevaluation.
     */
    public static final String ACTION_USERSUBMITEVALUATION = "submitevaluation";// 用户提交评估事件
    public static final String ACTION_USERATTEND = "userattend";// 用户参会事件
    public static final String ACTION_FINISH = "finish";// 用户结训事件
    public static final String ACTION_USERPASSOFFLINELESSON = "userpassofflinelesson";// 用户通过线下课程事件
    public static final String ACTION_USERPASSFACETUTOR = "userpassfacetutor";// 用户通过面辅事件
}
