/*
 * Input for inserting an MQ definition, either a top-level topic or an action beneath one, whose
 * bean-validation constraints reject a request when any rule fails; Lombok supplies accessors and
 * equality. Only sendcode among the text fields may be null, since @Length accepts null and just
 * limits its length to 2000 characters.
 */
package com.lorlanor.prd.sys.mqdefine.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.springframework.validation.annotation.Validated;

@ApiModel("MQ消息数据插入BO")
@Data
@EqualsAndHashCode
@Validated
public class SysMqdefineBO {
	/**
	 * The ID carries no constraint, so it may be null when the object is submitted for insertion.
	 */
	@ApiModelProperty("MQ消息ID")
	private Long mqdefineId;
	
	/**
	 * 名称
	 */
	@NotBlank
	@Length(max = 50, message = "MQ消息名称长度不能超过50")
	@ApiModelProperty("名称")
	private String name;
	
	/**
	 * 配置值
	 */
	@NotBlank
	@Length(max = 50, message = "MQ消息配置值长度不能超过50")
	@ApiModelProperty("配置值")
	private String mqvalue;
	
	/**
	 * 父节点ID,第一级主题数据传0，
	 * 第二级动作传上级数据也就是主题ID
	 */
	@NotNull
	@ApiModelProperty("父节点ID,第一级主题数据传0， 第二级动作传上级数据也就是主题ID")
	private Long parentId;
	
	/**
	 * MQ定义级别：~1:主题TOPIC,2:动作ACTION~ 
	 */
	@NotNull
	@ApiModelProperty("MQ定义级别：~1:主题TOPIC,2:动作ACTION~ ")
	private Integer mqlevel;
	
	/**
	 * 是否启用：~0:未启用1:启用~ 
	 */
	@NotNull
	@ApiModelProperty("是否启用：~0:未启用1:启用~")
	private Integer status;
	
	/**
	 * MQ发送消息代码
	 */
	@Length(max = 2000, message = "MQ发送消息代码值长度不能超过2000")
	@ApiModelProperty("发送消息代码")
	private String sendcode;
}
