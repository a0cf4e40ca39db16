package com.lorlanor.prd.appsecurity.resource.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The few fields of a menu resource that lists and selects show.
 */
@ApiModel("导航资源基础信息")
@Data
public class ResourceMiniVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("导航资源ID")
    private Long resourceId;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("排序号")
    private Integer ordernum;
}
