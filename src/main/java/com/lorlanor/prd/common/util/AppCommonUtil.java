/*
 * Reads the project name from the AppCommonConfig Spring bean on each call, returning an empty
 * string instead of null so callers can concatenate it directly.
 */
package com.lorlanor.prd.common.util;

import com.lorlanor.common.util.SpringUtil;
import com.lorlanor.prd.config.AppCommonConfig;

public class AppCommonUtil {
	public AppCommonUtil(){
		
	}
	
	/**
	 * 获取项目名称，未配置时返回空串
	 * @return
	 */
	public static String getProjectname(){
		AppCommonConfig appCommonConfig=SpringUtil.getBean(AppCommonConfig.class);
		String projectname=appCommonConfig.getProjectname();
		if(projectname==null){
			projectname="";
		}
		return projectname;
	}
}
