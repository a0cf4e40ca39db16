/*
 * Four cognition levels for a question, each pairing a display name with a number from 1 to 4,
 * plus two linear lookups that convert between the name and the number.
 */
package com.lorlanor.prd.exam.enums;

/**
 * <pre>
 * 题目 认知程度
 * 
 * </pre>
 * 
 */
public enum ExamQuestionCognizeEnum {
	/**
	 * <pre>
	 * 非常掌握（熟练掌握）
	 * </pre>
	 */
	COGNIZE_VERY_MASTER("熟练掌握",4),
	/**
	 * <pre>
	 * 掌握
	 * </pre>
	 */
	COGNIZE_MASTER("掌握",3),
	/**
	 * <pre>
	 * 理解
	 * </pre>
	 */
	COGNIZE_UNDERSTAND("理解",2),
	/**
	 * <pre>
	 * 了解
	 * </pre>
	 */
	COGNIZE_KNOW("了解",1);
	
	private String name;
	private int value;
	
	ExamQuestionCognizeEnum(String name, int value)
	{
		this.name = name;
		this.value = value;
	}
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getValue() {
		return value;
	}
	public void setValue(int value) {
		this.value = value;
	}
	
	public static String getNameByValue(Integer value) 
	{
		// The null check must come first, since each comparison below unboxes value and would
		// throw on null.
		if(null == value)
			return null;
		
		if(value == COGNIZE_VERY_MASTER.getValue())
		{
			return COGNIZE_VERY_MASTER.getName();
		}
		else if(value == COGNIZE_MASTER.getValue())
		{
			return COGNIZE_MASTER.getName();
		}
		else if(value == COGNIZE_UNDERSTAND.getValue())
		{
			return COGNIZE_UNDERSTAND.getName();
		}
		else if(value == COGNIZE_KNOW.getValue())
		{
			return COGNIZE_KNOW.getName();
		}
		// Numbers outside 1 to 4, such as 0 or 5, reach this line and yield null.
		return null;  
	}
	
	public static Integer getValueByName(String name) 
	{
		// Calling equals on the constant's name means a null or unknown name falls through every
		// branch to null instead of throwing.
		if(COGNIZE_VERY_MASTER.getName().equals(name))
		{
			return COGNIZE_VERY_MASTER.getValue();
		}
		else if(COGNIZE_MASTER.getName().equals(name))
		{
			return COGNIZE_MASTER.getValue();
		}
		else if(COGNIZE_UNDERSTAND.getName().equals(name))
		{
			return COGNIZE_UNDERSTAND.getValue();
		}
		else if(COGNIZE_KNOW.getName().equals(name))
		{
			return COGNIZE_KNOW.getValue();
		}
		return null;  
	}
	
}
