/*
 * Carries one candidate's answer sheet for an arrangement: ids, entry and submit times, total,
 * objective and offline marks, attempt number, answering terminal, and an admin review link. The
 * subjective score is not stored; it is derived on read from the total and objective scores.
 */
package com.lorlanor.prd.exam.examresult.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 功能：考试成绩VO,不区分selectstatus
 */
@Data
@ApiModel(value = "考试成绩VO-不区分selectstatus")
public class ExamResultByArrangemarkVO implements Serializable  {
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "结果Id")
	protected Long resultId;

	@ApiModelProperty(value = "考试Id")
	protected Long arrangeId;

	@ApiModelProperty(value = "考生Id")
	protected Long userId;

	/**
	 * 进入时间
	 */
	@ApiModelProperty(value = "进入时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	protected Date enterdate;

	/**
	 * 交卷时间
	 */
	@ApiModelProperty(value = "交卷时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	protected Date submitdate;

	//成绩字段信息
	/**
	 * 本次考试成绩
	 */
	@ApiModelProperty(value = "本次考试成绩")
	protected Double arrangemark;


	/**
	 * 客观成绩
	 */
	@ApiModelProperty(value = "客观成绩")
	protected Double objectivescore;

	/**
	 * 第n次参加考试
	 */
	@ApiModelProperty(value = "第n次参加考试")
	private Integer examcount;

	/**
	 * 线下成绩(对线下or混合考试有效)
	 */
	@ApiModelProperty(value = "线下成绩(对线下or混合考试有效)")
	protected Double operatmark;


	/**
	 * 作答终端：微信：2  App：1   PC：0  默认null算PC
	 */
	@ApiModelProperty(value = "作答终端：微信：2  App：1   PC：0  默认null算PC")
	protected Integer ismobile;

	/**
	 * 管理员查看考生作答Url
	 */
	@ApiModelProperty(value = "管理员查看考生作答Url")
	protected  String  reviewUrlByAdmin;

	/**
	 * @return 主观成绩
	 */
	@ApiModelProperty(value = "主观成绩")
	public Double getSubjectivescore(){
		// Returns null unless both the total and the objective score are present.
		if(arrangemark==null)	//总分
		{
			return null;
		}
		if(objectivescore==null) //客观分
		{
			return null;
		}
		//浮点数(double)比较不能用二进制表示的（比如所有小数）也是无法比较的，必须使用给定的误差控制在一定范围内
		//主观分数=总分-客观分
		return Math.abs(arrangemark-objectivescore)<0.01?0:(arrangemark-objectivescore);
	}
}
