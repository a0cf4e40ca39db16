package com.lorlanor.prd.common.appdict.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * The few fields of a dictionary entry that other views show beside an entry id.
 */
@ApiModel("系统字典数据基础信息")
@Data
public class AppdictMiniVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("字典数据ID")
    private Long appdictId;

    @ApiModelProperty("字典数据编号")
    private String code;

    @ApiModelProperty("字典名称")
    private String name;

    @ApiModelProperty("字典值")
    private Long val;
}
