/*
 * Request body for saving a business page template, with Bean Validation rules on the fields and
 * Swagger descriptions for API documentation; Lombok generates accessors, equals, hashCode and
 * toString.
 */
package com.lorlanor.prd.common.busipagetpl.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.Range;

@ApiModel("业务模板BO")
@Data
public class BusipagetplBO  {


	@ApiModelProperty("主键")
	private Long busipagetplId;
	/** 模板名称 */
	@NotNull
	@Length(max = 100, message = "模板名称长度不能超过100")
	@ApiModelProperty("模板名称")
	private String name;
	/** 业务id */
	@NotNull
	@ApiModelProperty("业务id")
	private Long businessId;
	/** 业务类型，参见BusinessOrigin */
	@NotNull
	@ApiModelProperty("业务类型，具体见BusinessOrigin")
	private Integer businesstype;
	/** 子类型，具体可由前端自定义。1: PC端 2: APP端 */
	@ApiModelProperty("子类型，具体可由前端自定义。1: PC端 2: APP端")
	private Long type;
	/** 模板内容json */
	@ApiModelProperty("模板内容json")
	private String contents;
	/** 封面图片url */
	@ApiModelProperty("封面图片url")
	private String coverpic;
	/** 封面图片base64文件，本字段和coverpic同时存在时将使用本字段 */
	@ApiModelProperty("封面图片base64文件，本字段和coverpic同时存在时将使用本字段")
	private String coverpicBase64;
	/** 背景图片url */
	@ApiModelProperty("背景图片url")
	private String bgpic;
	/** 背景图片base64文件, 本字段和bgpic同时存在时将使用本字段 */
	@ApiModelProperty("背景图片base64文件, 本字段和bgpic同时存在时将使用本字段")
	private String bgpicBase64;
	/** 排序号 */
	@Range(max = 99999, message = "排序号不合法")
	@ApiModelProperty("排序号")
	private Integer ordernum;
}
