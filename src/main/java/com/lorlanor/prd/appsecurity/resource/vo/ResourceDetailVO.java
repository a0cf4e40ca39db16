/*
 * Serializable read view of a single menu resource. It holds every field of ResourceBO plus isleaf
 * and createdate, which the request body does not carry.
 */
package com.lorlanor.prd.appsecurity.resource.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * One menu resource with all its fields.
 */
@ApiModel("导航资源详情")
@Data
public class ResourceDetailVO implements Serializable {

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

    @ApiModelProperty("备注")
    private String note;

    @ApiModelProperty("父节点ID")
    private Long parentId;

    @ApiModelProperty("是否有效")
    private Integer valId;

    @ApiModelProperty("session变量")
    private String sessionparam;

    @ApiModelProperty("设备")
    private Integer equipment;

    /**
     * Only read views carry this flag. Callers cannot set it through ResourceBO.
     */
    @ApiModelProperty("是否叶子节点")
    private Integer isleaf;

    @ApiModelProperty("创建日期")
    private Date createdate;
}
