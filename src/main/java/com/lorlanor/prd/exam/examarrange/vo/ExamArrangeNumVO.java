/*
 * Pairs an exam arrangement id with a count, for example a per-arrangement tally. Lombok generates
 * the accessors.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(value = "考试安排 计数 VO")
public class ExamArrangeNumVO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("考试Id")
	private Long arrangeId;
	
	@ApiModelProperty("数量")
	private Long num;
	
	/**
	 * A null count stays null. Counts beyond the int range are truncated by intValue.
	 */
	public Integer getNumInteger() {
		if (num == null)
			return null;
		return num.intValue();
	}
	
	public boolean isPositiveNum() {
		// A null count is treated as not positive.
		return this.num != null && num > 0;
	}
}
