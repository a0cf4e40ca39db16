/*
 * Names the int codes of the type field in app_config, from -1 for a voided configuration up to
 * 400; each constant pairs a display label with its code.
 */
package com.lorlanor.prd.enums;

public enum AppconfigTypeEnum {
	APPCONFIG_TYPE_REPEAL("作废配置类型",-1),	//对应到表【app_config】中type字段
	APPCONFIG_TYPE_RESERVE("保留配置类型",0),
	APPCONFIG_TYPE_ADMIN("管理员配置类型",100),
	APPCONFIG_TYPE_SYSTEM("系统初始化配置类型",200),
	APPCONFIG_TYPE_FOREENDVERSION("前端版本配置类型",300),	
	APPCONFIG_TYPE_FREQUENTLYHAPPEN("频发配置类型",400)
	;
		
	 private String name;
	 private int value;
	 
	 AppconfigTypeEnum(String name,int value){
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
