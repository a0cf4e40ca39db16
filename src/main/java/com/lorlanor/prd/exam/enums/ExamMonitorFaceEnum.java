package com.lorlanor.prd.exam.enums;

import io.swagger.annotations.ApiModel;

/**
 * 监考截图类型: where a monitoring shot comes from; the code names the folder the shots are kept in.
 */
@ApiModel("监考截图类型")
public enum ExamMonitorFaceEnum {

	TYPE_CAMERA("摄像头", "CAMERA"),
	TYPE_SCREEN("屏幕", "SCREEN"),
	TYPE_PHONE("手机", "PHONE"),
	;

	private String name;
	private String code;

	ExamMonitorFaceEnum(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
