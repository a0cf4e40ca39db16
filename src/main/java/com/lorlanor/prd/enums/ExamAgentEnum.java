/*
 * Maps a nullable numeric agent code to whether an exam can run on PC, on mobile, or both. The
 * static checks compare the code with the constants' values, and the two-argument overloads ignore
 * the prj argument.
 */
package com.lorlanor.prd.enums;

public enum ExamAgentEnum {
	
	EXAM_AGENT_PC("PC端",0), EXAM_AGENT_MOBILE("移动端",1), EXAM_AGENT_PCMOBILE("PC端和移动端",2);
	
	public static boolean isSupportPC(Integer agent, String prj) {
		return isSupportPC(agent);
	}
	
	/**
	 * Null and every code except 1 count as PC-supported, so only the mobile-only value returns
	 * false.
	 */
	public static boolean isSupportPC(Integer agent) {
		if (agent == null) {
			return true;
		} else 
		
		if (agent == ExamAgentEnum.EXAM_AGENT_MOBILE.getValue()) {
			return false;
		} else 
		
		if (agent == ExamAgentEnum.EXAM_AGENT_PCMOBILE.getValue()) {
			return true;
		} else {
			return true;
		}
	}
	
	public static boolean isSupportMobile(Integer agent, String prj) {
		return isSupportMobile(agent);
	}
	
	/**
	 * Only codes 1 and 2 support mobile; null and any other code return false.
	 */
	public static boolean isSupportMobile(Integer agent) {
		if (agent == null) {
			return false;
		} else 
		
		if (agent == ExamAgentEnum.EXAM_AGENT_MOBILE.getValue()) {
			return true;
		} else 
		
		if (agent == ExamAgentEnum.EXAM_AGENT_PCMOBILE.getValue()) {
			return true;
		} else {
			return false;
		}		
	}
	
	private String name;
	private int value;
	
	ExamAgentEnum(String name,int value){
		this.name=name;
		this.value=value;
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
}
