package com.lorlanor.prd.enums;

import com.lorlanor.prd.base.model.IRespStatusEnum;

public enum CoreResponseStatusEnum implements IRespStatusEnum {
	
	/**
	 * Each code is "core" followed by the status, e.g. 3001 gives "core3001". Keep the two in step
	 * when adding entries.
	 */
	DOMAIN_ALREADY_ADDED(3001, "core3001","当前父域已经添加过此子域！"),
	ORG_NOT_DEL(3002,"core3002","机构下存在用户，不允许删除！"),
	ORGCODE_SAME(3003,"core3003","编号已存在，请重新输入！"),
	NO_FILETYPEENUM(3004,"core3004","没有对应的文件类型枚举"),
	FEEDBACK_NOT_EXIST_ERROR(6001, "core6001", "意见反馈数据不存在！"),
	FEEDBACK_NOT_YOURS_ERROR(6002, "core6002", "不能修改其他人的意见反馈！"),
	FEEDBACK_IDISNULL_ERROR(6003, "core6003", "意见反馈ID不能为空！");
	
	private Integer status;
	private String code;
	private String msg;

	/**
	 * @Description: 构造函数
	 * @Param:       status 状态码
	 * @Param:       code code码
	 * @Param:       msg 结果消息
	 */
	private CoreResponseStatusEnum(Integer status, String code, String msg) {
		this.status = status;
		this.code = code;
		this.msg = msg;
	}

	/**
	 * @Description: 获取状态码
	 * @return: java.lang.Integer
	 */
	@Override
	public Integer getStatus() {
		return status;
	}

	/**
	 * @Description: 获取code码
	 * @return: java.lang.String
	 */
	@Override
	public String getCode() {
		return code;
	}

	/**
	 * @Description: 获取结果消息
	 * @return: java.lang.String
	 */
	@Override
	public String getMsg() {
		return msg;
	}
	
}
