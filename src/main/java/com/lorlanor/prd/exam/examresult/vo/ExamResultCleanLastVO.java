/*
 * Reports the outcome of clearing a candidate's last answer sheet: the sheet removed and the sheet
 * newly given selectstatus 1.
 */
package com.lorlanor.prd.exam.examresult.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 功能：ExamResultCleanLastVO.
 */

@ApiModel("清理考生最后1条答卷")
@Data
public class ExamResultCleanLastVO {

	@ApiModelProperty(value = "被清理的答卷id")
	private Long cleanResultId;

	@ApiModelProperty(value ="新被选中的selectstatus=1的答卷id")
	private  Long selectResultId;
}
