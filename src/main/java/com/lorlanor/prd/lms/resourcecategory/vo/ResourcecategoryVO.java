/*
 * Serializable node of the learner-side category tree. It carries display fields and a full path
 * but no status, domain or creator, and children of the same type let it nest to any depth.
 */
package com.lorlanor.prd.lms.resourcecategory.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A resource category with its sub-categories, as learners see the tree.
 */
@ApiModel("资源分类VO")
@Data
public class ResourcecategoryVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("资源分类ID")
    private Long rescategoryId;

    @ApiModelProperty("父节点ID")
    private Long parentId;

    @ApiModelProperty("资源分类名称")
    private String name;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("资源类型")
    private String type;

    /**
     * Stored as a single string; this class neither builds nor checks it.
     */
    @ApiModelProperty("全路径")
    private String fullpath;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("图标")
    private String iconpic;

    @ApiModelProperty("字体图标")
    private String fonticonpic;

    /**
     * Null unless the filler sets it, so readers should allow for a null list at a leaf.
     */
    @ApiModelProperty("子资源分类")
    private List<ResourcecategoryVO> children;
}
