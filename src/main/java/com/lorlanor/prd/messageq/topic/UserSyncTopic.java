/*
 * Holds the user sync topic with the same two finish actions as org sync, plus a user-type change
 * action.
 */
package com.lorlanor.prd.messageq.topic;

public class UserSyncTopic {

    public static final String TOPIC = "usersync";

    public static final String ACTION_FULLFINISH = "fullfinish";
    public static final String ACTION_INCRFINISH = "incrfinish";
    public static final String ACTION_USERTYPE3CHANGE = "usertype3change";

}
