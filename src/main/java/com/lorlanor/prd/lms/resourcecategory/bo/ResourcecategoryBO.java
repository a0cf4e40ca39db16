/*
 * Request body for adding or changing a resource category. Bean validation requires only parentId
 * and a non-blank name; every other field may be left null.
 */
package com.lorlanor.prd.lms.resourcecategory.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * A resource category to add under a parent, or to change.
 */
@ApiModel("资源分类BO")
@Data
public class ResourcecategoryBO {

    /**
     * Nothing here enforces the "required when changing" rule; only parentId and name carry
     * constraints.
     */
    @ApiModelProperty("资源分类ID，修改时必传")
    private Long rescategoryId;

    @NotNull
    @ApiModelProperty("父节点ID")
    private Long parentId;

    @NotBlank
    @ApiModelProperty("资源分类名称")
    private String name;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("资源类型")
    private String type;

    /**
     * Keeps the field name coment as it stands, so JSON bodies must use that exact key.
     */
    @ApiModelProperty("备注")
    private String coment;

    @ApiModelProperty("图标")
    private String iconpic;

    @ApiModelProperty("字体图标")
    private String fonticonpic;

    @ApiModelProperty("状态~0:停用 1:启用")
    private Integer status;
}
