package com.lorlanor.prd.mq.faillog.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.validation.annotation.Validated;

/**
 * 失败消息删除BO
 *
 */
@ApiModel("失败消息删除BO")
@Validated
@Data
@EqualsAndHashCode(callSuper = false)
public class FaillogDeleteBO extends PageBO{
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
