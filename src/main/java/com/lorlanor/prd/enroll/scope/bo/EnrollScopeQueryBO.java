/*
 * Holds the filter criteria for a paged enrollment scope search. Paging fields come from PageBO,
 * and the filters are a single business type, a list of business types, a title and the finished
 * flag.
 */
package com.lorlanor.prd.enroll.scope.bo;

import com.lorlanor.prd.base.bo.PageBO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@ApiModel("报名范围查询BO")
@Data
public class EnrollScopeQueryBO extends PageBO {
    @ApiModelProperty("业务类型~")
    private Integer businesstype;

    @ApiModelProperty("业务类型列表")
    private List<Integer> businesstypeList;

    @ApiModelProperty("报名名称~")
    private String title;

    @ApiModelProperty("完成状态~ 0:未完成 1:已完成")
    private Integer finished;
}
