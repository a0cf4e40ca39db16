/*
 * Headcount summary for the exam monitor, with Lombok generating accessors; every count is a
 * primitive int, so an unset count reads and serializes as 0 rather than null.
 */
package com.lorlanor.prd.exam.exammonitor.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value="考试监控-概要VO")
@Data
public class ExamMonitorSummaryVO {
	@ApiModelProperty(value="应考人数")
	private int allNum;
	@ApiModelProperty(value="未参加人数/缺考人数")
	private int noEnterNum;
	@ApiModelProperty(value="正在考试的人数")
	private int ingNum;
	@ApiModelProperty(value="已完成人数")
	private int completeNum;
	@ApiModelProperty(value="暂停人数")
	private int suspendNum;
	@ApiModelProperty(value="异常人数(比如人脸识别识别faceFail)")
	private int abnormalNum;
}
