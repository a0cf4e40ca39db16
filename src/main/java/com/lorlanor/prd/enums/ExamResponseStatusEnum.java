/*
 * Supplies error responses through the IRespStatusEnum getters, each with a status, a code and a
 * message.
 */
package com.lorlanor.prd.enums;

import com.lorlanor.prd.base.model.IRespStatusEnum;

public enum ExamResponseStatusEnum implements IRespStatusEnum{

	
	/**
	 * Every constant has status -1 and an empty code, so only the message tells them apart.
	 */
	EXAM_401(-1,"","缺失考生登录信息"),
	EXAM_403(-1,"","考试越权操作"),
	EXAM_INVALID_UPLOAD_IMGTYPE(-1,"","非法的图片上传类型"),
	EXAM_INVALID_PAPER_SETTING_SHARE_NONE(-1,"","您打开了启用共享开关，但是没有设置任何共享数据"),
	EXAM_INVALID_PAPER_SETTING_SHARE_NONE_DOMAIN(-1,"","您勾选了共享给指定域，但是没有添加任何域"),
	EXAM_MISS_RESULT(-1,"","答卷未找到"),
	EXAM_MISS_ARRANGE(-1,"","考试未找到"),
	EXAM_DELETE_FAIL_USED(-1,"","不能删除该考试（已经有人参加了）"),
	EXAM_DELETE_FAIL_NOT_REF_EXAM(-1,"","考试删除非法访问"),
	;
	
	private Integer status;
	private String code;
	private String msg;

	ExamResponseStatusEnum(Integer status, String code, String msg) {
		this.status=status;
		this.code=code;
		this.msg=msg;
	}
	@Override
	public Integer getStatus() {
		return status;
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;	
	}
	
}
