/*
 * Tree node for choosing menu resources. It extends ResourceMiniVO's id, name and ordernum with
 * code, type, parentId and isleaf. Because of @EqualsAndHashCode(callSuper = true), equals
 * compares the inherited fields as well.
 */
package com.lorlanor.prd.appsecurity.resource.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * A valid menu resource in the selection tree, with the resources below it.
 */
@ApiModel("可选导航资源")
@Data
@EqualsAndHashCode(callSuper = true)
public class ResourceSelectedVO extends ResourceMiniVO {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("资源类型")
    private Integer type;

    @ApiModelProperty("父节点ID")
    private Long parentId;

    @ApiModelProperty("是否叶子节点")
    private Integer isleaf;

    /**
     * Typed as ResourceSelectedVO so that every level of the tree keeps the extra fields.
     */
    @ApiModelProperty("子节点")
    private List<ResourceSelectedVO> children;
}
