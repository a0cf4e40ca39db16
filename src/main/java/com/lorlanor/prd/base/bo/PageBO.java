package com.lorlanor.prd.base.bo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Page number and size of a list request; the BOs of paged lists extend it.
 */
@Data
public class PageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "页码", example = "1")
    private Integer pageNumber = 1;

    @ApiModelProperty(value = "每页行数", example = "10")
    private Integer pageSize = 10;
}
