/*
 * Aggregated timing figures for one exam: earliest and latest entry, earliest and latest
 * submission, and latest reading time.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ExamStatVO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("最早进入时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
	Date minEnterDate;
	@ApiModelProperty("最晚进入时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
	Date maxEnterDate;
	@ApiModelProperty("最早交卷时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
	Date minSubmitDate;
	@ApiModelProperty("最晚交卷时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
	Date maxSubmitDate;
	/**
	 * Only a latest value is kept for reading time, with no earliest counterpart.
	 */
	@ApiModelProperty("最晚阅卷时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm")
	Date maxObjReadDate;
	
}
