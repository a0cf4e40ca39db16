/*
 * Paging query used when picking users, carrying an organization id, the current domain id, a
 * free-text keyword and the shared IncUser filter on top of PageBO. Nothing here is validated, so
 * each field may be null or empty.
 */
package com.lorlanor.prd.appsecurity.user.bo;

import com.lorlanor.prd.base.bo.PageBO;
import com.lorlanor.prd.inc.IncUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("用户查询BO-用于选择用户查询条件")
public class UserQueryBO extends PageBO {

    /**
     * 机构Id
     */
    @ApiModelProperty("机构Id")
    private Long orgId;

    /**
     * 当前域Id
     */
    @ApiModelProperty("当前域Id")
    private Long domainId;

    /**
     * 关键字
     */
    @ApiModelProperty("关键字")
    private String keywords;

    /**
     * 各业务用户查询公用查询条件类
     */
    @ApiModelProperty("各业务用户查询公用查询条件类")
    private IncUser incUser;

}
