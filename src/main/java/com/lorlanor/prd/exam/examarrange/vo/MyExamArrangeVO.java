/*
 * Extends the general exam arrangement view with one user's participation: attendance, attempt
 * count, mark, timestamps, result id and free-form extra data.
 */
package com.lorlanor.prd.exam.examarrange.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel("考试安排-个人相关")
@Data
@EqualsAndHashCode(callSuper = true)
public class MyExamArrangeVO extends ExamArrangeVO{

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty("是否参加了考试")
	private boolean attend;
	
	@ApiModelProperty("已参加n次")
	private Integer examcount;
	/**
	 * The field is filled regardless; callers must check the three conditions before showing it.
	 */
	@ApiModelProperty("考生成绩，attend && resultPublished && canSeeMark=true的时候才有意义")
	private Double mark;
	
	@ApiModelProperty("进入考试时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm:ss")
	private Date enterdate;
	
	@ApiModelProperty("交卷时间")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd HH:mm:ss")
	private Date submitdate;
	
	@ApiModelProperty("考试结果id即resultId")
	private Long resultId;
	
	/**
	 * Untyped key/value extras carried through to the response as they are.
	 */
	@ApiModelProperty("附加信息s")
	private Map<String , Object> appendInfo;
}
