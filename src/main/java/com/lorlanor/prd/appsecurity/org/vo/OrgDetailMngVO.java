/*
 * Carries the editable detail of one organisation, including its parent and the root org it
 * manages, as a Swagger-documented model. Lombok's @Data generates the accessors, equals, hashCode
 * and toString, and the class is serializable.
 */
package com.lorlanor.prd.appsecurity.org.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 机构详情BO<br>
 */
@ApiModel("机构详情BO")
@Data
public class OrgDetailMngVO implements Serializable {
	@ApiModelProperty("机构Id")
	private Long orgId;
	@ApiModelProperty("父机构Id")
	private Long parentId;
	@ApiModelProperty("父机构名称")
	private String parentname;
	@ApiModelProperty("机构编号")
	private String orgcode;
	@ApiModelProperty("机构名称")
	private String orgname;
	/**
	 * The flags are boxed Integers, so null means unset; the 1/0 values are conventions that
	 * nothing here enforces.
	 */
	@ApiModelProperty("虚实机构~虚机构1，实机构0")
	private Integer isvirtual;
	@ApiModelProperty("是否为域~1：域，0：非域")
	private Integer isdomain;
	@ApiModelProperty("机构/域级别：比如总公司，中心支等")
	private Integer orglevel;
	@ApiModelProperty("省")
	private Long province;
	@ApiModelProperty("市")
	private Long city;
	@ApiModelProperty("排序号")
	private Integer ordernum;
	@ApiModelProperty("通讯地址")
	private String address;
	@ApiModelProperty("联系电话")
	private String phone;
	@ApiModelProperty("联系人")
	private String contact;
	@ApiModelProperty("说明")
	private String note;
	/**
	 * mngorgId and mngorgname are set separately, so nothing here keeps the name in step with the
	 * id.
	 */
	@ApiModelProperty("管辖的根机构Id")
	private Long mngorgId;
	@ApiModelProperty("管辖的根机构名称")
	private String mngorgname;
	

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 8400693696752409185L;
}
