package com.lorlanor.prd.common.busipagetpl.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Query of the page templates of one business; when none exists the list calls create one from
 * these fields. Paging from PageBO.
 */
@ApiModel("业务模板查询BO")
@Data
@EqualsAndHashCode(callSuper = false)
public class BusipagetplQueryBO extends PageBO {

    @NotNull
    @ApiModelProperty("业务id")
    private Long businessId;

    @NotNull
    @ApiModelProperty("业务类型，具体见BusinessOrigin")
    private Integer businesstype;

    @ApiModelProperty("子类型，具体可由前端自定义。1: PC端 2: APP端")
    private Long type;

    @ApiModelProperty("模板名称")
    private String name;

    @ApiModelProperty("域ID")
    private Long domainId;
}
