/*
 * Request body for creating or updating a role. Validation requires a non-blank name and a
 * non-null status, while the ID and code may be absent. Lombok generates the accessors, equals and
 * hashCode.
 */
package com.lorlanor.prd.appsecurity.role.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "角色BO-用于新增修改角色使用")
@Data
public class RoleBO {

    @ApiModelProperty("角色ID")
    private Long roleId;

    @ApiModelProperty("角色编号")
    private String rolecode;

    @NotBlank
    @ApiModelProperty("角色名称")
    private String rolename;

    @NotNull
    @ApiModelProperty("状态~1:有效~2:无效~")
    private Integer valId;
}
