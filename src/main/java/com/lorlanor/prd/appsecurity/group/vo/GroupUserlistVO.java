/*
 * Lombok-generated bean for one black or white list entry of a group, pairing the row's user id,
 * list type and order with the user's details.
 */
package com.lorlanor.prd.appsecurity.group.vo;

import com.lorlanor.prd.appsecurity.user.vo.UserVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * One user of a group's black or white list with the user's details.
 */
@Data
@ApiModel(value = "用户组黑白名单VO")
public class GroupUserlistVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户id")
    private Long userId;

    @ApiModelProperty(value = "类型~ 0:白名单 1:黑名单")
    private Integer type;

    @ApiModelProperty(value = "排序号")
    private Integer ordernum;

    /**
     * Details for the user named by userId.
     */
    @ApiModelProperty(value = "用户信息")
    private UserVO userVO;
}
