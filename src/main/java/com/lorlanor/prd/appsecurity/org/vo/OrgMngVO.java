/*
 * Data object for one organization node in a management tree, with the children list nesting
 * further instances to build the tree. Lombok @Data generates the accessors, but getIsdelete is
 * written by hand, so Lombok skips that getter. It reports deletability from the isvirtual and
 * isdelete flags together rather than returning the stored field.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class OrgMngVO implements Serializable{

	private static final long serialVersionUID = -4966369310269219261L;

	@ApiModelProperty("机构Id")
	private Long orgId;
	
	@ApiModelProperty("机构编号")
	private String orgcode;
	
	@ApiModelProperty("机构名称")
	private String orgname;
	
	@ApiModelProperty("是否为虚机构，1：虚机构，0：实机构")
	private Integer isvirtual;
	
	@ApiModelProperty("创建者用户ID")
	private Long creatorId;
	
	@ApiModelProperty("创建者用户VO")
	private UserVO userVO;
	
	@ApiModelProperty("创建日期")
	private Date createdate;
	
	@ApiModelProperty("父Id")
	private Long parentId;
	
	@ApiModelProperty("排序号")
	private Integer ordernum;
	
	@ApiModelProperty("孩子导航节点")
	private List<OrgMngVO> children;
	
	@ApiModelProperty("是否叶节点，1：叶节点；0：非叶节点")
	private Integer isleaf; 
	
	@ApiModelProperty("是否可以删除，1：可以删除；0：不可以删除")
	private Integer isdelete;

	/**
	 * A virtual org (isvirtual 1) always reports 1 whatever is stored, and a null isdelete reads
	 * as 0. For example, isvirtual 1 with isdelete 0 gives 1, and isvirtual 0 with isdelete null
	 * gives 0.
	 */
	public Integer getIsdelete() {
		if(isvirtual != null && isvirtual == 1) {
			return 1;
		}
		if(isdelete == null) {
			return 0;
		}
		return isdelete;
	}
	
	
}
