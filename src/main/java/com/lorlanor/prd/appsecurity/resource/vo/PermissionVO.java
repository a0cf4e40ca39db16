package com.lorlanor.prd.appsecurity.resource.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * One operation of a page and whether the user may run it.
 */
@ApiModel("操作权限")
@Data
public class PermissionVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("操作资源ID")
    private Long resourceId;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("是否有权限:1有 0无")
    private Integer isHasPermission;
}
