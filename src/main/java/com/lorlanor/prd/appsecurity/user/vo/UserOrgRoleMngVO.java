/*
 * Carries one domain-administrator assignment for the admin side, holding each relation twice, as
 * a Long id and as the resolved VO, for the administrator, the managed domain, the role and the
 * assigning user, plus the assignment date. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString.
 */
package com.lorlanor.prd.appsecurity.user.vo;

import com.lorlanor.prd.appsecurity.org.vo.OrgVO;
import com.lorlanor.prd.appsecurity.role.vo.RoleVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * @ClassName:UserOrgRoleMngVO
 * @Description:管理端域管理员VO
 */
@ApiModel("管理端域管理员VO")
@Data
public class UserOrgRoleMngVO implements Serializable {

    private static final long serialVersionUID = -8108694128466854838L;

    @ApiModelProperty("管理员Id")
    private Long userId;

    @ApiModelProperty("管理员VO")
    private UserVO userVO;

    @ApiModelProperty("管辖域Id")
    private Long orgId;

    @ApiModelProperty("管辖域VO")
    private OrgVO orgVO;

    @ApiModelProperty("角色Id")
    private Long roleId;

    @ApiModelProperty("角色名称")
    private RoleVO roleVO;

    @ApiModelProperty("分配人Id")
    private Long creatorId;

    @ApiModelProperty("分配人VO")
    private UserVO creatorVO;

    @ApiModelProperty("分配日期")
    private Date createdate;

}
