package com.lorlanor.prd.sys.mqdefine.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Query of the mq definitions: the page, the parent definition (0 for topics) and a search on the
 * value.
 */
@ApiModel(value = "MQ消息定义查询BO")
@Data
public class SysMqdefineQueryBO extends PageBO {

	@ApiModelProperty(value = "上级ID，主题为0")
	private Long parentId;

	@ApiModelProperty(value = "消息值查询")
	private String searchMqvalue;
}
