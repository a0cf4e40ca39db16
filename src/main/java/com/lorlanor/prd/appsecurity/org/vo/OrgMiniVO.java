/*
 * Lightweight node for an organisation tree, linking each org to its parent by id and to its child
 * nodes by direct reference, with accessors supplied by @Data.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class OrgMiniVO implements Serializable {
	@ApiModelProperty("机构Id")
	private Long orgId;
	@ApiModelProperty("机构名称")
	private String orgname;
	@ApiModelProperty("父Id")
	private Long parentId;
	/**
	 * A recursive list of nodes; isleaf is stored separately rather than derived from whether this
	 * list is empty.
	 */
	@ApiModelProperty("孩子导航节点")
	private List<OrgMiniVO> children;
	@ApiModelProperty("是否叶节点，1：叶节点；0：非叶节点")
	private Integer isleaf;
	
	private static final long serialVersionUID = 7487613932769771313L;
}
