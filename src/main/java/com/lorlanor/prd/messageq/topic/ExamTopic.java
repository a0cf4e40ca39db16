/*
 * Constants naming the exam message-queue topic and its action strings for publish, publish
 * cancel, finish, pass, score and exam-user insert or delete.
 */
package com.lorlanor.prd.messageq.topic;

public class ExamTopic {

	public static final String TOPIC = "exam";
	public static final String ACTION_PUBLISH = "publish";
	public static final String ACTION_PUBLISHCANCEL = "publishcancel";
	public static final String ACTION_FINISH = "finish";
	public static final String ACTION_PASS = "pass";
	public static final String ACTION_SCORE = "score";
	public static final String ACTION_INSERT_EXAMUSER = "insertexamuser";
	public static final String ACTION_DELETE_EXAMUSER = "deleteexamuser";
}
