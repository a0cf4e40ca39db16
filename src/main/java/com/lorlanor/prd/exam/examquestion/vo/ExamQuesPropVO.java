package com.lorlanor.prd.exam.examquestion.vo;

import com.lorlanor.prd.exam.examcategory.vo.ExamCategoryItemVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 试题自定义属性VO: one custom field category of a question with the values the question holds in it.
 */
@ApiModel("试题自定义属性VO")
@Data
public class ExamQuesPropVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("所属字段类型id")
    private Long categoryId;

    @ApiModelProperty("所属字段类型名称")
    private String categoryName;

    @ApiModelProperty("自定义字段值s")
    private List<ExamCategoryItemVO> items;
}
