/*
 * Filters for the paged group list by name, type (0 normal, 1 dynamic) and status (0 off, 1 on),
 * with the paging fields taken from PageBO.
 */
package com.lorlanor.prd.appsecurity.group.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Management query of a domain's groups.
 */
@Data
@ApiModel(value = "用户组查询BO")
public class GroupQueryBO extends PageBO {

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "类型~ 0:普通组 1:动态组")
    private Integer type;

    @ApiModelProperty(value = "状态~ 0:停用 1:启用")
    private Integer status;
}
