/*
 * Paged list query for ranks that inherits paging fields from PageBO and requires both the
 * business type and the business id to be non-null.
 */
package com.lorlanor.prd.point.busrank.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel("公共积分等级列表查询BO")
@Data
public class BusinessrankQueryBO  extends PageBO {

    @ApiModelProperty("业务类型")
    @NotNull
    private Integer businesstype;

    @ApiModelProperty("业务id")
    @NotNull
    private Long businessId;

}
