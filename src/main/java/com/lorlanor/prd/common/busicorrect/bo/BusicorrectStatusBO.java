/*
 * Sets one status on many corrections at once; when validated, both fields are required.
 */
package com.lorlanor.prd.common.busicorrect.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * One handling status applied to several corrections.
 */
@ApiModel("纠错状态批量更新BO")
@Data
public class BusicorrectStatusBO {

    @NotEmpty
    @ApiModelProperty("纠错ID列表")
    private List<Long> busicorrectIdList;

    @NotNull
    @ApiModelProperty("处理状态~1:属实 2:不属实")
    private Integer status;
}
