/*
 * Per-exam count of exam takers, where each count is by person and not by attempt. Lombok
 * generates the accessors, and the not-attended count is computed from two of the stored totals
 * instead of being stored.
 */
package com.lorlanor.prd.exam.examuser.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("考生统计；都是按人统计，而不是按参加记录统计")
@Data
public class ExamUserSummaryVO implements Serializable {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "考试标题")
	String title;

	@ApiModelProperty(value = "考生总数-应参考人数")
	Integer totalNum;

	@ApiModelProperty(value = "已完成人数：已参考人数中提交试卷的人，只要提交一次就记1，不累计")
	Integer completeNum;

	@ApiModelProperty(value = "已参考：只要进入考试一次就记1、不累计")
	Integer attendNum;

	@ApiModelProperty(value = "未交卷人数：正在参考人数：实时数据，当前时间正在参加考试的人数")
	Integer ingNum;

	@ApiModelProperty(value = "未参考人数：一次没参加过考试的人数")
	public Integer getNotAttendNum() { 
		//考生总数-已参考
		if (null == totalNum) { return null; } //null.minus(attend) = null
		if (null == attendNum) { return totalNum; } //num.minus(null) = num
		// For example, 50 takers with 42 who attended gives 8.
		return totalNum - attendNum;
	}
}
