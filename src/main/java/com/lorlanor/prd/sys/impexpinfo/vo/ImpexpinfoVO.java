/*
 * Lombok data holder returned by getInfo. It exposes a record's key, execution type and status
 * codes, import total, success and error counts, result file path and timestamps. The business
 * linkage and error text are not part of this view.
 */
package com.lorlanor.prd.sys.impexpinfo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel("导入导出格信息VO")
public class ImpexpinfoVO implements Serializable {

	private static final long serialVersionUID = -6133478686956443053L;

	@ApiModelProperty("主键Id")
	private Long sysieiId;
	
	@ApiModelProperty("执行类型，1：导出，2：导入")
	private Integer exetype;
	
	@ApiModelProperty("状态，0：进行中，1：已完成，2：操作失败")
	private Integer status;
	
	@ApiModelProperty("导入总数")
	private Integer importtotalnum;
	
	@ApiModelProperty("导入成功数")
	private Integer importsuccessnum;
	
	@ApiModelProperty("导入错误数")
	private Integer importerrornum;
	
	@ApiModelProperty("文件路径，导入导出完成时才有值")
	private String filepath;
	
	@ApiModelProperty("创建时间")
	private Date createdate;
	
	@ApiModelProperty("完成时间")
	private Date completedate;
	
}
