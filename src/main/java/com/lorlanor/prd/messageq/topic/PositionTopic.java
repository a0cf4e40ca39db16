/*
 * Holds the position topic; the set-label action's value is "settag".
 */
package com.lorlanor.prd.messageq.topic;

public class PositionTopic {

    public static final String TOPIC = "position";

    public static final String ACTION_SETLABEL = "settag";
}
