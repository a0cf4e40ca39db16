/*
 * Input for creating or updating a system web page. Bean Validation requires a non-blank name of
 * at most 100 characters and non-null business id and business type. The id and both the PC and
 * mobile content fields carry no constraints, and Lombok @Data supplies the accessors.
 */
package com.lorlanor.prd.common.webpage.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;

@ApiModel(value = "系统网页表BO-用于系统网页的新增修改操作")
@Data
public class WebpageBO {

	/**
	 * 主键ID
	 */
	@ApiModelProperty(value = "主键ID")
	private Long webpageId;
	
	/**
	 * 名称
	 */
	@NotBlank
	@Length(max = 100, message = "名称长度不能超过100")
	@ApiModelProperty(value = "名称")
	private String name;

	/**
	 * 业务ID
	 */
	@NotNull
	@ApiModelProperty(value = "业务ID")
	private Long businessId;

	/**
	 * 业务类型
	 */
	@NotNull
	@ApiModelProperty(value = "业务类型")
	private Integer businesstype;
	
	/**
	 * PC端内容
	 */
	@ApiModelProperty(value = "PC端内容")
	private String pccontent;	

	/**
	 * 移动端内容
	 */
	@ApiModelProperty(value = "移动端内容")
	private String appcontent;	
}
