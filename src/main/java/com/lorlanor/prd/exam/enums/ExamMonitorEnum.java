/*
 * Status codes for an exam monitoring record, with a check on whether a given status still lets
 * the candidate sit the exam.
 */
package com.lorlanor.prd.exam.enums;

/**
 * <pre>
 * 考试 监考表单 枚举
 * 
 * </pre>
 * 
 */
public class ExamMonitorEnum {
	public static final int STATUS_INIT = 0;
	public static final int STATUS_OK = 1;
	public static final int STATUS_FACE_HUMAN_AUDIT_OK = 2;
	public static final int STATUS_SUSPEND = 3;
	public static final int STATUS_FACE_FAIL = 4;
	public static final int STATUS_FACE_SDK_AUDIT_OK = 5;
	
	public static boolean canExamStatus(Integer status) {
		// Null counts as status 0 and passes; only 3 and 4 return false.
		int nStatus =  status == null ? 0 : status;
		return nStatus != STATUS_SUSPEND && nStatus != STATUS_FACE_FAIL;
	}
}
