package com.lorlanor.app.exam.common.model;

/**
 * Integer codes for exam method, usage and the record an exam is attached to. The codes are stored
 * and compared as plain ints, so they must stay fixed. For the attachment codes,
 * REFERANCE_TYPE_NONE (0) marks an exam with no direct link.
 */
public class ExamConstants {
	/**
	 * 离线考试;
	 */
	public static final int EXAMMETHOD_OFFLINE  = 0;
	
	/**
	 * 在线考试;
	 */
	public static final int EXAMMETHOD_ONLINE  = 1;
	
	/**
	 * 混合模式
	 */
	public static final int EXAMMETHOD_MIX = 2;
	
	/**
	 * 普通考试
	 */
	public static final int USAGE_NORMAL = 1;
	
	/**
	 * 调评考试
	 */
	public static final int USAGE_EVAL = 2;
	
	/**
	 * 投票
	 */
	public static final int USAGE_VOTE = 4;
	
	/////考试关联关系//////
	//非直接关联
	public static final int REFERANCE_TYPE_NONE = 0;
	//与trainAttendance关联
	public static final int REFERANCE_TYPE_TRAINCLASS_LESSON = 1;
	//与trainAttendance关联
	public static final int REFERANCE_TYPE_TRAINCLASS_TEACHER = 2;
	//与trainClass关联
	public static final int REFERANCE_TYPE_TRAINCLASS = 3;
	//与Lesson Before PlanningnResult关联
	public static final int REFERANCE_TYPE_BEFORE_LESSON = 4;
	//与Lesson After PlanningnResult关联
	public static final int REFERANCE_TYPE_AFTER_LESSON = 5;
	//与Lesson PlanningnResult关联
	public static final int REFERANCE_TYPE_LESSON = 6;
	//与 BehaviorEval关联
	public static final int REFERANCE_TYPE_BEHAVIOREVAL = 7;
	//与 Teacher Promotion Examination 关联
	public static final int REFERANCE_TYPE_TEACHER_PROMOTION = 8;
	//与Learning Path Content关联
	public static final int REFERANCE_TYPE_LEARNPATH_CONTENT = 9;
	//与Learning Task 关联
	public static final int REFERANCE_TYPE_LEARNTASK=10;

}
