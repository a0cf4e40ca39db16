/*
 * Request body for creating or updating a menu resource. It is not Serializable and lacks isleaf
 * and createdate, which ResourceDetailVO adds.
 */
package com.lorlanor.prd.appsecurity.resource.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Insert and update request of a menu resource.
 */
@ApiModel("导航资源BO")
@Data
public class ResourceBO {

    @ApiModelProperty("导航资源ID,修改时必填")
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

    @ApiModelProperty("备注")
    private String note;

    /**
     * Places the resource in the tree that ResourceVO.children and ResourceSelectedVO.children
     * show.
     */
    @ApiModelProperty("父节点ID")
    private Long parentId;

    @ApiModelProperty("是否有效")
    private Integer valId;

    @ApiModelProperty("session变量")
    private String sessionparam;

    @ApiModelProperty("设备")
    private Integer equipment;
}
