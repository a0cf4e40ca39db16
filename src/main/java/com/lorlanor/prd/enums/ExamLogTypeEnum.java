/*
 * Lists the kinds of exam log events, each with a display name and a numeric code from 1 to 10 in
 * declaration order; there is no reverse lookup by code.
 */
package com.lorlanor.prd.enums;

public enum ExamLogTypeEnum {
	
	EXAM_ENTER("进入考试",1),
	EXAM_SUSPENDREPLY("挂起作答",2),
	EXAM_REPLY_SAVE("作答保存",3),
	EXAM_SUBMIT("交卷",4),
	EXAM_REENTER("重入考试",5),
	EXAM_RESCORE("重新算分",6),
	EXAM_ADMINSUBMIT("协助交卷",7),
	EXAM_INVITEUSER("北森邀请人员",8),
	EXAM_INVALID_REPLY("提交了非法的作答内容",9),
	EXAM_INVALID_PK_REPLY("提交了非法的PK作答内容",10);
	
	private String name;
	private int value;
	
	
	ExamLogTypeEnum(String name,int value){
		this.name=name;
		this.value=value;
	}


	public String getName() {
		return name;
	}


	public int getValue() {
		return value;
	}
}
