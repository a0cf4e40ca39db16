/*
 * Per-student cheat count within one exam; Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value="作弊VO")
@Data
public class ExamMonitorCheatVO {
	/**
	 * 考试Id
	 */
	@ApiModelProperty(value="考试Id")
	private Long arrangeId;
	
	/**
	 * 考生id
	 */
	@ApiModelProperty(value="考生id")
	private Long studentId;
	
	/**
	 * 作弊次数
	 */
	@ApiModelProperty(value="作弊次数")
	private Integer cheatNum;
}
