/*
 * Holds one record of an MQ message send, for return through an API. It covers the message itself,
 * the utility class and method that sent it, and the outcome. Lombok's @Data generates the
 * accessors and value methods.
 */
package com.lorlanor.prd.mq.sendlog.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel(value="mq消息发送日志VO")
@Data
public class MqSendlogMngVO implements Serializable {

	private static final long serialVersionUID = -3286893676237755604L;
	
	@ApiModelProperty(value="消息GKEY")
	private String gkey;
	
	@ApiModelProperty(value="消息主题")
    private String topic;
	
	@ApiModelProperty(value="消息动作")
    private String action;
	
	@ApiModelProperty(value="消息体")
    private String body;
	@ApiModelProperty(value="消息发送工具类名")
    private String sendutil;
    
	@ApiModelProperty(value="消息发送工具类方法")
    private String sendutilmethod;
    
	@ApiModelProperty(value="消息发送时间")
    private Date senddate;
	
	/**
	 * The status is a plain Integer that uses 0 for failure and 1 for success, and failmsg
	 * explains the failure.
	 */
	@ApiModelProperty(value="发送状态~0:失败,1成功")
    private Integer sendstatus;
	
	@ApiModelProperty(value="发送失败说明")
    private String failmsg;
}
