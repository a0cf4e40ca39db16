/*
 * Holds the userwebpage topic name and its single enterpass action string.
 */
package com.lorlanor.prd.messageq.topic;

/**
 * 用户活跃 - 学员网站信息
 *
 */
public class UserwebpageTopic {
    public static final String TOPIC = "userwebpage";

    public static final String ACTION_ENTERPASS = "enterpass";//用户通过进入页面要求（访问事件）
}
