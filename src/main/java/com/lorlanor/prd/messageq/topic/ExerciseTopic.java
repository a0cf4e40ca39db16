/*
 * Constants naming the exercise message-queue topic and its one finish action.
 */
package com.lorlanor.prd.messageq.topic;

public class ExerciseTopic {

	public static final String TOPIC = "exercise";
	public static final String ACTION_FINISH = "finish";
	
}
