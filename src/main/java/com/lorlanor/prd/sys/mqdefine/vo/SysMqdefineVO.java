/*
 * Serializable data holder for one MQ message definition, as returned to API clients. Lombok @Data
 * generates the accessors, equals, hashCode and toString. The children list holds nested instances
 * of the same type beside a parentId, so one object can carry a whole tree of definitions, and the
 * generated equals, hashCode and toString recurse through it.
 */
package com.lorlanor.prd.sys.mqdefine.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value = "MQ消息定义数据")
@Data
public class SysMqdefineVO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after recompiling; changing it makes older
	 * serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5342634012758725271L;

	/** MQ消息定义ID */
	@ApiModelProperty(value = "MQ消息ID")
	private Long mqdefineId;

	/** 名称 */
	@ApiModelProperty(value = "名称")
	private String name;

	/** 配置值 */
	@ApiModelProperty(value = "配置值")
	private String mqvalue;

	/** 父节点ID */
	@ApiModelProperty(value = "父节点ID")
	private Long parentId;

	/** MQ定义级别（参考数据值=~1:主题TOPIC,2:动作ACTION~）*/
	@ApiModelProperty(value = "MQ定义级别：~1:主题TOPIC,2:动作ACTION~ ")
	private Integer mqlevel;

	/** 是否启用（参考数据值=~0:未启用;1:启用~）*/
	@ApiModelProperty(value = "是否启用：~0:未启用1:启用~")
	private Integer status;

	/** 创建时间 */
	@ApiModelProperty(value = "创建时间")
	private Date createdate;

	/** 创建人ID */
	@ApiModelProperty(value = "创建人Id")
	private Long creatorId;

	/** 最后修改时间 */
	@ApiModelProperty(value = "最后修改时间")
	private Date updatedate;
	
    /** 子MQ消息定义数据*/
    @ApiModelProperty(value = "子MQ消息定义数据")
    private List<SysMqdefineVO> children;

}
