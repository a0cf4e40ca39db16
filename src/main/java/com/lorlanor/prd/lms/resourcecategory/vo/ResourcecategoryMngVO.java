/*
 * Serializable node of the management-side resource category tree. Each node carries its domain,
 * root and deletable flags, its creator id and date, and the creator as a UserVO. children holds
 * nodes of the same type, so the tree can nest to any depth.
 */
package com.lorlanor.prd.lms.resourcecategory.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * A resource category in the management tree, with its creator.
 */
@ApiModel("资源分类管理端树VO")
@Data
public class ResourcecategoryMngVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("资源分类ID")
    private Long rescategoryId;

    @ApiModelProperty("父节点ID")
    private Long parentId;

    @ApiModelProperty("域ID")
    private Long domainId;

    @ApiModelProperty("资源分类名称")
    private String name;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("资源类型")
    private String type;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("状态~0:停用 1:启用")
    private Integer status;

    /**
     * Integer flag, as is deleteable; this class sets neither, and leaves both null until filled.
     */
    @ApiModelProperty("是否根分类")
    private Integer isroot;

    @ApiModelProperty("是否可删除")
    private Integer deleteable;

    @ApiModelProperty("创建人ID")
    private Long creatorId;

    @ApiModelProperty("创建时间")
    private Date createdate;

    /**
     * Creator details nested as a UserVO, beside the bare creatorId.
     */
    @ApiModelProperty("创建人")
    private UserVO userVO;

    /**
     * A node with no sub-categories holds whatever the filler puts here; this class leaves it
     * null.
     */
    @ApiModelProperty("子资源分类")
    private List<ResourcecategoryMngVO> children;
}
