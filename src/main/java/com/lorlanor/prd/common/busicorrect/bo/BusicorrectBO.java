/*
 * Request body of a correction report. When validated, a null type or id is rejected; name is
 * optional.
 */
package com.lorlanor.prd.common.busicorrect.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * A correction that a learner reports on a business item.
 */
@ApiModel("纠错BO")
@Data
public class BusicorrectBO {

    @NotNull
    @ApiModelProperty("业务类型")
    private Integer businesstype;

    @NotNull
    @ApiModelProperty("业务ID")
    private Long businessId;

    @ApiModelProperty("业务名称")
    private String name;

    @NotBlank
    @ApiModelProperty("纠错内容")
    private String content;
}
