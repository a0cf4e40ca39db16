package com.lorlanor.prd.inc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

/**
 * 各业务用户查询公用查询条件类
 */
@ApiModel("各业务用户查询公用查询条件类")
@Data
public class IncUser {
    /**
     * 用户查询关键字：用户名、用户编号、姓名
     */
	@ApiModelProperty("用户查询关键字：用户名、用户编号、姓名")
	private String keywords;
	
    /**
     * keywords是否包含中文
     */
	@Deprecated
	@ApiModelProperty("keywords是否包含中文")
	private Integer isContainChinese;
	
    /**
     * 查询机构条件
     */
	@ApiModelProperty("查询机构条件")
	private Long orgId;
	
    /**
     * 查询职级条件
     */
	@ApiModelProperty("查询职级条件")
	private Long userrank;
	
    /**
     * 当前查询org是否含有人员过滤条件
     */
	@Deprecated
	@ApiModelProperty("当前查询org是否含有人员过滤条件")
	private Integer isHasFilter;
	
    /**
     * 查询政治面貌条件
     */
	@ApiModelProperty("查询政治面貌条件")
	private Long identitys;
	
	/**
     * 查询岗位条件
     */
	@ApiModelProperty("查询岗位条件")
	private List<Long> positionIds;
    
    /**
     * 用户状态：1:有效,0:无效
     */
	@ApiModelProperty("用户状态：1:有效,0:无效")
	private Integer status;
}
