/*
 * Tree node for resource category selection views: each node carries its ID, parent ID, name, sort
 * number, full path and full path name, and nests child nodes of the same type.
 */
package com.lorlanor.prd.lms.resourcecategory.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@ApiModel(value="资源分类管理端列表VO")
@Data
public class ResourcecategorySelectedVO  implements Serializable{

	private static final long serialVersionUID = -2624966557422977195L;
	
	@ApiModelProperty(value="资源分类ID")
    private Long rescategoryId;
	@ApiModelProperty(value="父节点ID")
	private Long parentId;
	@ApiModelProperty(value="资源分类名称")
	private String name;
	@ApiModelProperty(value="排序号")
	private Integer ordernum;
	@ApiModelProperty(value="机构全路径名称")
	private String fullPathName;
	@ApiModelProperty(value="机构全路径")
	private String fullpath;
	
	/**
	 * Self-typed list that forms the tree; it is null unless set.
	 */
	@ApiModelProperty(value="子资源分类数据")
	private List<ResourcecategorySelectedVO> children;
	
	

}
