/*
 * Serializable detail view of one resource category for editing on the management side. It has the
 * same editable fields as ResourcecategoryBO, and it adds the parent both as a plain parentId and
 * as a nested mini VO.
 */
package com.lorlanor.prd.lms.resourcecategory.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * One resource category as the management side edits it, with its parent.
 */
@ApiModel("资源分类管理端详情VO")
@Data
public class ResourcecategoryDetailMngVO implements Serializable {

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

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("备注")
    private String coment;

    @ApiModelProperty("图标")
    private String iconpic;

    @ApiModelProperty("字体图标")
    private String fonticonpic;

    @ApiModelProperty("状态~0:停用 1:启用")
    private Integer status;

    /**
     * Parent category as a nested ResourcecategoryMiniVO, kept beside the plain parentId field.
     */
    @ApiModelProperty("父资源分类")
    private ResourcecategoryMiniVO parentMiniVO;
}
