/*
 * Holds a paged query's send-time window, from senddateBegin to senddateEnd. Lombok generates the
 * accessors, and its equals and hashCode compare only these two dates, not the paging fields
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

@ApiModel(value = "消息发送失败消息查询BO")
@Validated
@Data
@EqualsAndHashCode(callSuper = false)
public class MqSendFaillogQueryBO extends PageBO {
	
	@ApiModelProperty(value = "消息发送开始时间")
	private Date senddateBegin;
	
	@ApiModelProperty(value = "消息发送结束时间")
	private Date senddateEnd;
}
