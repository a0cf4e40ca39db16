/*
 * Holds one organization id and a scope type for a domain range, and both are required when
 * validated.
 */
package com.lorlanor.prd.appsecurity.org.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.Range;

/**
 * 域范围
 */
@Data
@ApiModel("域范围BO")
public class OrgtreeBO {

    @ApiModelProperty("机构Id")
    @NotNull
    private Long orgId;

    /**
     * NotNull is needed because Range accepts null; 0 or 3 fails.
     */
    @ApiModelProperty("是否包含子部门，1：包含；2：不包含")
    @NotNull
    @Range(min = 1, max = 2, message = "域范围类型不合法")
    private Integer linktype;
}
