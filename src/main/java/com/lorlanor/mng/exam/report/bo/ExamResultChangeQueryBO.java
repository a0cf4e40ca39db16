/*
 * Holds the filters for a paged score-change tracking query. A required readdate window bounds the
 * search, and business types and pass status can narrow it. Dates bind as yyyy-MM-dd in GMT+8.
 */
package com.lorlanor.mng.exam.report.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel("成绩变化追踪查询VO")
@Data
@EqualsAndHashCode(callSuper=false)
public class ExamResultChangeQueryBO extends PageBO {

	/**
	 * Inclusive start of a half-open window. With readdateExclude set to the next day, exactly one
	 * day is covered.
	 */
	@ApiModelProperty("readdate-含")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd")
	@NotNull
	private Date readdateInclude;
	
	@ApiModelProperty("readdate-不含")
	@JsonFormat(timezone="GMT+8", pattern="yyyy-MM-dd")
	@NotNull
	private Date readdateExclude;
	
	@ApiModelProperty("业务类型筛选-含义-项目自解释")
	private List<Long> biztypeList;
	
	/**
	 * A null passStatus applies no filter. Candidates who did not take the exam count as not
	 * passed.
	 */
	@ApiModelProperty("筛选：0未通过(含未参加) 1已通过 null全部")
	private Integer passStatus;
	
}
