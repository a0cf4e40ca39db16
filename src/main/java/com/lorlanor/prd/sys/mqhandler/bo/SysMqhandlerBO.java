/*
 * Input object for creating an MQ message consumer, with accessors from Lombok @Data. Bean
 * Validation annotations bound the name and class-name lengths and require the definition, service
 * dictionary and status fields.
 */
package com.lorlanor.prd.sys.mqhandler.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.springframework.validation.annotation.Validated;

@Validated
@ApiModel(value = "MQ消费者数据插入BO")
@Data
public class SysMqhandlerBO{

	/** MQ消息消费者ID */
	@ApiModelProperty(value = "MQ消息消费者ID")
	private Long mqhandlerId;

	/** MQ消息消费者名称 */
	@NotBlank
	@Length(max = 50, message = "MQ消息消费者名称长度不能超过50")
	@ApiModelProperty(value = "MQ消息消费者名称")
	private String name;

	/** MQ消息消费者类名 */
	@NotBlank
	@Length(max = 100, message = "MQ消息消费者类名长度不能超过100")
	@ApiModelProperty(value = "MQ消息消费者类名")
	private String classname;

	/** MQ消息定义ID */
	@NotNull
	@ApiModelProperty(value = "MQ消息ID")
	private Long mqdefineId;

	/** 所属服务对应字典数据ID */
	@NotNull
	@ApiModelProperty(value = "所属服务对应字典数据ID")
	private Long svrappdictId;

	/** 是否启用（参考数据值=~0:未启用;1:启用~）*/
	@NotNull
	@ApiModelProperty(value = "是否启用：~0:未启用1:启用~")
	private Integer status;

}
