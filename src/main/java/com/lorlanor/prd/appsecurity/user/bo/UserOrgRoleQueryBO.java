/*
 * Paging query for the admin-side user authorization list, combining the shared IncUser filter
 * with domain and role ids. No field carries a validation constraint, so any of the three may be
 * null.
 */
package com.lorlanor.prd.appsecurity.user.bo;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("用户权限查询BO-用于管理端用户授权列表查询条件")
public class UserOrgRoleQueryBO extends PageBO {

    /**
     * 各业务用户查询公用查询条件类
     */
    @ApiModelProperty("各业务用户查询公用查询条件类")
    private IncUser incUser;

    /**
     * 查询条件管辖域Id
     */
    @ApiModelProperty("查询条件管辖域Id")
    private Long orgId;

    /**
     * 查询条件角色Id
     */
    @ApiModelProperty("查询条件角色Id")
    private Long roleId;
}
