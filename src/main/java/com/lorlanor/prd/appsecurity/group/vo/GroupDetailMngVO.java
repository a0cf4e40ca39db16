/*
 * Lombok-generated bean carrying one group's editable fields together with its member scope and
 * its white and black lists for a management detail view; it omits the domain, audit and sync
 * fields of the Group entity.
 */
package com.lorlanor.prd.appsecurity.group.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * A group with its members and its black and white lists, for the management detail page.
 */
@Data
@ApiModel(value = "用户组详情管理VO")
public class GroupDetailMngVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户组id")
    private Long groupId;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "类型~ 0:普通组 1:动态组")
    private Integer type;

    @ApiModelProperty(value = "匹配规则")
    private String matchrule;

    @ApiModelProperty(value = "状态~ 0:停用 1:启用")
    private Integer status;

    @ApiModelProperty(value = "使用位置")
    private String whereused;

    @ApiModelProperty(value = "成员范围列表")
    private List<GroupMemberVO> groupMemberList;

    /**
     * Both lists share the GroupUserlistVO type; each item's type field tells white, 0, from
     * black, 1.
     */
    @ApiModelProperty(value = "白名单列表")
    private List<GroupUserlistVO> whiteList;

    @ApiModelProperty(value = "黑名单列表")
    private List<GroupUserlistVO> blackList;
}
