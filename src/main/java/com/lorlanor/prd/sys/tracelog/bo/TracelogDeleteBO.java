/*
 * Carries the creation-time window of trace logs to delete, plus paging fields inherited from
 * PageBO; @NotNull makes bean validation reject input missing either bound.
 */
package com.lorlanor.prd.sys.tracelog.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

import javax.validation.constraints.NotNull;

@Data
@ApiModel("系统追踪日志删除BO")
public class TracelogDeleteBO extends PageBO{

	@NotNull
	@ApiModelProperty("日志开始时间")
	private Date createdateBegin;
	
	@NotNull
	@ApiModelProperty("日志结束时间")
	private Date createdateEnd;
}
