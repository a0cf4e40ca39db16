/*
 * Request body for creating or editing a group; the required name and type are checked by bean
 * validation, and @Valid carries that check into each member, white-list and black-list entry.
 */
package com.lorlanor.prd.appsecurity.group.bo;

import com.lorlanor.prd.appsecurity.group.vo.GroupMemberVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Insert and update request of a group with its members and its black and white lists.
 */
@Data
@ApiModel(value = "用户组BO")
public class GroupBO {

    /**
     * Left null on insert; an update names the group by this id.
     */
    @ApiModelProperty(value = "用户组id,修改时必填")
    private Long groupId;

    @NotBlank
    @ApiModelProperty(value = "名称")
    private String name;

    @NotNull
    @ApiModelProperty(value = "类型~ 0:普通组 1:动态组")
    private Integer type;

    /**
     * Only meaningful for type 1, the dynamic group.
     */
    @ApiModelProperty(value = "匹配规则,动态组使用")
    private String matchrule;

    @ApiModelProperty(value = "状态~ 0:停用 1:启用")
    private Integer status;

    @Valid
    @ApiModelProperty(value = "成员范围列表")
    private List<GroupMemberVO> groupMemberList;

    @Valid
    @ApiModelProperty(value = "白名单列表")
    private List<GroupUserlistBO> whiteList;

    @Valid
    @ApiModelProperty(value = "黑名单列表")
    private List<GroupUserlistBO> blackList;
}
