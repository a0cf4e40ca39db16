/*
 * Carries a creation-time window, from createdateBegin to createdateEnd, as criteria for removing
 * send-log records. Lombok's equals and hashCode use only these two dates and ignore the fields
 * inherited from PageBO.
 */
package com.lorlanor.prd.mq.sendlog.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.validation.annotation.Validated;

@ApiModel(value = "消息发送日志删除条件BO")
@Validated
@Data
@EqualsAndHashCode(callSuper = false)
public class MqSendlogDeleteBO extends PageBO {
	
	@ApiModelProperty(value = "发送日志记录创建开始时间")
	private Date createdateBegin;
	
	@ApiModelProperty(value = "发送日志记录创建结束时间")
	private Date createdateEnd;
}
