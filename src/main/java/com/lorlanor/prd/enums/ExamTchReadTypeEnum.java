/*
 * Names the ways a paper is graded: by question, as a full paper, by weight, or offline. Nullable
 * codes map to display names.
 */
package com.lorlanor.prd.enums;

public enum ExamTchReadTypeEnum {
	
	TYPE_NORMAL("按试题阅卷-常规",0),
	TYPE_FULL("整版阅卷",1),
	TYPE_WEIGHT("按试题阅卷-权重",2),
	TYPE_OFFLINE("线下阅卷",3),
	;

	private String name;
	private int value;
	
	ExamTchReadTypeEnum(String name,int value){
		this.name=name;
		this.value=value;
	}

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public int getValue() { return value; }
	public void setValue(int value) { this.value = value; }
	
	/**
	 * Accepts 0 to 3 inclusive, which matches the four constants; the range is hard-coded, so a
	 * new constant would fall outside it.
	 */
	public static boolean isValid(int tchreadtype) {
		return (tchreadtype >= 0 && tchreadtype <= 3) ? true : false;
	}

	/**
	 * Null defaults to 0, the normal per-question type.
	 */
	public static int getTchreadtypeInt(Integer tchreadtype) {
		return (tchreadtype==null ? TYPE_NORMAL.getValue() : tchreadtype);
	}
	
	/**
	 * Uses getTchreadtypeInt first, so null yields the normal type's name; a code such as 7
	 * matches nothing and returns "Unknown".
	 */
	public static String getNameByValue(Integer tchreadtype) {
		String typeName = "Unknown";
		int nType = getTchreadtypeInt(tchreadtype);
		
		if (nType == TYPE_NORMAL.getValue()) {
			typeName = TYPE_NORMAL.getName();
		} else
		
		if (nType == TYPE_FULL.getValue()) {
			typeName = TYPE_FULL.getName();
		} else {
		
		if (nType == TYPE_WEIGHT.getValue()) {
			typeName = TYPE_WEIGHT.getName();
		} else {
		
		if (nType == TYPE_OFFLINE.getValue()) {
			typeName = TYPE_OFFLINE.getName();
		} else {
		};};};
		
		return typeName;
	}
}
