package com.lorlanor.prd.appsecurity.group.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * One user of a group's white list (type 0) or black list (type 1).
 */
@Data
@ApiModel(value = "用户组黑白名单BO")
public class GroupUserlistBO {

    @NotNull
    @ApiModelProperty(value = "用户id")
    private Long userId;

    @NotNull
    @ApiModelProperty(value = "类型~ 0:白名单 1:黑名单")
    private Integer type;

    @ApiModelProperty(value = "排序号")
    private Integer ordernum;
}
