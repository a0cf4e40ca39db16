/*
 * Holds the topic string and the add, selectadd and update action strings for domain messages.
 */
package com.lorlanor.prd.messageq.topic;

public class DomainTopic {

    public static final String TOPIC = "domain";

    public static final String ACTION_ADD = "add";
    public static final String ACTION_SELECTADD = "selectadd";
    public static final String ACTION_UPDATE = "update";

}
