/*
 * Same text as the literal that analysisBody strips from incoming topics.
 */
package com.lorlanor.prd.messageq.topic;

public class RetryTopicPrefix {

    public static final String PREFIX = "retry_";
}
