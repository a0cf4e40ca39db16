/*
 * Student-side list item for a linked exam, giving its id, title and time window.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 关联类考试- 学员端列表对象
 *
 */
@ApiModel("关联类考试-学员端-列表项VO")
@Data
public class ExamRefArrangeStuItemVO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("考试Id")
	private Long arrangeId;
	@ApiModelProperty("考试名称")
	private String title;
	/**
	 * Both times are written in GMT+8 to the minute, so seconds are dropped from the JSON.
	 */
	@ApiModelProperty("考试开始时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
	private Date begintime;
	@ApiModelProperty("考试结束时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
	private Date endtime;
}
