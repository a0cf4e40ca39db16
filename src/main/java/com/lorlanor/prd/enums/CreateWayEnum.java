/*
 * Lists how a record was created, from manual entry (1) to group assignment (6); the public
 * setters change the shared constants application-wide.
 */
package com.lorlanor.prd.enums;

public enum CreateWayEnum {
	ADD("管理员页面录入",1),
	IMPORT("管理员导入",2),
	SYNC("从其他系统同步过来",3),
	SYSAUTO("用户参与时，系统自动添加",4),
	ENROLL("用户报名成功后，系统自动添加",5),
	GROUP("管理员按组指定",6);
	
	
	private String name;
	private int value;

	CreateWayEnum(String name,int value){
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
