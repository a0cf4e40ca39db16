/*
 * Carries the page-configuration choice for one business record, validated before the service
 * creates or updates the matching Pageset.
 */
package com.lorlanor.prd.common.pageset.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * ClassName: PagesetBO <br/>
 * 页面配置BO
 */
@ApiModel("页面配置BO")
@Data
public class PagesetBO {

    @ApiModelProperty("业务ID")
    @NotNull
    private Long businessId;

    @ApiModelProperty("业务类型")
    @NotNull
    private Integer businesstype;

    @ApiModelProperty("配置方式~1：上传制作好的页面包~2：在线页面配置~3：选择固有页面模版")
    @NotNull
    private Integer configtype;

    @ApiModelProperty("固有页面模版号")
    private Integer templatenum;

}
