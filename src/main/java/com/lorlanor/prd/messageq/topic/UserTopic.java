/*
 * Holds the user topic string and its actions for face, user info, positions and adding users;
 * each is a lowercase string without separators.
 */
package com.lorlanor.prd.messageq.topic;

public class UserTopic {

    public static final String TOPIC = "user";

    public static final String ACTION_SETFACE = "setface";
    public static final String ACTION_SETUSERINFO = "setuserinfo";
    public static final String ACTION_ADDPOSITION = "addposition";
    public static final String ACTION_DELETEPOSITION = "deleteposition";
    public static final String ACTION_ADDUSER = "adduser";
}
