package com.lorlanor.prd.mq.faillog.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.validation.annotation.Validated;

/**
 * 失败消息查询BO
 *
 */
@ApiModel("失败消息查询BO")
@Validated
@Data
@EqualsAndHashCode(callSuper = false)
public class FaillogQueryBO extends PageBO{
	/**
	 * 消息主体、动作名称
	 */
	@ApiModelProperty(value="消息主体、动作名称")
	private String topic;
	/**
	 * 消费状态~空:全部,0:失败,1:重试中,2:成功
	 */
	@ApiModelProperty(value="消费状态~空:全部,0:失败,1:重试中,2:成功")
	private Integer retrystatus;
	/**
	 * 消息处理handler名称
	 */
	@ApiModelProperty(value="消息处理handler名称")
	private String handlername;
	/**
	 * 失败记录创建开始时间
	 */
	@ApiModelProperty(value="失败记录创建开始时间")
	private Date createdateBegin;
	/**
	 * 失败记录创建结束时间
	 */
	@ApiModelProperty(value="失败记录创建结束时间")
	private Date createdateEnd;
}
