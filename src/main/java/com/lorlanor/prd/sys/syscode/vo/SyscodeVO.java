/*
 * Carries one numbering-rule configuration to API callers: its name, rule text, last updater and
 * last-modified date. Lombok's @Data generates the accessors, equals, hashCode and toString, and
 * the Swagger annotations describe each field for the API documentation.
 */
package com.lorlanor.prd.sys.syscode.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * <p>Title: SyscodeVO.java</p>
 * <p>Description: 系统编号规则配置VO  </p>
*/
@Data
@ApiModel(value = "系统编号规则配置VO")
public class SyscodeVO implements Serializable {
	private static final long serialVersionUID = -3969927264101639819L;
	
	@ApiModelProperty(value = "主键Id")
	private Long syscodeId;
	@ApiModelProperty(value = "编号类型显示名称")
	private String name;
	@ApiModelProperty(value = "编号规则")
	private String coderule;
	@ApiModelProperty(value = "最后更新者ID")
	private Long updaterId;
	@ApiModelProperty(value = "最后更新者ID")
	private UserVO updaterUser;
	@ApiModelProperty(value = "最后修改日期")
	private Date updatedate;
	
}
