/*
 * Paged query input that inherits paging fields from PageBO and adds a required mqdefineId filter
 * for selecting consumers.
 */
package com.lorlanor.prd.sys.mqhandler.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel(value = "MQ消息消费者数据查询BO")
@Data
public class SysMqhandlerQueryBO extends PageBO{

	/** MQ消息定义ID */
	@NotNull
	@ApiModelProperty(value = "MQ消息ID")
	private Long mqdefineId;

}
