/*
 * Translates a stored pass result into a display name or a Boolean. Two constants share the
 * unknown name so that both a null code and a zero code read as unknown.
 */
package com.lorlanor.prd.enums;

public enum ExamPassStatusEnum {
	
	PASS_UNKNOWN_NULL("未知",null),
	PASS_UNKNOWN_ZERO("未知",0),
	PASS_NOT("不通过",-1),
	PASS_YES("通过",1),
	PASS_WAIT_SUBJECT("请等待主观题阅卷后查询",2),
	;
	
	private String name;
	private Integer value;
	
	ExamPassStatusEnum(String name, Integer value){
		this.name=name;
		this.value=value;
	}

	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}

	public Integer getValue() {
		return value;
	}


	public void setValue(Integer value) {
		this.value = value;
	}
	
	
	/**
	 * Null maps to the unknown name; otherwise true gives the pass name and false the fail name.
	 */
	public static String getNameByBoolean(Boolean value) {
		String name = PASS_UNKNOWN_NULL.getName(); // 未知
		if (value == null) {
			return name;
		} 
		
		name = value ? PASS_YES.getName() : PASS_NOT.getName();
		return name;
	}

	/**
	 * Compares by intValue, so PASS_UNKNOWN_NULL, whose value is null, is never tested here. Any
	 * code outside 0, 1, -1 and 2, such as 5, falls back to the unknown name.
	 */
	public static String getNameByValue(Integer value) {
		String name = PASS_UNKNOWN_NULL.getName(); // 未知
		if (value == null) {
			return name;
		} 
		
		if (value.intValue() == PASS_UNKNOWN_ZERO.getValue().intValue()) {
			name = PASS_UNKNOWN_ZERO.getName();
		} else
		
		if (value.intValue() == PASS_YES.getValue().intValue()) {
			name = PASS_YES.getName();
		} else
			
		if (value.intValue() == PASS_NOT.getValue().intValue()) {
			name = PASS_NOT.getName();
		} else
				
				
		if (value.intValue() == PASS_WAIT_SUBJECT.getValue().intValue()) {
			name = PASS_WAIT_SUBJECT.getName();
		} else {
			name = PASS_UNKNOWN_NULL.getName();
		}

		return name;
	}
	
	
	/**
	 * Only 1 and -1 give a definite answer. Null, 0, 2 (waiting for subjective grading) and any
	 * unrecognized code all return null, so callers must treat null as undecided.
	 */
	public static Boolean getBooleanByInteger(Integer value) {
		if (value == null) {
			return null;
		} 
		
		if (value.intValue() == PASS_UNKNOWN_ZERO.getValue().intValue()) {
			return null;
		} else
		
		if (value.intValue() == PASS_YES.getValue().intValue()) {
			return true;
		} else
			
		if (value.intValue() == PASS_NOT.getValue().intValue()) {
			return false;
		} else
			

		if (value.intValue() == PASS_WAIT_SUBJECT.getValue().intValue()) {
			return null;
		}

		return null;
	}	

	
}
