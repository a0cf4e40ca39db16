/*
 * Serializable navigation-tree node. It holds the menu fields without note and sessionparam, plus
 * the page's operations with their permission flags, and nests children of the same type.
 */
package com.lorlanor.prd.appsecurity.resource.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * A menu resource in a navigation tree, with its operations and the resources below it.
 */
@ApiModel("导航资源")
@Data
public class ResourceVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("导航资源ID")
    private Long resourceId;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("资源URL")
    private String urls;

    @ApiModelProperty("资源类型")
    private Integer type;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("跳转方式")
    private String target;

    @ApiModelProperty("图标")
    private String icon;

    @ApiModelProperty("父节点ID")
    private Long parentId;

    @ApiModelProperty("是否有效")
    private Integer valId;

    @ApiModelProperty("设备")
    private Integer equipment;

    @ApiModelProperty("是否叶子节点")
    private Integer isleaf;

    /**
     * Each PermissionVO carries its own isHasPermission flag, so one list can hold both granted
     * and denied operations of the page.
     */
    @ApiModelProperty("操作权限列表")
    private List<PermissionVO> permissionVOList;

    /**
     * Recursive list of the same type; nothing here limits the depth.
     */
    @ApiModelProperty("子节点")
    private List<ResourceVO> children;
}
