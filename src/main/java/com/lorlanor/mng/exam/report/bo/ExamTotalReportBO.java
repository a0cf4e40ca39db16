/*
 * Holds the request for a paged analysis report over one or more exams. Validation requires a
 * non-empty arrangeIds list. The other fields are optional filters or values the server fills in
 * itself.
 */
package com.lorlanor.mng.exam.report.bo;

import com.lorlanor.common.util.ListUtil;
import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel("考试分析报告BO")
@Data
@EqualsAndHashCode(callSuper=false)
public class ExamTotalReportBO extends PageBO {
	@ApiModelProperty("关键字--前端可选查询条件")
	private String keywords;
	
	@ApiModelProperty("机构id--前端可选查询条件")
	private Long orgId;
	
	@ApiModelProperty("分数段域id--仅分数段报表后端用--前端请忽略")
	private Long scoreDomainId;
	
	@ApiModelProperty("所属考试ids--前端必填")
	@NotEmpty
	private List<Long> arrangeIds;
	
	@ApiModelProperty("如果设置为1，则只查询主观题")
	private Integer subjectiveQuestion;
	
	@ApiModelProperty("考生ids--前端可选查询条件")
	private List<Long> userIds;
	
	@ApiModelProperty("后端自用-前端请忽略")
	private Long unifySeriesId;
	
	/**
	 * Returns the first listed exam id, or null when the list is null or empty. For example, [7,
	 * 9] gives 7. As a getter-named method, it also shows up as a firstArrangeId bean property.
	 */
	public Long getFirstArrangeId() {
		return ListUtil.isNullorEmpty(arrangeIds) ? null : arrangeIds.get(0);
	}

}
