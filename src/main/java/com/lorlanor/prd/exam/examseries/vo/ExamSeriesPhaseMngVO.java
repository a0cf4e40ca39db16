/*
 * Management view of a phase: its id, name, owning series, order flag, sort value and pass rule.
 * ExamSeriesPlusService reads phaseId from these to fetch each phase's contents.
 */
package com.lorlanor.prd.exam.examseries.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel("系列考试（多场次）考试-阶段管理VO")
@Data
public class ExamSeriesPhaseMngVO {

	@ApiModelProperty("阶段id")
	private Long phaseId;
	
	@ApiModelProperty("阶段名称")
	private String phasename;
	
	@ApiModelProperty("所属系列考试id")
	private Long seriesId;
	
	@ApiModelProperty("是否要求顺序参加考试；0:否；1:是")
	private Integer isorder;

	@ApiModelProperty("排序值")
	private Integer ordernum;
	
	@ApiModelProperty("本阶段通过条件：-1(完成阶段内所有考试), n(完成阶段内n个考试)")
	private Integer passnum;
	
}
