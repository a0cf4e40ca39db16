/*
 * A serializable value object holding one record of a failed message-processing attempt: the
 * message's topic, body and key, the consumer group and handler involved, the start, end and
 * creation times, the retry count and status, and the step where the error occurred. Lombok
 * generates its accessors, equality and text form at compile time. The Swagger annotations label
 * each field for generated API documentation, while the numeric status fields carry the codes
 * given in their own comments.
 */
package com.lorlanor.prd.mq.faillog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates a getter and setter for every field below; equals and hashCode compare all of
 * them, faillogId and the three dates included, so two objects match only when every value
 * matches.
 */
@Data
@EqualsAndHashCode
@ApiModel(value = "消息处理失败日志VO")
public class FaillogMngVO implements java.io.Serializable {

	/**
	 * Kept fixed so that serialized instances stay readable after compatible field changes;
	 * without it the JVM derives an identifier from the class shape, and any edit would break
	 * deserialization.
	 */
	private static final long serialVersionUID = 7455021877291142206L;

	/**
     * 消息处理日志ID
     */
    @ApiModelProperty(value = "消息处理日志ID")
    private Long faillogId;

    /**
     * 消息主题
     */
    @ApiModelProperty(value = "消息主题")
    private String topic;

    /**
     * 消息体
     */
    @ApiModelProperty(value = "消息体")
    private String body;

    /**
     * 消息GKEY
     */
    @ApiModelProperty(value = "消息GKEY")
    private String gkey;
    
    /**
     * 发送状态~0:失败,1成功
     */
    @ApiModelProperty(value = "发送状态~0:失败,1成功")
    private Integer sendstatus;


    /**
     * 处理失败说明
     */
    @ApiModelProperty(value = "处理失败说明 ")
    private String failmsg;

    /**
     * 消息处理handler类名称
     */
    @ApiModelProperty(value = "消息处理handler类名称,可能为空")
    private String handlername;

    /**
     * handler是否启用~0:未启用;1:启用
     */
    @ApiModelProperty(value = "handler是否启用~0:未启用;1:启用,可能为空")
    private Integer handlerenable;

    /**
     * 消息处理开始时间
     */
    @ApiModelProperty(value = "消息处理开始时间")
    private Date begindate;

    /**
     * 消息处理结束时间
     */
    @ApiModelProperty(value = "消息处理结束时间")
    private Date enddate;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private Date createdate;

    /**
     * 消费者组ID
     */
    @ApiModelProperty(value = "消费者组ID")
    private String groupId;

    /**
     * 重试次数
     */
    @ApiModelProperty(value = "重试次数")
    private Integer retrycount;
	
	/**
	     * 消费状态~0:失败1:重试中,2:成功
	     */
	@ApiModelProperty(value = "消费状态~0:失败1:重试中,2:成功")
	private Integer retrystatus;

    /**
     * 消息者名称,可能为空
     */
    @ApiModelProperty(value = "消息者名称,可能为空")
    private String consumername;
    
	/**
     * 错误出现的步骤
     */
    @ApiModelProperty(value = "错误出现的步骤")
    private Integer errorstep;
	
}
