/*
 * Request body for adding an existing organization node as a domain. Both the parent id and the
 * node id are required.
 */
package com.lorlanor.prd.appsecurity.domain.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel("域BO-用于选择已有节点作为新增域")
public class DomainSelectBO {

	@NotNull//父机构Id不可为空
    @ApiModelProperty(value = "父机构Id")
    private Long parentId;
    
	@NotNull//机构Id不可为空
	@ApiModelProperty(value = "选择的节点-机构Id")
	private Long orgId;
	
	/**
	 * Not validated; may be null.
	 */
	@ApiModelProperty(value = "排序号")
	private Integer ordernum;
    
}
