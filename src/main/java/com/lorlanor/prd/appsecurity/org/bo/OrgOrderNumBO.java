/*
 * Pairs an organization id with its sort number for reordering; only the id must be non-null.
 */
package com.lorlanor.prd.appsecurity.org.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 机构
 */
@Data
@ApiModel("机构数据排序BO")
public class OrgOrderNumBO {
	
	@NotNull
	@ApiModelProperty("机构Id")
    private Long OrgId;
    
    @ApiModelProperty("排序号")
    private Integer ordernum;
    
}
