/*
 * Paging query for a user list that adds the shared IncUser filter to what PageBO provides. The
 * filter carries no constraint and may be null.
 */
package com.lorlanor.prd.appsecurity.user.bo;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("用户查询BO-用于用户查询条件")
public class UserListQueryBO extends PageBO {

    /**
     * 各业务用户查询公用查询条件类
     */
    @ApiModelProperty("各业务用户查询公用查询条件类")
    private IncUser incUser;

}
