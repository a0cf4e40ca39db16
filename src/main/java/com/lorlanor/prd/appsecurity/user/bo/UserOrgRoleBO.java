/*
 * Request body that assigns one domain-admin role to several users in one domain. Under
 * javax.validation, orgId and roleId must be non-null and userIdList non-empty. Duplicate ids are
 * not rejected.
 */
package com.lorlanor.prd.appsecurity.user.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@Data
@ApiModel("域管理员BO")
public class UserOrgRoleBO {

    /**
     * 域id
     */
    @ApiModelProperty("域id")
    @NotNull
    private Long orgId;

    /**
     * 域管理员角色id
     */
    @ApiModelProperty("域管理员角色id")
    @NotNull
    private Long roleId;

    /**
     * 域管理员id集合
     */
    @ApiModelProperty("域管理员id集合")
    @NotEmpty
    private List<Long> userIdList;

}
