/*
 * Request body of one dictionary entry, shared by insert and update; appdictId is left empty on
 * insert and required on update. Lombok generates its accessors, and nothing here validates the
 * fields.
 */
package com.lorlanor.prd.common.appdict.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Insert and update request of one dictionary entry.
 */
@ApiModel("系统字典数据BO")
@Data
public class AppdictBO {

    @ApiModelProperty("字典数据ID,修改时必填")
    private Long appdictId;

    @ApiModelProperty("字典Id")
    private Long categoryId;

    @ApiModelProperty("字典数据父Id")
    private Long parentId;

    @ApiModelProperty("字典数据编号")
    private String code;

    @ApiModelProperty("字典名称")
    private String name;

    @ApiModelProperty("字典值")
    private Long val;

    @ApiModelProperty("排序号")
    private Integer ordernum;

    @ApiModelProperty("是否启用:1启用,0未启用")
    private Integer isvalId;

    @ApiModelProperty("描述")
    private String comments;
}
