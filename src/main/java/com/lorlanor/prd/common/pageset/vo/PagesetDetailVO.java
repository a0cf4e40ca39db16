/*
 * Carries one page configuration's detail for the management side: the owning business, the PC and
 * mobile package paths with their upload times, and the kind of configuration. Lombok generates
 * the accessors and toString.
 */
package com.lorlanor.prd.common.pageset.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@ApiModel("页面配置管理端详情VO")
@Data
@ToString
public class PagesetDetailVO implements Serializable {
    // 序列化id
	private static final long serialVersionUID = 5567948912356093106L;
	@ApiModelProperty("业务ID")
	private Long businessId;
	@ApiModelProperty("业务类型")
	private Integer businesstype;
	@ApiModelProperty("电脑端活动包路径")
	private String pcpath;
	@ApiModelProperty("电脑端活动包上传时间")
	private Date pcuploaddate;
	@ApiModelProperty("移动端活动包路径")
	private String apppath;
	@ApiModelProperty("移动端活动包上传时间")
	private Date appuploaddate;
	/**
	 * Per the annotation text, 1 means an uploaded prebuilt page package, 2 means online page
	 * configuration and 3 means a fixed page template.
	 */
	@ApiModelProperty("配置类型~1：上传制作好的页面包~2：在线页面配置~3：选择固有页面模版")
	private Integer configtype;
	@ApiModelProperty("固有页面模版号")
	private Integer templatenum;

	
}
