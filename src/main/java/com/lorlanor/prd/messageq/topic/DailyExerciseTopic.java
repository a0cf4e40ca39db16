/*
 * Constants naming the daily-exercise message-queue topic and its finish and question-submit
 * action strings.
 */
package com.lorlanor.prd.messageq.topic;

public class DailyExerciseTopic {

	public static final String TOPIC = "dailyexercise";
	public static final String ACTION_FINISH = "finish";
	public static final String ACTION_QUESTIONSUBMIT = "questionsubmit";
}
