/*
 * Lombok-generated data holder that describes an export job for API responses. It carries the key,
 * execution type and status codes, the result file path, two timestamps and an isAsyn flag, where
 * only 1 means asynchronous. Unlike ImpexpinfoVO, it has no import counts.
 */
package com.lorlanor.prd.sys.impexpinfo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel("导出信息VO")
public class ExportInfoVO implements Serializable {

	private static final long serialVersionUID = -3512004180597008288L;

	@ApiModelProperty("主键Id")
	private Long sysieiId;

	@ApiModelProperty("执行类型，1：导出，2：导入")
	private Integer exetype;

	@ApiModelProperty("状态，0：进行中，1：已完成，2：操作失败")
	private Integer status;

	@ApiModelProperty("文件路径，导入导出完成时才有值")
	private String filepath;

	@ApiModelProperty("创建时间")
	private Date createdate;

	@ApiModelProperty("完成时间")
	private Date completedate;

	@ApiModelProperty("是否异步操作，1：是异步操作，其他值非异步操作")
	private Integer isAsyn;
}
