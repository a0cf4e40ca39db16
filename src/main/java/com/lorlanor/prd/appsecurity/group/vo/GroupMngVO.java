/*
 * Lombok-generated bean for one row of a group management list, copying list-level Group fields
 * and adding the creator's display name; match rule and domain are left out.
 */
package com.lorlanor.prd.appsecurity.group.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * A group in the management list, with its creator's name.
 */
@Data
@ApiModel(value = "用户组管理VO")
public class GroupMngVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户组id")
    private Long groupId;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "类型~ 0:普通组 1:动态组")
    private Integer type;

    @ApiModelProperty(value = "状态~ 0:停用 1:启用")
    private Integer status;

    @ApiModelProperty(value = "使用位置")
    private String whereused;

    /**
     * Copied from Group.syncstatus with the same codes.
     */
    @ApiModelProperty(value = "同步状态~ 0:未同步 1:已同步")
    private Integer syncstatus;

    @ApiModelProperty(value = "创建人id")
    private Long creatorId;

    /**
     * No Group field supplies this value, unlike the other fields here.
     */
    @ApiModelProperty(value = "创建人姓名")
    private String creatorName;

    @ApiModelProperty(value = "创建时间")
    private Date createdate;
}
