package com.lorlanor.prd.exam.bean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * An entity given by id and name, such as one audience of an exam.
 */
@ApiModel("id和名称")
@Data
public class IdNamePair implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("名称")
    private String name;
}
