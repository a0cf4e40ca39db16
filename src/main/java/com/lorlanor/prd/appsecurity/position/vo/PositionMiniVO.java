package com.lorlanor.prd.appsecurity.position.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The few fields of a position that lists and selects show.
 */
@ApiModel("岗位基础信息")
@Data
public class PositionMiniVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("岗位ID")
    private Long positionId;

    @ApiModelProperty("岗位名称")
    private String name;

    @ApiModelProperty("排序号")
    private Integer ordernum;
}
