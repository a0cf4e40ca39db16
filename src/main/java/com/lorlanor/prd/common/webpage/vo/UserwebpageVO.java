/*
 * User–page visit data returned by getVOInfo. ConvertUtil copies the first four fields from the
 * Userwebpage row, and they stay null when nothing converts. The nested page is set separately.
 */
package com.lorlanor.prd.common.webpage.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户-系统网页表VO
 */
@ApiModel("用户学习系统网页VO")
@Data
public class UserwebpageVO implements Serializable {

	private static final long serialVersionUID = -7479205331026511839L;

	/**
	 * 主键ID
	 */
	@ApiModelProperty("主键ID")
	private Long userwebpageId;
	
	/**
	 * 第一次学习时间
	 */
	@ApiModelProperty("第一次学习时间")
	private Date firsttime;

	/**
	 * 最近一次学习时间
	 */
	@ApiModelProperty("最近一次学习时间")
	private Date lasttime;

	/**
	 * 浏览数
	 */
	@ApiModelProperty("浏览数")
	private Integer views;
	
	@ApiModelProperty("网页VO")
	private WebpageVO webpageVO;
}
