/*
 * Five difficulty grades for a question, from 易 at 1 to 难 at 5, each with a display name and a
 * number, plus two lookups that map one to the other and return null when nothing matches.
 */
package com.lorlanor.prd.exam.enums;

/**
 * <pre>
 * 题目难度
 * 
 * </pre>
 * 
 */
public enum ExamQuestionDiffiEnum {
	/**
	 * <pre>
	 * 难
	 * </pre>
	 */
	DIFFI_VERY_HARD("难",5),
	/**
	 * <pre>
	 * 较难
	 * </pre>
	 */
	DIFFI_HARD("较难",4),
	/**
	 * <pre>
	 * 中
	 * </pre>
	 */
	DIFFI_CENTER("中",3),
	/**
	 * <pre>
	 * 较易
	 * </pre>
	 */
	DIFFI_EASY("较易",2),
	/**
	 * <pre>
	 * 易
	 * </pre>
	 */
	DIFFI_VERY_EASY("易",1);
	
	private String name;
	private int value;
	
	/**
	 * Constants are built in declaration order, hardest first, so values() lists them from 5 down
	 * to 1.
	 */
	ExamQuestionDiffiEnum(String name, int value)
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
		// Without this early return, comparing a null Integer against an int would throw a
		// NullPointerException.
		if(null == value)
			return null;
		
		if(value == DIFFI_VERY_HARD.getValue())
		{
			return DIFFI_VERY_HARD.getName();
		}
		else if(value == DIFFI_HARD.getValue())
		{
			return DIFFI_HARD.getName();
		}
		else if(value == DIFFI_CENTER.getValue())
		{
			return DIFFI_CENTER.getName();
		}
		else if(value == DIFFI_EASY.getValue())
		{
			return DIFFI_EASY.getName();
		}
		else if(value == DIFFI_VERY_EASY.getValue())
		{
			return DIFFI_VERY_EASY.getName();
		}
		return null;  
	}
	
	public static Integer getValueByName(String name) 
	{
		// Names are unique within this enum, so at most one branch can match; 中 maps to 3 here,
		// separately from the same name in the discrimination enum.
		if(DIFFI_VERY_HARD.getName().equals(name))
		{
			return DIFFI_VERY_HARD.getValue();
		}
		else if(DIFFI_HARD.getName().equals(name))
		{
			return DIFFI_HARD.getValue();
		}
		else if(DIFFI_CENTER.getName().equals(name))
		{
			return DIFFI_CENTER.getValue();
		}
		else if(DIFFI_EASY.getName().equals(name))
		{
			return DIFFI_EASY.getValue();
		}
		else if(DIFFI_VERY_EASY.getName().equals(name))
		{
			return DIFFI_VERY_EASY.getValue();
		}
		return null;  
	}
}
