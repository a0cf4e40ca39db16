/*
 * Five discrimination grades for a question, from 差 at 1 to 优 at 5, with lookups between a grade's
 * name and its number; both lookups read the current fields, so a call to setName or setValue
 * changes what they match.
 */
package com.lorlanor.prd.exam.enums;

/**
 * <pre>
 * 题目区分度
 * 
 * </pre>
 * 
 */
public enum ExamQuestionDifferenceEnum {
	/**
	 * <pre>
	 * 优
	 * </pre>
	 */
	DIFFERENCE_VERY_GOOD("优",5),
	/**
	 * <pre>
	 * 良
	 * </pre>
	 */
	DIFFERENCE_GOOD("良",4),
	/**
	 * <pre>
	 * 中
	 * </pre>
	 */
	DIFFERENCE_CENTER("中",3),
	/**
	 * <pre>
	 * 较差
	 * </pre>
	 */
	DIFFERENCE_BAD("较差",2),
	/**
	 * <pre>
	 * 差
	 * </pre>
	 */
	DIFFERENCE_VERY_BAD("差",1);
	
	private String name;
	private int value;
	
	ExamQuestionDifferenceEnum(String name, int value)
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
		// This check keeps the comparisons below from unboxing null; a null value returns null at
		// once.
		if(null == value)
			return null;
		
		if(value == DIFFERENCE_VERY_GOOD.getValue())
		{
			return DIFFERENCE_VERY_GOOD.getName();
		}
		else if(value == DIFFERENCE_GOOD.getValue())
		{
			return DIFFERENCE_GOOD.getName();
		}
		else if(value == DIFFERENCE_CENTER.getValue())
		{
			return DIFFERENCE_CENTER.getName();
		}
		else if(value == DIFFERENCE_BAD.getValue())
		{
			return DIFFERENCE_BAD.getName();
		}
		else if(value == DIFFERENCE_VERY_BAD.getValue())
		{
			return DIFFERENCE_VERY_BAD.getName();
		}
		// Any number not among 1 through 5 lands here; for example, 6 returns null.
		return null;  
	}
	
	public static Integer  getValueByName(String name) 
	{
		// Matching is exact string equality, so a name with extra spaces, or a null name, gets
		// null back.
		if(DIFFERENCE_VERY_GOOD.getName().equals(name))
		{
			return DIFFERENCE_VERY_GOOD.getValue();
		}
		else if(DIFFERENCE_GOOD.getName().equals(name))
		{
			return DIFFERENCE_GOOD.getValue();
		}
		else if(DIFFERENCE_CENTER.getName().equals(name))
		{
			return DIFFERENCE_CENTER.getValue();
		}
		else if(DIFFERENCE_BAD.getName().equals(name))
		{
			return DIFFERENCE_BAD.getValue();
		}
		else if(DIFFERENCE_VERY_BAD.getName().equals(name))
		{
			return DIFFERENCE_VERY_BAD.getValue();
		}
		return null;  
	}
}
