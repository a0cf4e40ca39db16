/*
 * Serializable bean for managing dictionary entries, with Lombok generating accessors, equals,
 * hashCode and toString, and Swagger annotations describing the fields for API docs. Entries nest
 * through children, whose elements are the same type, so a tree of any depth fits in one object
 * while parentId points upward.
 */
package com.lorlanor.prd.common.appdict.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel("系统字典数据")
@Data
public class AppdictMngVO implements Serializable {

    private static final long serialVersionUID = 4722854918776005144L;
    /**
     * 字典名称
     */
    @ApiModelProperty("字典名称")
    private String name;

    /**
     * 字典数据编号
     */
    @ApiModelProperty("字典数据编号")
    private String code;

    /**
     * 字典值
     */
    @ApiModelProperty("字典值")
    private Long val;

    /**
     * 字典ID
     */
    @ApiModelProperty("字典ID")
    private Long appdictId;

    /**
     * 父节点ID
     */
    @ApiModelProperty("父节点ID")
    private Long parentId;

    /**
     * 排序号
     */
    @ApiModelProperty("排序号")
    private Integer ordernum;

    /**
     * 是否启用:1启用,0未启用
     */
    @ApiModelProperty("是否启用:1启用,0未启用")
    private Integer isvalId;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String comments;

    /**
     * 所属域ID
     */
    @ApiModelProperty("所属域ID")
    private Long domainId;
    
    /**
	 * 子字典数据
	 */
    @ApiModelProperty("子字典数据")
	private List<AppdictMngVO> children;
    
    @ApiModelProperty("创建时间")
    private Date createdate;

    @ApiModelProperty("创建人Id")
    private Long creatorId;
    
    /**
     * Holds the creator's full user view, alongside the bare id kept in creatorId.
     */
    @ApiModelProperty("创建者用户VO")
    private UserVO userVO;
}
