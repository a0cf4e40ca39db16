/*
 * Bundles send-log filter criteria with the paging fields inherited from PageBO: a title text, a
 * send status and a send-time window. Lombok supplies the accessors, and its equals and hashCode
 * skip the inherited fields.
 */
package com.lorlanor.prd.mq.sendlog.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.validation.annotation.Validated;

@ApiModel(value = "消息发送日志查询BO")
@Validated
@Data
@EqualsAndHashCode(callSuper = false)
public class MqSendlogQueryBO extends PageBO {
	
    @ApiModelProperty(value = "消息主体、动作名称")
    private String title;

    /**
     * Uses the same 0/1 coding as Sendlog.sendstatus.
     */
    @ApiModelProperty(value = "发送状态~0:失败,1成功")
    private Integer sendstatus;

    @ApiModelProperty(value = "消息发送开始时间")
    private Date senddateBegin;

    @ApiModelProperty(value = "消息发送结束时间")
    private Date senddateEnd;

}
