/*
 * Holds the topic string and the full and incremental finish actions for org sync.
 */
package com.lorlanor.prd.messageq.topic;

public class OrgSyncTopic {

    public static final String TOPIC = "orgsync";

    public static final String ACTION_FULLFINISH = "fullfinish";
    public static final String ACTION_INCRFINISH = "incrfinish";

}
