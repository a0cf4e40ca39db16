/*
 * Role search criteria: a name and an owning domain, on top of the fields inherited from PageBO.
 * Lombok supplies the accessors.
 */
package com.lorlanor.prd.appsecurity.role.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel(value = "角色查询BO")
@Data
public class RoleQueryBO extends PageBO {

    @ApiModelProperty("角色名称")
    private String rolename;

    @ApiModelProperty("所属域Id")
    private Long domainId;
}
