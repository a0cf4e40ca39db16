/*
 * Serializable value object holding the state, counts and timing of one import or export job.
 * Lombok generates its accessors, equals, hashCode and toString, and the Swagger annotations
 * describe each field for API documentation.
 */
package com.lorlanor.prd.sys.impexpinfo.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

@ApiModel("导入信息VO")
@Data
@EqualsAndHashCode
public class ImportInfoVO implements Serializable {
	/**
	 * The fixed version ID lets previously serialized instances stay readable after compatible
	 * field changes, and deserialization fails if the ID differs.
	 */
	private static final long serialVersionUID = 2419368215910332192L;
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
	@ApiModelProperty("是否异步操作，1：是异步操作，其他值非异步操作")
	private Integer isAsyn;

}
