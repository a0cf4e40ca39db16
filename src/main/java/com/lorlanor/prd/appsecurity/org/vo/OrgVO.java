/*
 * Flat organization record carrying the id, code, name, full path name, parent id and several 0/1
 * flags. Lombok @Data supplies the accessors. The class-level Jackson annotation keeps the deleted
 * flag out of JSON in both directions.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(value = "deleted")
public class OrgVO implements Serializable {

	private static final long serialVersionUID = 7391735972489926065L;

	@ApiModelProperty("机构Id")
	private Long orgId;

	@ApiModelProperty("机构编号")
	private String orgcode;

	@ApiModelProperty("机构名称")
	private String orgname;

	@ApiModelProperty("机构全路径名称")
	private String orgfullname;

	@ApiModelProperty("父节点Id")
	private Long parentId;

	@ApiModelProperty("虚实机构：1:虚机构,0：实机构:")
	private Integer isvirtual;

	@ApiModelProperty("是否叶节点，1：叶节点；0：非叶节点")
	private Integer isleaf;

	@ApiModelProperty("是否实机构叶节点，0：否；1：是")
	private Integer isrealorgleaf;

	@ApiModelProperty("是否域叶节点，0：否；1：是")
	private Integer isdomainleaf;

	@ApiModelProperty("是否查询机构叶节点，0：否；1：是")
	private Integer isqueryorgleaf;

	/**
	 * Java code can still read and set this through its accessors. Jackson ignores it by default
	 * on both reading and writing, so a request body cannot set it.
	 */
	@ApiModelProperty("是否被删除，0：否；1：是")
	private Integer deleted;

}
