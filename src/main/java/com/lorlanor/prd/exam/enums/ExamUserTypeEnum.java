package com.lorlanor.prd.exam.enums;

/**
 * <pre>
 * 考生 type 枚举
 * 
 * </pre>
 * 
 */

public enum ExamUserTypeEnum {
	/**
	 * <pre>
	 * 普通类型
	 * </pre>
	 */
	TYPE_NORMAL("普通/个人/管理员添加", 0),
	/**
	 * <pre>
	 * 关联报名【受众】
	 * </pre>
	 */
	TYPE_AUDIENCE_ENROLL("关联报名（受众）", 1),
	/**
	 * <pre>
	 * 关联机构
	 * </pre>
	 */
	TYPE_AUDIENCE_ORG("关联机构（受众）", 2),
	/**
	 * <pre>
	 * 关联域
	 * </pre>
	 */
	TYPE_AUDIENCE_DOMAIN("关联域（受众）", 3),
	/**
	 * <pre>
	 * 考生直接报名成功
	 * </pre>
	 */
	TYPE_ENROLL_PERSONAL("考生直接报名成功", 4),
	/**
	 * <pre>
	 * 报名审批通过
	 * </pre>
	 */
	TYPE_ENROLL_AUDIT_PASS("报名审批通过", 5);

	private String name;
	private int value;

	/**
	 * Value 0 is the plain type and 1–5 are audience or enrollment types. Callers compare
	 * getValue() directly, so these numbers must not change.
	 */
	ExamUserTypeEnum(String name, int value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	/**
	 * The setters change the shared constant for every caller.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
