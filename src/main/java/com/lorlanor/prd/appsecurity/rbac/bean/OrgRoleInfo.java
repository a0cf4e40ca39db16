/*
 * Serializable pair of one org id and the role ids held there. RbacInnerService builds one per
 * distinct orgId and appends role ids in the order the rows arrive.
 */
package com.lorlanor.prd.appsecurity.rbac.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The roles a user holds in one domain (org).
 */
@Data
@ApiModel("用户在一个管理域的角色")
public class OrgRoleInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("管理域Id")
    private Long orgId;

    @ApiModelProperty("角色Id列表")
    private List<Long> roleIds;
}
