package com.lorlanor.prd.exam.examtag.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 标签VO: a tag of the tag table as a question shows it.
 */
@ApiModel("标签VO")
@Data
public class ExamTagVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("标签id")
    private Long tagId;

    @ApiModelProperty("标签名称")
    private String name;
}
