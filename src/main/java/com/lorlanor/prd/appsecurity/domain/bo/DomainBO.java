/*
 * Request body for creating or updating a domain, which is an organization node. Validation
 * requires a parent id, a non-blank name of at most 50 characters, and a user-filter switch of 0
 * or 1. The code is limited to 20 characters, and the other fields carry no constraint.
 */
package com.lorlanor.prd.appsecurity.domain.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

@Data
@ApiModel("域BO-用于新增修改域")
public class DomainBO {
	
	/**
	 * Has no constraint, so it may be null.
	 */
	@ApiModelProperty("机构Id")
	private Long orgId;
    
	@NotNull//父机构Id不可为空
	@ApiModelProperty(value="父机构Id")
	private Long parentId;
	
	
	/**
	 * Only the length is checked, so a null or empty code passes.
	 */
	@Length(max = 20, message = "域编号长度不能超过20")
	@ApiModelProperty(value="域编号")
	private String orgcode;
	
	@NotBlank
	@Length(max = 50, message = "域名称长度不能超过50")
	@ApiModelProperty(value="域名称")
	private String orgname;
	
	@ApiModelProperty(value="机构/域级别：比如总公司，中心支等, 1:总公司;4:区域;2:分公司;3:中心支")
	private Integer orglevel;
	
	@ApiModelProperty(value="排序号")
	private Integer ordernum;
	
	/**
	 * Must be present and lie in 0..1; 2 fails with the given message.
	 */
	@NotNull
	@Range(min = 0, max = 1, message = "是否启用用户过滤不合法")
	@ApiModelProperty("是否启用用户过滤，0：停用，1：启用")
	private Integer filteruseron;
	
	/**
	 * No validation on the list or its entries; null is accepted.
	 */
	@ApiModelProperty("管辖机构范围")
	private List<Long> mngOrgIdList;
	
	@ApiModelProperty("用户过滤规则")
	private String filteruserrule;
	
	@ApiModelProperty("数据创建途径，1：管理员页面录入（默认）；2：管理员导入；3：从其他系统同步过来；")
	private Integer createway;
	
	@ApiModelProperty("省")
	private Long province;
	
	@ApiModelProperty("市")
	private Long city;
	
	@ApiModelProperty("通讯地址")
	private String address;
	
	@ApiModelProperty("联系电话")
	private String phone;
	
	@ApiModelProperty("传真")
	private String fax;
	
	@ApiModelProperty("联系人")
	private String contact;
	
	@ApiModelProperty("说明")
	private String note;
	
	@ApiModelProperty("机构短全路径名，示例：北京分行-人力资源部")
	private String shortfullname;
}
