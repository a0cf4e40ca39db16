/*
 * Holds trace log search filters (a title match, a list of level codes and a creation-time window)
 * plus paging inherited from PageBO; none carry validation constraints.
 */
package com.lorlanor.prd.sys.tracelog.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
@ApiModel("系统追踪日志查询BO")
public class TracelogQueryBO extends PageBO{

	@ApiModelProperty("查询条件：主题模糊查询")
	private String logtitle;
	
	@ApiModelProperty("查询条件：日志级别，4:ERROR~3:WARN~2:INFO~1:DEBUG")
	private List<Integer> loglevels;
	
	@ApiModelProperty("查询条件：日志开始时间")
	private Date createdateBegin;
	
	@ApiModelProperty("查询条件：日志结束时间")
	private Date createdateEnd;
}
