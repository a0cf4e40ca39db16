/*
 * Identifies practice modes by display name, string code and numeric index from 1 to 7, and looks
 * up a mode from its index.
 */
package com.lorlanor.prd.enums;

public enum 	ExerciseTypeEnum {

	QBANK("题库式练习","qbank",1),
	
	PAPER("考试式练习","paper",2),
	
	DAILY("每日一练","daily",3),
	
	ERROR("错题集","error",4),
	
	FAVO("收藏夹","favo",5),
	
	WEEK("每周一练","week",6),
	
	MONTH("每月一练","month",7);
	
	/**
	 * Tests each index in turn, and an unmatched value such as 0 or 8 returns null, so callers
	 * must check for null. It reads the index field, so a call to setIndex changes what this
	 * lookup matches.
	 */
	public static ExerciseTypeEnum getByValue(int val) {
		if(val == QBANK.index) {
			return ExerciseTypeEnum.QBANK;
		} else if(val == PAPER.index) {
			return ExerciseTypeEnum.PAPER;
		} else if(val == DAILY.index) {
			return ExerciseTypeEnum.DAILY;
		} else if(val == ERROR.index) {
			return ExerciseTypeEnum.ERROR;
		} else if(val == FAVO.index) {
			return ExerciseTypeEnum.FAVO;
		} else if(val == WEEK.index) {
			return ExerciseTypeEnum.WEEK;
		} else if(val == MONTH.index) {
			return ExerciseTypeEnum.MONTH;
		} 
		return null;
	}
	
	private String name ;

	private String code ;

	private int index;

	ExerciseTypeEnum(String name,String code,int index){
		this.name=name;
		this.code=code;
		this.index = index;
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }

	/**
	 * Each enum constant is a single shared instance, so these setters change the value for every
	 * user of that constant.
	 */
	public int getIndex() { return index; }
	public void setIndex(int index) { this.index = index; }
}
