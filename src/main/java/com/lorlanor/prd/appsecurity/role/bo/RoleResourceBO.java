/*
 * Carries the full set of ticked menu resources for one role. Validation rejects a missing role ID
 * and a null or empty ID list, so an empty selection cannot pass.
 */
package com.lorlanor.prd.appsecurity.role.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "角色-菜单资源关系数据BO")
@Data
public class RoleResourceBO {

    @NotNull
    @ApiModelProperty("角色Id")
    private Long roleId;

    @NotEmpty
    @ApiModelProperty("勾选中的菜单Id列表")
    private List<Long> resourceIdList;
}
