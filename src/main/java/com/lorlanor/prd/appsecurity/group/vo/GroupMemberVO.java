/*
 * Carries one member of a group's scope to API callers: its id, display name, member type code and
 * sort order, documented for Swagger.
 */
package com.lorlanor.prd.appsecurity.group.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString from the four fields.
 */
@Data
@ApiModel(value = "用户组成员范围VO")
public class GroupMemberVO implements Serializable {
    /**
     * 序列版本号
     */
    private static final long serialVersionUID = 7146357925214848017L;

    /**
     * 成员id
     */
    @ApiModelProperty(value = "成员id")
    private Long memberId;

    /**
     * 成员名称
     */
    @ApiModelProperty(value = "成员名称")
    private String memberName;

    /**
     * 成员类型~ 0:用户 1:部门(不包含子部门) 2:部门(包含子部门)
     */
    @ApiModelProperty(value = "成员类型~ 0:用户 1:部门(不包含子部门) 2:部门(包含子部门)")
    private Integer membertype;

    /**
     * 排序号
     */
    @ApiModelProperty(value = "排序号")
    private Integer ordernum;

}
