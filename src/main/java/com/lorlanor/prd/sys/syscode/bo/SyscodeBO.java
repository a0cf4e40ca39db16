/*
 * Carries the two values a caller may edit on a numbering rule: the row id to update and its code
 * rule template, both marked @NotNull.
 */
package com.lorlanor.prd.sys.syscode.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import javax.validation.constraints.NotNull;

@ApiModel("\u7cfb\u7edf\u7f16\u53f7\u89c4\u5219\u914d\u7f6eBO")
@Data
public class SyscodeBO {

    @NotNull
    @ApiModelProperty(value = "\u4e3b\u952eId")
    private Long syscodeId;

    @NotNull
    @ApiModelProperty(value = "\u7f16\u53f7\u89c4\u5219")
    private String coderule;
}
