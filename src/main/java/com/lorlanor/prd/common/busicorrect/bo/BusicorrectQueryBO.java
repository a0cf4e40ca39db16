/*
 * Management list filters, none of them required. Paging defaults to page 1 of 10 rows, from
 * PageBO.
 */
package com.lorlanor.prd.common.busicorrect.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Filters of the management list of corrections; paging from PageBO.
 */
@ApiModel("纠错查询BO")
@Data
@EqualsAndHashCode(callSuper = false)
public class BusicorrectQueryBO extends PageBO {

    @ApiModelProperty("业务类型")
    private Integer businesstype;

    @ApiModelProperty("业务ID")
    private Long businessId;

    @ApiModelProperty("业务名称")
    private String name;

    /**
     * 0 is allowed here as a filter, though BusicorrectStatusBO sets only 1 or 2.
     */
    @ApiModelProperty("处理状态~0:未处理 1:属实 2:不属实")
    private Integer status;
}
